package alma.common.sensitivitycalculatorcore.exceptions;

/**
 * Thrown when a sensitivity in a temperature unit is asked for without a beamsize.
 */
public class BeamsizeNotSpecifiedException extends Exception {

	public BeamsizeNotSpecifiedException(String message){
		super(message);
	}
}
