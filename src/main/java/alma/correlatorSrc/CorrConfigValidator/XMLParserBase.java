package alma.correlatorSrc.CorrConfigValidator;

import alma.Correlator.CorrelatorConfiguration;
import alma.entity.xmlbinding.schedblock.SpectralSpecT;

/**
 * Turns the spectral spec of a scheduling block into a configuration of one correlator.
 */
public abstract class XMLParserBase {
	/**
	 * @param spectralSpec the spec to convert; it is left as it is
	 * @return the correlator configuration that the spec describes
	 * @throws SBConversionException if the spec is invalid or cannot be converted
	 */
	public abstract CorrelatorConfiguration getOneCorrelatorConfiguration(SpectralSpecT spectralSpec) throws SBConversionException;
}
