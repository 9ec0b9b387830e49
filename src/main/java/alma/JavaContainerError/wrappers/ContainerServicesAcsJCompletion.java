package alma.JavaContainerError.wrappers;

import alma.ACSErr.Completion;
import alma.acs.exceptions.AcsJCompletion;
import alma.acs.exceptions.AcsJException;

/** Convenience type to use an {@link AcsJCompletion} out of the corresponding Java and Corba exception objects
 * from the javacontainerError module.
 * 
 */
public class ContainerServicesAcsJCompletion extends AcsJCompletion {

    /**
     * Empty constructor.
     */
    public ContainerServicesAcsJCompletion() {
        super(new AcsJContainerServicesEx());
    }

    /**
     * New completion from a Java exception
     */
    public ContainerServicesAcsJCompletion(AcsJException ex) {
        super(new AcsJContainerServicesEx(ex));
    }

    /**
     * New completion from a Java completion
     */
    public ContainerServicesAcsJCompletion(AcsJCompletion jcomp) {
        init( new AcsJContainerServicesEx(jcomp.getAcsJException()) );
    }

    /**
     * New completion from a Corba completion
     */
    public ContainerServicesAcsJCompletion(Completion cc) {
        this(AcsJCompletion.fromCorbaCompletion(cc));
    }

    public String getShortDescription() {
        return "Generic wrapper for underlying exception";
    }
    public void setContextInfo(String contextInfo) {
        setProperty("ContextInfo", "" + contextInfo);
    }

    public String getContextInfo() {
        return getProperty("ContextInfo");
    }
}
