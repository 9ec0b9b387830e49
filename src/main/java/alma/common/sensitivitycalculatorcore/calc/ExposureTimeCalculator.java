package alma.common.sensitivitycalculatorcore.calc;

import alma.common.sensitivitycalculatorcore.exceptions.InvalidFrequencyException;
import alma.common.sensitivitycalculatorcore.exceptions.SourceNeverVisibleException;
import alma.common.sensitivitycalculatorcore.lookup.AtmosphereTable;
import alma.common.sensitivitycalculatorcore.lookup.ReceiverTemperature;

/**
 * The radiometer equation for a point source observed at transit: system temperature from the
 * receiver and atmosphere tables, and sensitivity and integration time from each other.
 * Frequencies are in GHz, the declination and latitude in degrees, temperatures in K.
 */
public class ExposureTimeCalculator {

	public static final double PLANCK = 6.62607015e-34; // J s
	public static final double BOLTZMANN = 1.380649e-23; // J/K
	public static final double JANSKY = 1.0e26; // Jy per W m^-2 Hz^-1

	/** Forward efficiency, the fraction of the antenna's pickup that comes from the sky. */
	public static final double FORWARD_EFFICIENCY = 0.95;

	/** Ambient temperature seen by the rest of the pickup. */
	public static final double T_AMB = 270.0;

	/** Aperture efficiency, one value for every antenna and band. */
	public static final double APERTURE_EFFICIENCY = 0.7;

	/**
	 * Airmass 1 / sin(el) at the transit elevation el = 90 - |dec - lat|.
	 * 
	 * @throws SourceNeverVisibleException if the source transits at or below the horizon
	 */
	public static double airmass(double dec, double lat) throws SourceNeverVisibleException {
		double el = 90.0 - Math.abs(dec - lat);
		if (el <= 0.0) {
			throw new SourceNeverVisibleException("A source at declination " + dec + " never rises at latitude " + lat);
		}
		return 1.0 / Math.sin(Math.toRadians(el));
	}

	/**
	 * @return the Rayleigh-Jeans equivalent temperature (h nu / k) / (exp(h nu / k T) - 1)
	 */
	public static double planck(double frequencyGHz, double temperature){
		double hnuk = PLANCK * frequencyGHz * SensitivityCalculatorEngine.GIGAHERTZ_TO_HERTZ / BOLTZMANN;
		return hnuk / (Math.exp(hnuk / temperature) - 1.0);
	}

	/**
	 * Scales a zenith sky temperature to the transit elevation of a source that rises:
	 * Tz (1 - exp(-tau A)) / (1 - exp(-tau)).
	 */
	public static double tskyElevationCorrection(double tz, double tau, double dec, double lat){
		double airmass = 1.0 / Math.sin(Math.toRadians(90.0 - Math.abs(dec - lat)));
		return tz * (1.0 - Math.exp(-tau * airmass)) / (1.0 - Math.exp(-tau));
	}

	/**
	 * (Trx + eta Tsky,el + (1 - eta) Tamb) exp(tau A) / eta, with eta the forward efficiency.
	 */
	public static double getTsys(double dec, double lat, double frequencyGHz, int wvIndex) throws SourceNeverVisibleException, InvalidFrequencyException {
		double trx = ReceiverTemperature.getReceiverTemperature(frequencyGHz);
		double airmass = airmass(dec, lat);
		AtmosphereTable.Data data = AtmosphereTable.getInstance().lookup(frequencyGHz, wvIndex);
		if (data == null) {
			throw new InvalidFrequencyException("No atmosphere data at " + frequencyGHz + " GHz for water vapour index " + wvIndex);
		}
		double tskyEl = tskyElevationCorrection(planck(frequencyGHz, data.getTsky()), data.getTau(), dec, lat);
		return (trx + FORWARD_EFFICIENCY * tskyEl + (1.0 - FORWARD_EFFICIENCY) * T_AMB)
				* Math.exp(data.getTau() * airmass) / FORWARD_EFFICIENCY;
	}

	/**
	 * Point source sensitivity in Jy after the integration time in s:
	 * 2 k Tsys / (corrEff Ae sqrt(M bandwidth t)), with Ae = APERTURE_EFFICIENCY pi D^2 / 4 and M
	 * the number of baselines N (N - 1) of an interferometer or the N antennas of total power.
	 * 
	 * @param bandwidth effective bandwidth in Hz, all polarizations included
	 * @param diameter antenna diameter in m
	 */
	public static double pointSourceSensitivity(double timeInSecs, double frequencyGHz, double bandwidth,
			double corrEfficiency, double dec, int numberAntennas, double diameter, double lat,
			int wvIndex, boolean interferometry) throws InvalidFrequencyException, SourceNeverVisibleException {
		return sensitivityInOneSecond(frequencyGHz, bandwidth, corrEfficiency, dec, numberAntennas,
				diameter, lat, wvIndex, interferometry) / Math.sqrt(timeInSecs);
	}

	/**
	 * The integration time in s that pointSourceSensitivity needs to reach the sensitivity in Jy.
	 */
	public static double pointSourceExposureTime(double sensitivity, double frequencyGHz, double bandwidth,
			double corrEfficiency, double dec, int numberAntennas, double diameter, double lat,
			int wvIndex, boolean interferometry) throws InvalidFrequencyException, SourceNeverVisibleException {
		double ratio = sensitivityInOneSecond(frequencyGHz, bandwidth, corrEfficiency, dec, numberAntennas,
				diameter, lat, wvIndex, interferometry) / sensitivity;
		return ratio * ratio;
	}

	private static double sensitivityInOneSecond(double frequencyGHz, double bandwidth, double corrEfficiency,
			double dec, int numberAntennas, double diameter, double lat, int wvIndex,
			boolean interferometry) throws InvalidFrequencyException, SourceNeverVisibleException {
		double tsys = getTsys(dec, lat, frequencyGHz, wvIndex);
		double area = APERTURE_EFFICIENCY * Math.PI * diameter * diameter / 4.0;
		double m = interferometry ? numberAntennas * (numberAntennas - 1.0) : numberAntennas;
		return 2.0 * BOLTZMANN * tsys / (corrEfficiency * area * Math.sqrt(m * bandwidth)) * JANSKY;
	}
}
