/*
 * Abstract Java-side base for exceptions of the JavaContainerError type. Each constructor passes
 * straight to AcsJException, the error type is fixed here, and the trace can be turned into the
 * CORBA JavaContainerErrorEx.
 */
package alma.JavaContainerError.wrappers;

import alma.ACSErr.ErrorTrace;
import alma.JavaContainerError.JavaContainerErrorEx;
import alma.acs.exceptions.AcsJException;

public abstract class AcsJJavaContainerErrorEx extends AcsJException {

  /**
   * Default constructor.
   */
  public AcsJJavaContainerErrorEx() {
    super();
  }

  public AcsJJavaContainerErrorEx(String shortDescription) {
    super(shortDescription);
  }

  public AcsJJavaContainerErrorEx(String shortDescription, Throwable cause) {
    super(shortDescription, cause);
  }

  public AcsJJavaContainerErrorEx(Throwable cause) {
    // Passes a null short description together with the cause.
    super(null, cause);
  }

  public AcsJJavaContainerErrorEx(ErrorTrace errorTrace) {
    super(errorTrace);
  }

  public AcsJJavaContainerErrorEx(String shortDescription, ErrorTrace errorTrace) {
    super(shortDescription, errorTrace);
  }

  /**
   * Final, so every subclass reports this same error type while supplying its own error code.
   */
  protected final int getErrorType() {
    return alma.ACSErr.JavaContainerError.value;
  }
  
  /**
   * Converts this exception to the corresponding CORBA exception.
   * 
   * @return CORBA counterpart of this Java exception.
   */
  public JavaContainerErrorEx toJavaContainerErrorEx() {
    // The CORBA exception is built from nothing but the error trace returned by getErrorTrace.
    ErrorTrace et = getErrorTrace();
    JavaContainerErrorEx ex = new JavaContainerErrorEx(et);
    return ex;
  }
  
}
