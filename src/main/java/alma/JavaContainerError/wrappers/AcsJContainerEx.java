package alma.JavaContainerError.wrappers;

import alma.ACSErr.ErrorTrace;
import alma.JavaContainerError.ContainerEx;
import alma.acs.exceptions.CorbaExceptionConverter;
import alma.acs.exceptions.ErrorTraceManipulator;

import org.omg.CORBA.UserException;

public class AcsJContainerEx extends AcsJJavaContainerErrorEx {

  /**
   * Default constructor.
   */
  public AcsJContainerEx() {
    super();
  }

  public AcsJContainerEx(String shortDescription) {
    super(shortDescription);
  }

  public AcsJContainerEx(String shortDescription, Throwable cause) {
    super(shortDescription, cause);
  }

  public AcsJContainerEx(Throwable cause) {
    super(null, cause);
  }

  public AcsJContainerEx(ErrorTrace errorTrace) {
    super(errorTrace);
  }

  public AcsJContainerEx(String shortDescription, ErrorTrace errorTrace) {
    super(shortDescription, errorTrace);
  }

  public String getShortDescription() {
    return "Generic exception in the container implementation.";
  }

  protected final int getErrorCode() {
    return alma.JavaContainerError.Container.value;
  }

  /**
   * @see alma.acs.exceptions.AcsJException#toCorbaException()
   */
  public UserException toCorbaException() {
    return toContainerEx();
  }

  /**
   * Converts this exception to the corresponding CORBA exception.
   * 
   * @return CORBA counterpart of this Java exception.
   */
  public ContainerEx toContainerEx() {
    ErrorTrace et = getErrorTrace();
    ContainerEx ex = new ContainerEx(et);
    return ex;
  }

  /**
   * Converts the given CORBA exception into a Java exception.
   */
  public static AcsJContainerEx fromContainerEx(ContainerEx containerEx) {
    ErrorTrace et = containerEx.errorTrace;
    String shortDescr = ErrorTraceManipulator.getProperty(et, "javaex.msg");
    AcsJContainerEx jex = new AcsJContainerEx(shortDescr);
    CorbaExceptionConverter.convertErrorTraceToJavaException(et, jex);
    return jex;
  }
  /**
   * The long description of the error that causes the exception.
   * <p>
   * This method allow to set a description of the error that causes the
   * exception. If such a description already existed then it is overwritten by
   * the new description provided by calling this method.
   * 
   * @param contextInfo
   *          The long description of the error as a free form string.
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
