package alma.common.sensitivitycalculatorcore.lookup;

import alma.common.sensitivitycalculatorcore.exceptions.InvalidFrequencyException;

/**
 * Receiver noise temperatures of the receiver bands 3 to 10, taken from the published receiver
 * specifications (the limit over most of each band; single sideband up to band 8, double
 * sideband for bands 9 and 10).
 */
public class ReceiverTemperature {

	// lower edge, upper edge (GHz) and receiver temperature (K) of each band
	private static final double[][] BANDS = {
		{84.0, 116.0, 41.0},
		{125.0, 163.0, 51.0},
		{163.0, 211.0, 55.0},
		{211.0, 275.0, 83.0},
		{275.0, 373.0, 147.0},
		{385.0, 500.0, 196.0},
		{602.0, 720.0, 175.0},
		{787.0, 950.0, 230.0}
	};

	/**
	 * @return the receiver temperature in K of the band that holds the frequency
	 * @throws InvalidFrequencyException if no band holds it
	 */
	public static double getReceiverTemperature(double frequencyGHz) throws InvalidFrequencyException {
		for (double[] band : BANDS) {
			if (frequencyGHz >= band[0] && frequencyGHz <= band[1]) {
				return band[2];
			}
		}
		throw new InvalidFrequencyException("No receiver band holds " + frequencyGHz + " GHz");
	}
}
