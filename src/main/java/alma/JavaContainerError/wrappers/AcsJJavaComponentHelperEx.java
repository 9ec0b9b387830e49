package alma.JavaContainerError.wrappers;

import alma.ACSErr.ErrorTrace;
import alma.JavaContainerError.JavaComponentHelperEx;
import alma.acs.exceptions.CorbaExceptionConverter;
import alma.acs.exceptions.ErrorTraceManipulator;

import org.omg.CORBA.UserException;

public class AcsJJavaComponentHelperEx extends AcsJJavaContainerErrorEx {

	/**
	 * Default constructor.
	 */
	public AcsJJavaComponentHelperEx() {
		super();
	}

	public AcsJJavaComponentHelperEx(String shortDescription) {
		super(shortDescription);
	}

	public AcsJJavaComponentHelperEx(String shortDescription, Throwable cause) {
		super(shortDescription, cause);
	}

	public AcsJJavaComponentHelperEx(Throwable cause) {
		super(null, cause);
	}

	public AcsJJavaComponentHelperEx(ErrorTrace errorTrace) {
		super(errorTrace);
	}

	public AcsJJavaComponentHelperEx(String shortDescription, ErrorTrace errorTrace) {
		super(shortDescription, errorTrace);
	}

	public String getShortDescription() {
		return "Exception thrown by a Java component helper.";
	}

	protected final int getErrorCode() {
		return alma.JavaContainerError.JavaComponentHelper.value;
	}

	/**
	 * @see alma.acs.exceptions.AcsJException#toCorbaException()
	 */
	public UserException toCorbaException() {
		return toJavaComponentHelperEx();
	}

	/**
	 * Converts this exception to the corresponding CORBA exception.
	 * 
	 * @return CORBA counterpart of this Java exception.
	 */
	public JavaComponentHelperEx toJavaComponentHelperEx() {
		ErrorTrace et = getErrorTrace();
		JavaComponentHelperEx jchex = new JavaComponentHelperEx(et);
		return jchex;
	}

	/**
	 * Converts the given CORBA exception into a Java exception.
	 */
	public static AcsJJavaComponentHelperEx fromJavaComponentHelperEx(JavaComponentHelperEx javaComponentHelperEx) {
		ErrorTrace et = javaComponentHelperEx.errorTrace;
		String shortDescr = ErrorTraceManipulator.getProperty(et, "javaex.msg");
		AcsJJavaComponentHelperEx jex = new AcsJJavaComponentHelperEx(shortDescr);
		CorbaExceptionConverter.convertErrorTraceToJavaException(et, jex);
		return jex;
	}
	
	/**
	 * The long description of the error that causes the exception.
	 * <p>
	 * This method allow to set a description of the error that causes the exception. If such a description already existed
	 * then it is overwritten by the new description provided by calling this method.
	 * 
	 * @param contextInfo The long description of the error as a free form string.
	 */
	public void setContextInfo(String contextInfo) {
		setProperty("ContextInfo", "" + contextInfo);
	}

	/**
	 * Returns the value of the "ContextInfo" property.
	 * 
	 * @return The long description of the error.
	 */
	public String getContextInfo() {
		return getProperty("ContextInfo");
	}
}
