package alma.acsErrTypeAlarmSourceFactory.wrappers;

import alma.acs.exceptions.CorbaExceptionConverter;
import alma.acs.exceptions.ErrorTraceManipulator;

public class AcsJErrorLoadingCERNDLLEx extends AcsJacsErrTypeAlarmSourceFactoryEx
{
    /**
     * The default constructor.
     */
    public AcsJErrorLoadingCERNDLLEx()
    {
        super();
    }

    /**
     * Constructor which lets the programmer add a message.
     */
    public AcsJErrorLoadingCERNDLLEx(String shortDescription)
    {
        super(shortDescription);
    }

    /**
     * Constructor which allows us to provide a "cause" Exception.
     */
    public AcsJErrorLoadingCERNDLLEx(String shortDescription, Throwable cause)
    {
        super(shortDescription, cause);
    }

    /**
     * Constructor for which short description is null.
     */
    public AcsJErrorLoadingCERNDLLEx(Throwable cause)
    {
        super(null, cause);
    }

    /**
     * Constructor which converts an given CORBA exception into a Java exception, 
     * for example for the implementation of AcsJException#fromXXXException(XXXException). 
     */
    public AcsJErrorLoadingCERNDLLEx(alma.ACSErr.ErrorTrace et)
    {
        super (et);
    }

    /**
     * Constructor which converts a CORBA error trace and adds a message.
     */
    public AcsJErrorLoadingCERNDLLEx(String shortDescription, alma.ACSErr.ErrorTrace et)
    {
        super(shortDescription, et);
    }

    /**
     * Should be set to a generic but useful short description of this exception type 
     * For example: "The image device was full."
     */
    public String getShortDescription()
    {
        return "Error loading the CERN-capable DLL";
    }


    protected final int getErrorCode()
    {
        return ACS_ERROR_CODE;
    }

    private static final int ACS_ERROR_CODE = alma.acsErrTypeAlarmSourceFactory.ErrorLoadingCERNDLL.value;

    /** @see AcsJException#toCorbaException() */
    public org.omg.CORBA.UserException toCorbaException()
    {
        return toErrorLoadingCERNDLLEx();
    }
    public alma.acsErrTypeAlarmSourceFactory.ErrorLoadingCERNDLLEx toErrorLoadingCERNDLLEx()
    {
        alma.ACSErr.ErrorTrace et = getErrorTrace();
        return new alma.acsErrTypeAlarmSourceFactory.ErrorLoadingCERNDLLEx(et);
    }

    public static AcsJErrorLoadingCERNDLLEx fromErrorLoadingCERNDLLEx(alma.acsErrTypeAlarmSourceFactory.ErrorLoadingCERNDLLEx ex)
    {
        final alma.ACSErr.ErrorTrace et = ex.errorTrace;
        final String shortDescription = ErrorTraceManipulator.getProperty(et, "javaex.msg");
        final AcsJErrorLoadingCERNDLLEx acsJException = new AcsJErrorLoadingCERNDLLEx (shortDescription);
        CorbaExceptionConverter.convertErrorTraceToJavaException(et, acsJException);
        return acsJException;
    }

}
