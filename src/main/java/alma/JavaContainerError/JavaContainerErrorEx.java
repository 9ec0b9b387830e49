package alma.JavaContainerError;

/** This is a common super exception class for exception thrown by this IDL.
 */
public final class JavaContainerErrorEx extends org.omg.CORBA.UserException {

    private static final long serialVersionUID = 1L;
    public alma.ACSErr.ErrorTrace errorTrace;

    /** Constructor.
     */
    public JavaContainerErrorEx() {
		super(JavaContainerErrorExHelper.id());
	}

    /** Constructor.
     */
    public JavaContainerErrorEx(String _reason, alma.ACSErr.ErrorTrace _errorTrace) {
		super(_reason);
        
        this.errorTrace = _errorTrace;
	}

    /** Constructor.
     */
    public JavaContainerErrorEx(alma.ACSErr.ErrorTrace _errorTrace) {
		super(JavaContainerErrorExHelper.id());
        
        this.errorTrace = _errorTrace;
	}

}
