/*
 * Adapts the ACA correlator to the common validator base by sending every check to
 * ACA_CorrConfigValidator. A spectral spec arrives as XML, is unmarshalled and converted into a
 * CorrelatorConfiguration, and then goes through the same configuration check. If parsing or
 * conversion fails, the call ends early and the stack trace is the only error string. Data rates
 * are gathered per baseband from the same helper.
 */
package alma.acacorrelator.ACACorrConfigValidator;

import alma.ACS.stringSeqHolder;
import alma.BasebandNameMod.BasebandName;
import alma.Correlator.BaseBandConfig;
import alma.Correlator.CorrelatorConfiguration;
import alma.correlatorSrc.CorrConfigValidator.CorrConfigValidatorBase;
import alma.correlatorSrc.CorrConfigValidator.SBConversionException;
import alma.correlatorSrc.CorrConfigValidator.XMLUnmarshaller;
import alma.entity.xmlbinding.schedblock.SpectralSpecT;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * ACA Part of Correlator Configuration Validator.
 * Validation of <code>CorrelatorConfiguration</code> objects is delegated to <code>ACA_CorrConfigValidator</code>.
 * @see ACA_CorrConfigValidator
 */
public class ACACorrConfigValidator extends CorrConfigValidatorBase {
	static final Logger logger = Logger.getLogger(ACACorrConfigValidator.class.getName());

	public ACACorrConfigValidator(){
		this("ACACORRELATOR");
	}
	
	public ACACorrConfigValidator(String correlatorType){
		super();
	}


	
	/* (non-Javadoc)
	 * @see alma.correlatorSrc.CorrConfigValidator.CorrConfigValidatorBase#validateConfiguration(alma.Correlator.CorrelatorConfiguration, int, alma.ACS.stringSeqHolder)
	 */
	@Override
	public boolean validateConfiguration(CorrelatorConfiguration conf, int numOfAntennas, stringSeqHolder errorStringSeq) {
		// Returns the helper's verdict unchanged, and any error text the helper writes is left in
		// errorStringSeq for the caller.
		return ACA_CorrConfigValidator.isValid(conf, numOfAntennas, errorStringSeq);
	}

	/* (non-Javadoc)
	 * @see alma.correlatorSrc.CorrConfigValidator.CorrConfigValidatorBase#validateSpectralSpec(java.lang.String, int, alma.ACS.stringSeqHolder)
	 */
	@Override
	public boolean validateSpectralSpec(String spectralSpec, int numOfAntennas, stringSeqHolder errorStringSeq) {
		CorrelatorConfiguration conf = null;
		try {
			// Conversion has two steps: the XML becomes a schedblock SpectralSpecT, then the ACA
			// converter turns that into a correlator configuration. Either step may throw, and
			// conf is used only after both succeed.
			SpectralSpecT ss = XMLUnmarshaller.xml2SpectralSpecEntity(spectralSpec);
			conf = ACA_XMLUnmarshaller.convert(ss);
		} catch (MarshalException e) {
			// Failures are logged only at FINE, so the stack trace put in errorStringSeq is how
			// the caller learns why the spec was rejected. The new array replaces any earlier
			// content and always holds exactly one element.
			logger.log(Level.FINE, e.toString(), e);
			errorStringSeq.value = new String[] {ACA_CorrConfigValidator.getStackTrace(e)};
			return false;
		} catch (ValidationException e) {
			logger.log(Level.FINE, e.toString(), e);
			errorStringSeq.value = new String[] {ACA_CorrConfigValidator.getStackTrace(e)};
			return false;
		} catch (SBConversionException e) {
			logger.log(Level.FINE, e.toString(), e);
			errorStringSeq.value = new String[] {ACA_CorrConfigValidator.getStackTrace(e)};
			return false;
		}
		// This is reached only when parsing and conversion both succeeded, so conf is non-null
		// here, and the result and error strings come from the configuration check.
		return validateConfiguration(conf, numOfAntennas, errorStringSeq);
	}
	
	@Override
	public Map<BasebandName, BaseBandDataRate> calculateTotalDataRateForConfig(CorrelatorConfiguration corrConfig, int numOfAntennas) {
		Map<BasebandName, BaseBandDataRate> result = new HashMap<BasebandName, BaseBandDataRate>();
		for (BaseBandConfig bb : corrConfig.baseBands) {
			// Only the left half of the helper's pair, the BaseBandDataRate, is kept, and the
			// Double is dropped. Entries are keyed by baseband name, so two baseband configs with
			// the same name leave only the last one's rate, and an empty baseBands array gives an
			// empty map.
			ACA_CorrConfigValidator.Pair<BaseBandDataRate, Double> dataRates = ACA_CorrConfigValidator.calcDataRateForBaseBand(corrConfig, bb, numOfAntennas);
			result.put(bb.basebandName, dataRates.left);
		}
		return result;
	}
	

	
}
