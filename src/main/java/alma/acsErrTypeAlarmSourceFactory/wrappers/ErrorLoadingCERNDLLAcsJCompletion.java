package alma.acsErrTypeAlarmSourceFactory.wrappers;

import alma.acs.exceptions.AcsJCompletion;
import alma.acs.exceptions.AcsJException;

public class ErrorLoadingCERNDLLAcsJCompletion extends alma.acs.exceptions.AcsJCompletion
{
    /**
     * The default constructor.
     */
    public ErrorLoadingCERNDLLAcsJCompletion()
    {
        super(new AcsJErrorLoadingCERNDLLEx());
    }

    /**
     * Constructor that lets you pass on an AcsJException to be wrapped in this ErrorLoadingCERNDLL.
     * @param ex
     */
    public ErrorLoadingCERNDLLAcsJCompletion(AcsJException ex)
    {
        super(new AcsJErrorLoadingCERNDLLEx(ex));
    }


    public ErrorLoadingCERNDLLAcsJCompletion(AcsJCompletion correspondingCompletion) {
        super.init(new AcsJErrorLoadingCERNDLLEx(correspondingCompletion.getAcsJException()));
    }


    /**
     * Constructor that converts a CORBA Completion to a Java ErrorLoadingCERNDLLAcsJCompletion
     */
    public ErrorLoadingCERNDLLAcsJCompletion(alma.ACSErr.Completion correspondingCompletion) {
        this(alma.acs.exceptions.AcsJCompletion.fromCorbaCompletion(correspondingCompletion));
    }

    public String getShortDescription() {
        return "Error loading the CERN-capable DLL";
    }
}
