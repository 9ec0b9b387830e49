package alma.acsErrTypeAlarmSourceFactory.wrappers;

import alma.acs.exceptions.AcsJCompletion;
import alma.acs.exceptions.AcsJException;

public class ACSASFactoryNotInitedAcsJCompletion extends alma.acs.exceptions.AcsJCompletion
{
    /**
     * The default constructor.
     */
    public ACSASFactoryNotInitedAcsJCompletion()
    {
        super(new AcsJACSASFactoryNotInitedEx());
    }

    /**
     * Constructor that lets you pass on an AcsJException to be wrapped in this ACSASFactoryNotInited.
     * @param ex
     */
    public ACSASFactoryNotInitedAcsJCompletion(AcsJException ex)
    {
        super(new AcsJACSASFactoryNotInitedEx(ex));
    }


    public ACSASFactoryNotInitedAcsJCompletion(AcsJCompletion correspondingCompletion) {
        super.init(new AcsJACSASFactoryNotInitedEx(correspondingCompletion.getAcsJException()));
    }


    /**
     * Constructor that converts a CORBA Completion to a Java ACSASFactoryNotInitedAcsJCompletion
     */
    public ACSASFactoryNotInitedAcsJCompletion(alma.ACSErr.Completion correspondingCompletion) {
        this(alma.acs.exceptions.AcsJCompletion.fromCorbaCompletion(correspondingCompletion));
    }

    public String getShortDescription() {
        return "ACSAlarmSourceFactory not initialized";
    }
}
