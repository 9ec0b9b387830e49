package alma.JavaContainerError;

/** This exception will be throw to indicate problems during container lifecycle (e.g. login / logout).
 */
public final class ContainerEx extends org.omg.CORBA.UserException {

    private static final long serialVersionUID = 1L;
    public alma.ACSErr.ErrorTrace errorTrace;

    /** Constructor.
     */
    public ContainerEx() {
		super(ContainerExHelper.id());
	}

    /** Constructor.
     */
    public ContainerEx(String _reason, alma.ACSErr.ErrorTrace _errorTrace) {
		super(_reason);
        
        this.errorTrace = _errorTrace;
	}

    /** Constructor.
     */
    public ContainerEx(alma.ACSErr.ErrorTrace _errorTrace) {
		super(ContainerExHelper.id());
        
        this.errorTrace = _errorTrace;
	}

}
