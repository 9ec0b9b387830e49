package alma.JavaContainerError.wrappers;

import alma.ACSErr.ErrorTrace;
import alma.JavaContainerError.ContainerServicesEx;
import alma.acs.exceptions.CorbaExceptionConverter;
import alma.acs.exceptions.ErrorTraceManipulator;

import org.omg.CORBA.UserException;

public class AcsJContainerServicesEx extends AcsJJavaContainerErrorEx {

	/**
	 * Default constructor.
	 */
	public AcsJContainerServicesEx() {
		super();
	}

	public AcsJContainerServicesEx(String shortDescription) {
		super(shortDescription);
	}

	public AcsJContainerServicesEx(String shortDescription, Throwable cause) {
		super(shortDescription, cause);
	}

	public AcsJContainerServicesEx(Throwable cause) {
		super(null, cause);
	}

	public AcsJContainerServicesEx(ErrorTrace errorTrace) {
		super(errorTrace);
	}

	public AcsJContainerServicesEx(String shortDescription, ErrorTrace errorTrace) {
		super(shortDescription, errorTrace);
	}

	public String getShortDescription() {
		return "Generic wrapper for underlying exception";
	}

	protected final int getErrorCode() {
		return alma.JavaContainerError.ContainerServices.value;
	}

	/**
	 * @see alma.acs.exceptions.AcsJException#toCorbaException()
	 */
	public UserException toCorbaException() {
		return toContainerServicesEx();
	}

	/**
	 * Converts this exception to the corresponding CORBA exception.
	 * 
	 * @return CORBA counterpart of this Java exception.
	 */
	public ContainerServicesEx toContainerServicesEx() {
		ErrorTrace et = getErrorTrace();
		ContainerServicesEx ex = new ContainerServicesEx(et);
		return ex;
	}

	/**
	 * Converts the given CORBA exception into a Java exception.
	 */
	public static AcsJContainerServicesEx fromContainerServicesEx(ContainerServicesEx containerServicesEx) {
		ErrorTrace et = containerServicesEx.errorTrace;
		String shortDescr = ErrorTraceManipulator.getProperty(et, "javaex.msg");
		AcsJContainerServicesEx jex = new AcsJContainerServicesEx(shortDescr);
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
