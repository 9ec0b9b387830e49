package alma.correlatorSrc.CorrConfigValidator;

/**
 * Raised when a spectral spec of a scheduling block cannot be turned into a correlator
 * configuration.
 */
public class SBConversionException extends Exception {
	private static final long serialVersionUID = 1L;

	public SBConversionException(String message) {
		super(message);
	}

	public SBConversionException(String message, Throwable cause) {
		super(message, cause);
	}
}
