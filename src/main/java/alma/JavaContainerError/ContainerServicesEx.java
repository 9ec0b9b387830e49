package alma.JavaContainerError;

/** This exception will be throw to indicate problems during container services
 *usage.
 */
public final class ContainerServicesEx extends org.omg.CORBA.UserException {

    private static final long serialVersionUID = 1L;
    public alma.ACSErr.ErrorTrace errorTrace;

    /** Constructor.
     */
    public ContainerServicesEx() {
		super(ContainerServicesExHelper.id());
	}

    /** Constructor.
     */
    public ContainerServicesEx(String _reason, alma.ACSErr.ErrorTrace _errorTrace) {
		super(_reason);
        this.errorTrace = _errorTrace;
	}

    /** Constructor.
     */
    public ContainerServicesEx(alma.ACSErr.ErrorTrace _errorTrace) {
		super(ContainerServicesExHelper.id());
        this.errorTrace = _errorTrace;
	}

}
