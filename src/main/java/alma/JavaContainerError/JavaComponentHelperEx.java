package alma.JavaContainerError;

/** This exception will be throw to indicate problems with the Java Component
 *Helper (e.g. not being able to generate a Java component).
 */
public final class JavaComponentHelperEx extends org.omg.CORBA.UserException {

    private static final long serialVersionUID = 1L;
    public alma.ACSErr.ErrorTrace errorTrace;

    /** Constructor.
     */
    public JavaComponentHelperEx() {
		super(JavaComponentHelperExHelper.id());
	}

    /** Constructor.
     */
    public JavaComponentHelperEx(String _reason, alma.ACSErr.ErrorTrace _errorTrace) {
		super(_reason);
        
        this.errorTrace = _errorTrace;
	}

    /** Constructor.
     */
    public JavaComponentHelperEx(alma.ACSErr.ErrorTrace _errorTrace) {
		super(JavaComponentHelperExHelper.id());
        
        this.errorTrace = _errorTrace;
	}

}
