package alma.acsErrTypeAlarmSourceFactory.wrappers;

import alma.acs.exceptions.CorbaExceptionConverter;
import alma.acs.exceptions.ErrorTraceManipulator;

public class AcsJInavalidManagerEx extends AcsJacsErrTypeAlarmSourceFactoryEx
{
    /**
     * The default constructor.
     */
    public AcsJInavalidManagerEx()
    {
        super();
    }

    /**
     * Constructor which lets the programmer add a message.
     */
    public AcsJInavalidManagerEx(String shortDescription)
    {
        super(shortDescription);
    }

    /**
     * Constructor which allows us to provide a "cause" Exception.
     */
    public AcsJInavalidManagerEx(String shortDescription, Throwable cause)
    {
        super(shortDescription, cause);
    }

    /**
     * Constructor for which short description is null.
     */
    public AcsJInavalidManagerEx(Throwable cause)
    {
        super(null, cause);
    }

    /**
     * Constructor which converts an given CORBA exception into a Java exception, 
     * for example for the implementation of AcsJException#fromXXXException(XXXException). 
     */
    public AcsJInavalidManagerEx(alma.ACSErr.ErrorTrace et)
    {
        super (et);
    }

    /**
     * Constructor which converts a CORBA error trace and adds a message.
     */
    public AcsJInavalidManagerEx(String shortDescription, alma.ACSErr.ErrorTrace et)
    {
        super(shortDescription, et);
    }

    /**
     * Should be set to a generic but useful short description of this exception type 
     * For example: "The image device was full."
     */
    public String getShortDescription()
    {
        return "Invalid manager ptr";
    }


    protected final int getErrorCode()
    {
        return ACS_ERROR_CODE;
    }

    private static final int ACS_ERROR_CODE = 3;

    /** @see AcsJException#toCorbaException() */
    public org.omg.CORBA.UserException toCorbaException()
    {
        return toInavalidManagerEx();
    }
    public alma.acsErrTypeAlarmSourceFactory.InavalidManagerEx toInavalidManagerEx()
    {
        alma.ACSErr.ErrorTrace et = getErrorTrace();
        return new alma.acsErrTypeAlarmSourceFactory.InavalidManagerEx(et);
    }

    public static AcsJInavalidManagerEx fromInavalidManagerEx(alma.acsErrTypeAlarmSourceFactory.InavalidManagerEx ex)
    {
        final alma.ACSErr.ErrorTrace et = ex.errorTrace;
        final String shortDescription = ErrorTraceManipulator.getProperty(et, "javaex.msg");
        final AcsJInavalidManagerEx acsJException = new AcsJInavalidManagerEx (shortDescription);
        CorbaExceptionConverter.convertErrorTraceToJavaException(et, acsJException);
        return acsJException;
    }

}
