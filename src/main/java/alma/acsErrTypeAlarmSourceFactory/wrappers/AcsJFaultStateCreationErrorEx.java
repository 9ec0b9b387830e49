package alma.acsErrTypeAlarmSourceFactory.wrappers;

import alma.acs.exceptions.CorbaExceptionConverter;
import alma.acs.exceptions.ErrorTraceManipulator;

public class AcsJFaultStateCreationErrorEx extends AcsJacsErrTypeAlarmSourceFactoryEx
{
    /**
     * The default constructor.
     */
    public AcsJFaultStateCreationErrorEx()
    {
        super();
    }

    /**
     * Constructor which lets the programmer add a message.
     */
    public AcsJFaultStateCreationErrorEx(String shortDescription)
    {
        super(shortDescription);
    }

    /**
     * Constructor which allows us to provide a "cause" Exception.
     */
    public AcsJFaultStateCreationErrorEx(String shortDescription, Throwable cause)
    {
        super(shortDescription, cause);
    }

    /**
     * Constructor for which short description is null.
     */
    public AcsJFaultStateCreationErrorEx(Throwable cause)
    {
        super(null, cause);
    }

    /**
     * Constructor which converts an given CORBA exception into a Java exception, 
     * for example for the implementation of AcsJException#fromXXXException(XXXException). 
     */
    public AcsJFaultStateCreationErrorEx(alma.ACSErr.ErrorTrace et)
    {
        super (et);
    }

    /**
     * Constructor which converts a CORBA error trace and adds a message.
     */
    public AcsJFaultStateCreationErrorEx(String shortDescription, alma.ACSErr.ErrorTrace et)
    {
        super(shortDescription, et);
    }

    /**
     * Should be set to a generic but useful short description of this exception type 
     * For example: "The image device was full."
     */
    public String getShortDescription()
    {
        return "Error creating a fault state";
    }


    protected final int getErrorCode()
    {
        return ACS_ERROR_CODE;
    }

    private static final int ACS_ERROR_CODE = alma.acsErrTypeAlarmSourceFactory.FaultStateCreationError.value;

    /** @see AcsJException#toCorbaException() */
    public org.omg.CORBA.UserException toCorbaException()
    {
        return toFaultStateCreationErrorEx();
    }
    public alma.acsErrTypeAlarmSourceFactory.FaultStateCreationErrorEx toFaultStateCreationErrorEx()
    {
        alma.ACSErr.ErrorTrace et = getErrorTrace();
        return new alma.acsErrTypeAlarmSourceFactory.FaultStateCreationErrorEx(et);
    }

    public static AcsJFaultStateCreationErrorEx fromFaultStateCreationErrorEx(alma.acsErrTypeAlarmSourceFactory.FaultStateCreationErrorEx ex)
    {
        final alma.ACSErr.ErrorTrace et = ex.errorTrace;
        final String shortDescription = ErrorTraceManipulator.getProperty(et, "javaex.msg");
        final AcsJFaultStateCreationErrorEx acsJException = new AcsJFaultStateCreationErrorEx (shortDescription);
        CorbaExceptionConverter.convertErrorTraceToJavaException(et, acsJException);
        return acsJException;
    }

}
