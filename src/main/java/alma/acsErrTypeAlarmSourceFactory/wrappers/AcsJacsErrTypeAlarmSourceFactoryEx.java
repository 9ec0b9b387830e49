package alma.acsErrTypeAlarmSourceFactory.wrappers;

abstract public class AcsJacsErrTypeAlarmSourceFactoryEx extends alma.acs.exceptions.AcsJException
{
    /**
     * The default constructor.
     */
    public AcsJacsErrTypeAlarmSourceFactoryEx()
    {
        super();
    }

    /**
     * Constructor which lets the programmer add a message.
     */
    public AcsJacsErrTypeAlarmSourceFactoryEx(String shortDescription)
    {
        super(shortDescription);
    }

    /**
     * Constructor which allows us to provide a "cause" Exception.
     */
    public AcsJacsErrTypeAlarmSourceFactoryEx(String shortDescription, Throwable cause)
    {
        super(shortDescription, cause);
    }

    /**
     * Constructor for which short description is null.
     */
    public AcsJacsErrTypeAlarmSourceFactoryEx(Throwable cause)
    {
        super(null, cause);
    }

    /**
     * Constructor which converts an given CORBA exception into a Java exception, 
     * for example for the implementation of AcsJException#fromXXXException(XXXException). 
     */
    public AcsJacsErrTypeAlarmSourceFactoryEx(alma.ACSErr.ErrorTrace et)
    {
        super (et);
    }

    /**
     * Constructor which converts a CORBA error trace and adds a message.
     */
    public AcsJacsErrTypeAlarmSourceFactoryEx(String shortDescription, alma.ACSErr.ErrorTrace et)
    {
        super(shortDescription, et);
    }



    protected final int getErrorType()
    {
        return ERROR_TYPE;
    }

    private static final int ERROR_TYPE = alma.ACSErr.acsErrTypeAlarmSourceFactory.value;
    

    public alma.acsErrTypeAlarmSourceFactory.acsErrTypeAlarmSourceFactoryEx toacsErrTypeAlarmSourceFactoryEx()
    {
        alma.ACSErr.ErrorTrace et = getErrorTrace();
        return new alma.acsErrTypeAlarmSourceFactory.acsErrTypeAlarmSourceFactoryEx(et);
    }
}
