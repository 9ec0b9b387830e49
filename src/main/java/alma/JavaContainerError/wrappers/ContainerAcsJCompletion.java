package alma.JavaContainerError.wrappers;

import alma.ACSErr.Completion;
import alma.acs.exceptions.AcsJCompletion;
import alma.acs.exceptions.AcsJException;

/** Convenience type to use an {@link AcsJCompletion} out of the corresponding Java and Corba exception objects
 * from the javacontainerError module.
 * 
 */
public class ContainerAcsJCompletion extends AcsJCompletion {

    /**
     * Empty constructor.
     */
    public ContainerAcsJCompletion() {
        super(new AcsJContainerEx());
    }

    /**
     * New completion from a Java exception
     */
    public ContainerAcsJCompletion(AcsJException ex) {
        super(new AcsJContainerEx(ex));
    }

    /**
     * New completion from a Java completion
     */
    public ContainerAcsJCompletion(AcsJCompletion jcomp) {
        init( new AcsJContainerEx(jcomp.getAcsJException()) );
    }

    /**
     * New completion from a Corba completion
     */
    public ContainerAcsJCompletion(Completion cc) {
        this(AcsJCompletion.fromCorbaCompletion(cc));
    }

    public String getShortDescription() {
        return "Generic exception in the container implementation.";
    }

	public void setContextInfo(String contextInfo) {
		setProperty("ContextInfo", "" + contextInfo);
	}

	public String getContextInfo() {
		return getProperty("ContextInfo");
	}

}
