package alma.JavaContainerError.wrappers;

import alma.ACSErr.Completion;
import alma.acs.exceptions.AcsJCompletion;
import alma.acs.exceptions.AcsJException;

/** Convenience type to use an {@link AcsJCompletion} out of the corresponding Java and Corba exception objects
 * from the javacontainerError module.
 * 
 */
public class JavaComponentHelperAcsJCompletion extends AcsJCompletion {

    /**
     * Empty constructor.
     */
    public JavaComponentHelperAcsJCompletion() {
        super(new AcsJJavaComponentHelperEx());
    }

    /**
     * New completion from a Java exception
     */
    public JavaComponentHelperAcsJCompletion(AcsJException ex) {
        super(new AcsJJavaComponentHelperEx(ex));
    }

    /**
     * New completion from a Java completion
     */
    public JavaComponentHelperAcsJCompletion(AcsJCompletion jcomp) {
        init( new AcsJJavaComponentHelperEx(jcomp.getAcsJException()) );
    }

    /**
     * New completion from a Corba completion
     */
    public JavaComponentHelperAcsJCompletion(Completion cc) {
        this(AcsJCompletion.fromCorbaCompletion(cc));
    }

    public String getShortDescription() {
        return "Exception thrown by a Java component helper.";
    }


    public void setContextInfo(String contextInfo) {
        setProperty("ContextInfo", "" + contextInfo);
    }

    public String getContextInfo() {
        return getProperty("ContextInfo");
    }
}
