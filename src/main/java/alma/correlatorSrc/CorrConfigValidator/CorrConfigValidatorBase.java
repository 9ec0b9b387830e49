package alma.correlatorSrc.CorrConfigValidator;

import alma.ACS.stringSeqHolder;
import alma.BasebandNameMod.BasebandName;
import alma.Correlator.CorrelatorConfiguration;

import java.util.Map;

/**
 * Common base of the correlator configuration validators: each correlator checks a configuration,
 * or a spectral spec given as XML, against its own rules and estimates its data rates.
 */
public abstract class CorrConfigValidatorBase {

	/**
	 * Data rates of one base band, in MiB/s.
	 */
	public static class BaseBandDataRate {
		/** Rate of the headers and ancillary data. */
		public double ancillary;
		/** Rate of each spectral window, in the order of the base band's windows. */
		public double[] spectralWindow;
	}

	/**
	 * Checks a configuration for the given number of antennas.
	 * @return true if the configuration keeps every rule; otherwise errorStringSeq.value holds a
	 *         message for each broken rule
	 */
	public abstract boolean validateConfiguration(CorrelatorConfiguration conf, int numOfAntennas, stringSeqHolder errorStringSeq);

	/**
	 * Checks the configuration that a spectral spec, given as XML, converts to.
	 * @return true if the spec converts and its configuration keeps every rule; otherwise
	 *         errorStringSeq.value holds the messages
	 */
	public abstract boolean validateSpectralSpec(String spectralSpec, int numOfAntennas, stringSeqHolder errorStringSeq);

	/**
	 * Estimates the data rates of each base band of a configuration.
	 */
	public abstract Map<BasebandName, BaseBandDataRate> calculateTotalDataRateForConfig(CorrelatorConfiguration corrConfig, int numOfAntennas);
}
