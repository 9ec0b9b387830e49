package alma.common.sensitivitycalculatorcore.lookup;

import java.util.Arrays;

import alma.common.sensitivitycalculatorcore.calc.ExposureTimeCalculator;
import alma.common.sensitivitycalculatorcore.exceptions.SourceNeverVisibleException;

/**
 * The precipitable water vapour columns, driest first, that the atmosphere table is given for;
 * an index into this list is the water vapour index.
 */
public class WaterVaporColumns {

	private static final String[] LABELS = {
		"0.472mm", "0.658mm", "0.913mm", "1.262mm", "1.796mm", "2.748mm", "5.186mm"
	};

	public static String getWVIndexLabel(int index){
		return LABELS[index];
	}

	/**
	 * @return the index of the label, -1 if it is none of them
	 */
	public static int wvindexSelector(String label){
		return Arrays.asList(LABELS).indexOf(label);
	}

	/**
	 * The automatic choice: the wettest column that still lets at least half the signal through,
	 * exp(-tau * airmass) at the frequency and the source's transit airmass, else the driest.
	 */
	public static int wvindexSelector(double frequencyGHz, double declination, double latitude){
		double airmass;
		try {
			airmass = ExposureTimeCalculator.airmass(declination, latitude);
		} catch (SourceNeverVisibleException e){
			return 0;
		}
		for (int i = LABELS.length - 1; i > 0; i--) {
			AtmosphereTable.Data data = AtmosphereTable.getInstance().lookup(frequencyGHz, i);
			if (data != null && Math.exp(-data.getTau() * airmass) >= 0.5) {
				return i;
			}
		}
		return 0;
	}
}
