package alma.acsErrTypeAlarmSourceFactory.wrappers;

import alma.acs.exceptions.CorbaExceptionConverter;
import alma.acs.exceptions.ErrorTraceManipulator;

public class AcsJErrorGettingDALEx extends AcsJacsErrTypeAlarmSourceFactoryEx
{
    /**
     * The default constructor.
     */
    public AcsJErrorGettingDALEx()
    {
        super();
    }

    /**
     * Constructor which lets the programmer add a message.
     */
    public AcsJErrorGettingDALEx(String shortDescription)
    {
        super(shortDescription);
    }

    /**
     * Constructor which allows us to provide a "cause" Exception.
     */
    public AcsJErrorGettingDALEx(String shortDescription, Throwable cause)
    {
        super(shortDescription, cause);
    }

    /**
     * Constructor for which short description is null.
     */
    public AcsJErrorGettingDALEx(Throwable cause)
    {
        super(null, cause);
    }

    /**
     * Constructor which converts an given CORBA exception into a Java exception, 
     * for example for the implementation of AcsJException#fromXXXException(XXXException). 
     */
    public AcsJErrorGettingDALEx(alma.ACSErr.ErrorTrace et)
    {
        super (et);
    }

    /**
     * Constructor which converts a CORBA error trace and adds a message.
     */
    public AcsJErrorGettingDALEx(String shortDescription, alma.ACSErr.ErrorTrace et)
    {
        super(shortDescription, et);
    }

    /**
     * Should be set to a generic but useful short description of this exception type 
     * For example: "The image device was full."
     */
    public String getShortDescription()
    {
        return "Error getting the DAL";
    }


    protected final int getErrorCode()
    {
        return ACS_ERROR_CODE;
    }

    private static final int ACS_ERROR_CODE = alma.acsErrTypeAlarmSourceFactory.ErrorGettingDAL.value;

    /** @see AcsJException#toCorbaException() */
    public org.omg.CORBA.UserException toCorbaException()
    {
        return toErrorGettingDALEx();
    }
    public alma.acsErrTypeAlarmSourceFactory.ErrorGettingDALEx toErrorGettingDALEx()
    {
        alma.ACSErr.ErrorTrace et = getErrorTrace();
        return new alma.acsErrTypeAlarmSourceFactory.ErrorGettingDALEx(et);
    }

    public static AcsJErrorGettingDALEx fromErrorGettingDALEx(alma.acsErrTypeAlarmSourceFactory.ErrorGettingDALEx ex)
    {
        final alma.ACSErr.ErrorTrace et = ex.errorTrace;
        final String shortDescription = ErrorTraceManipulator.getProperty(et, "javaex.msg");
        final AcsJErrorGettingDALEx acsJException = new AcsJErrorGettingDALEx (shortDescription);
        CorbaExceptionConverter.convertErrorTraceToJavaException(et, acsJException);
        return acsJException;
    }

}
