package alma.acsErrTypeAlarmSourceFactory.wrappers;

import alma.acs.exceptions.AcsJCompletion;
import alma.acs.exceptions.AcsJException;

public class ErrorGettingDALAcsJCompletion extends alma.acs.exceptions.AcsJCompletion
{
    /**
     * The default constructor.
     */
    public ErrorGettingDALAcsJCompletion()
    {
        super(new AcsJErrorGettingDALEx());
    }

    /**
     * Constructor that lets you pass on an AcsJException to be wrapped in this ErrorGettingDAL.
     * @param ex
     */
    public ErrorGettingDALAcsJCompletion(AcsJException ex)
    {
        super(new AcsJErrorGettingDALEx(ex));
    }


    public ErrorGettingDALAcsJCompletion(AcsJCompletion correspondingCompletion) {
        super.init(new AcsJErrorGettingDALEx(correspondingCompletion.getAcsJException()));
    }


    /**
     * Constructor that converts a CORBA Completion to a Java ErrorGettingDALAcsJCompletion
     */
    public ErrorGettingDALAcsJCompletion(alma.ACSErr.Completion correspondingCompletion) {
        this(alma.acs.exceptions.AcsJCompletion.fromCorbaCompletion(correspondingCompletion));
    }

    public String getShortDescription() {
        return "Error getting the DAL";
    }
}
