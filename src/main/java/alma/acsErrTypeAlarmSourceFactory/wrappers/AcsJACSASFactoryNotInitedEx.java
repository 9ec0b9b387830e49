package alma.acsErrTypeAlarmSourceFactory.wrappers;

import alma.acs.exceptions.CorbaExceptionConverter;
import alma.acs.exceptions.ErrorTraceManipulator;

public class AcsJACSASFactoryNotInitedEx extends AcsJacsErrTypeAlarmSourceFactoryEx
{
    /**
     * The default constructor.
     */
    public AcsJACSASFactoryNotInitedEx()
    {
        super();
    }

    /**
     * Constructor which lets the programmer add a message.
     */
    public AcsJACSASFactoryNotInitedEx(String shortDescription)
    {
        super(shortDescription);
    }

    /**
     * Constructor which allows us to provide a "cause" Exception.
     */
    public AcsJACSASFactoryNotInitedEx(String shortDescription, Throwable cause)
    {
        super(shortDescription, cause);
    }

    /**
     * Constructor for which short description is null.
     */
    public AcsJACSASFactoryNotInitedEx(Throwable cause)
    {
        super(null, cause);
    }

    /**
     * Constructor which converts an given CORBA exception into a Java exception, 
     * for example for the implementation of AcsJException#fromXXXException(XXXException). 
     */
    public AcsJACSASFactoryNotInitedEx(alma.ACSErr.ErrorTrace et)
    {
        super (et);
    }

    /**
     * Constructor which converts a CORBA error trace and adds a message.
     */
    public AcsJACSASFactoryNotInitedEx(String shortDescription, alma.ACSErr.ErrorTrace et)
    {
        super(shortDescription, et);
    }

    /**
     * Should be set to a generic but useful short description of this exception type 
     * For example: "The image device was full."
     */
    public String getShortDescription()
    {
        return "ACSAlarmSourceFactory not initialized";
    }


    protected final int getErrorCode()
    {
        return ACS_ERROR_CODE;
    }

    private static final int ACS_ERROR_CODE = alma.acsErrTypeAlarmSourceFactory.ACSASFactoryNotInited.value;

    /** @see AcsJException#toCorbaException() */
    public org.omg.CORBA.UserException toCorbaException()
    {
        return toACSASFactoryNotInitedEx();
    }
    public alma.acsErrTypeAlarmSourceFactory.ACSASFactoryNotInitedEx toACSASFactoryNotInitedEx()
    {
        alma.ACSErr.ErrorTrace et = getErrorTrace();
        return new alma.acsErrTypeAlarmSourceFactory.ACSASFactoryNotInitedEx(et);
    }

    public static AcsJACSASFactoryNotInitedEx fromACSASFactoryNotInitedEx(alma.acsErrTypeAlarmSourceFactory.ACSASFactoryNotInitedEx ex)
    {
        final alma.ACSErr.ErrorTrace et = ex.errorTrace;
        final String shortDescription = ErrorTraceManipulator.getProperty(et, "javaex.msg");
        final AcsJACSASFactoryNotInitedEx acsJException = new AcsJACSASFactoryNotInitedEx (shortDescription);
        CorbaExceptionConverter.convertErrorTraceToJavaException(et, acsJException);
        return acsJException;
    }

}
