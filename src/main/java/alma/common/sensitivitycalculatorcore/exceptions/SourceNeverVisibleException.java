package alma.common.sensitivitycalculatorcore.exceptions;

/**
 * Thrown when a source never rises above the horizon of the observatory.
 */
public class SourceNeverVisibleException extends Exception {

	public SourceNeverVisibleException(String message){
		super(message);
	}
}
