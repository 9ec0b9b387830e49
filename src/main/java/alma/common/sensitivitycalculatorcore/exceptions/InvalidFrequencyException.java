package alma.common.sensitivitycalculatorcore.exceptions;

/**
 * Thrown when a frequency has no receiver band or atmosphere data.
 */
public class InvalidFrequencyException extends Exception {

	public InvalidFrequencyException(String message){
		super(message);
	}
}
