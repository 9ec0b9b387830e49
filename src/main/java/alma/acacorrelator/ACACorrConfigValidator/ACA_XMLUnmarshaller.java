/*
 * The ACA converter: builds the CorrelatorConfiguration that a schedblock spectral spec describes,
 * field by field. Enumerated values are looked up by their IDL names, and the name of a window's
 * partner in a sideband pair becomes that partner's number. The values themselves are not judged
 * here; ACA_CorrConfigValidator does that.
 */
package alma.acacorrelator.ACACorrConfigValidator;

import alma.AccumModeMod.AccumMode;
import alma.AtmPhaseCorrectionMod.AtmPhaseCorrection;
import alma.BasebandNameMod.BasebandName;
import alma.CorrelationBitMod.CorrelationBit;
import alma.CorrelationModeMod.CorrelationMode;
import alma.Correlator.ACAPhaseSwitchingConfigurations;
import alma.Correlator.BaseBandConfig;
import alma.Correlator.BinSwitching_t;
import alma.Correlator.ChannelAverageRegion;
import alma.Correlator.CorrelatorConfiguration;
import alma.Correlator.SpectralWindow;
import alma.Correlator.ePolarization;
import alma.NetSidebandMod.NetSideband;
import alma.ReceiverBandMod.ReceiverBand;
import alma.ReceiverSidebandMod.ReceiverSideband;
import alma.SidebandProcessingModeMod.SidebandProcessingMode;
import alma.StokesParameterMod.StokesParameter;
import alma.SwitchingModeMod.SwitchingMode;
import alma.SynthProfMod.SynthProf;
import alma.WindowFunctionMod.WindowFunction;
import alma.correlatorSrc.CorrConfigValidator.SBConversionException;
import alma.entity.xmlbinding.schedblock.SpectralSpecT;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

import org.omg.CORBA.BAD_PARAM;

/**
 * Converts a spectral spec into an ACA correlator configuration.
 */
class ACA_XMLUnmarshaller
{
	/**
	 * The polarization product sequences that the ACA correlator accepts, indexed by the value of
	 * their ePolarization.
	 */
	static final StokesParameter[][] STOKES = new StokesParameter[4][];
	/**
	 * Indexed by the int codes of ePolarization, which must lie in 0 to 3 or class initialization
	 * fails with an ArrayIndexOutOfBoundsException; any slot that no code fills stays null.
	 */
	static
	{
		STOKES[ePolarization._POLZ_SINGLE_X] = new StokesParameter[] {StokesParameter.XX};
		STOKES[ePolarization._POLZ_SINGLE_Y] = new StokesParameter[] {StokesParameter.YY};
		STOKES[ePolarization._POLZ_DOUBLE] = new StokesParameter[] {StokesParameter.XX, StokesParameter.YY};
		STOKES[ePolarization._POLZ_FULL] = new StokesParameter[] {StokesParameter.XX, StokesParameter.XY, StokesParameter.YX, StokesParameter.YY};
	}

	/**
	 * @throws SBConversionException if a name is no value of its enum, or a window names a partner
	 *         that is no window of its base band
	 */
	static CorrelatorConfiguration convert(SpectralSpecT spec) throws SBConversionException
	{
		// Scalars are copied as they are, and every enumerated field goes through toEnum. The
		// first unknown name aborts the whole conversion, so no partial configuration is returned.
		CorrelatorConfiguration conf = new CorrelatorConfiguration();
		conf.dumpDuration = spec.getDumpDuration();
		conf.integrationDuration = spec.getIntegrationDuration();
		conf.channelAverageDuration = spec.getChannelAverageDuration();
		conf.subScanDurationACA = spec.getSubScanDurationACA();
		conf.receiverBand = toEnum(spec.getReceiverBand(), ReceiverBand::from_int, "ReceiverBand");
		conf.receiverType = toEnum(spec.getReceiverType(), ReceiverSideband::from_int, "ReceiverSideband");
		conf.LO1FrequencyMHz = spec.getLO1FrequencyMHz();
		// The array takes the length of the spec's list, and each name is converted in place,
		// keeping the spec's order.
		conf.APCDataSets = new AtmPhaseCorrection[spec.getAPCDataSets().length];
		for (int i = 0; i < conf.APCDataSets.length; i++)
		{
			conf.APCDataSets[i] = toEnum(spec.getAPCDataSets()[i], AtmPhaseCorrection::from_int, "AtmPhaseCorrection");
		}
		// Built from the two D180 flags in the order modulation, then demodulation.
		conf.ACAPhaseSwConfig = new ACAPhaseSwitchingConfigurations(spec.getDoD180modulation(), spec.getDoD180demodulation());
		conf.baseBands = new BaseBandConfig[spec.getBaseBands().length];
		for (int i = 0; i < conf.baseBands.length; i++)
		{
			// Each base band goes through the BaseBandT overload below, which converts its windows
			// too.
			conf.baseBands[i] = convert(spec.getBaseBands()[i]);
		}
		return conf;
	}

	static BaseBandConfig convert(SpectralSpecT.BaseBandT spec) throws SBConversionException
	{
		BaseBandConfig bb = new BaseBandConfig();
		bb.basebandName = toEnum(spec.getBasebandName(), BasebandName::from_int, "BasebandName");
		bb.CAM = toEnum(spec.getCAM(), AccumMode::from_int, "AccumMode");
		bb.dataProducts = toEnum(spec.getDataProducts(), CorrelationMode::from_int, "CorrelationMode");
		bb.sideBandSeparationMode = toEnum(spec.getSideBandSeparationMode(), SidebandProcessingMode::from_int, "SidebandProcessingMode");
		bb.use12GHzFilter = spec.getUse12GHzFilter();
		bb.useUSB = spec.getUseUSB();
		bb.LO2FrequencyMHz = spec.getLO2FrequencyMHz();
		bb.centerFreqOfResidualDelayMHz = spec.getCenterFreqOfResidualDelayMHz();

		SpectralSpecT.BinSwitchingT binSW = spec.getBinSwitchingMode();
		// The dwell-time count is derived from the array's length, e.g. dwell times {0.5, 0.5}
		// give a count of 2. The bin-switching element must be present, since binSW is
		// dereferenced directly.
		bb.binSwitchingMode = new BinSwitching_t(toEnum(binSW.getSwitchingType(), SwitchingMode::from_int, "SwitchingMode"),
				binSW.getDwellTime().length, binSW.getDwellTime(), binSW.getDeadTime());

		SpectralSpecT.SpectralWindowT[] windows = spec.getSpectralWindows();
		// All names are collected before any window is converted, so a window may name a partner
		// that comes after it. A window may also name itself, since its own name is in the list.
		List<String> names = new ArrayList<>();
		for (SpectralSpecT.SpectralWindowT window : windows)
		{
			names.add(window.getName());
		}
		bb.spectralWindows = new SpectralWindow[windows.length];
		for (int i = 0; i < windows.length; i++)
		{
			// The base band's name is passed as the raw string, used only in the error message.
			bb.spectralWindows[i] = convert(windows[i], names, spec.getBasebandName());
		}
		return bb;
	}

	static SpectralWindow convert(SpectralSpecT.SpectralWindowT spec, List<String> names, String bbName) throws SBConversionException
	{
		SpectralWindow sw = new SpectralWindow();
		sw.name = spec.getName();
		sw.centerFrequencyMHz = spec.getCenterFrequencyMHz();
		sw.effectiveBandwidthMHz = spec.getEffectiveBandwidthMHz();
		sw.effectiveNumberOfChannels = spec.getEffectiveNumberOfChannels();
		sw.spectralAveragingFactor = spec.getSpectralAveragingFactor();
		sw.sideBand = toEnum(spec.getSideBand(), NetSideband::from_int, "NetSideband");

		// 0 when unpaired; otherwise the number that the partner's name ends in
		String partner = spec.getAssociatedSpectralWindowNameInPair();
		if (partner != null)
		{
			// matches needs the whole name to fit the pattern, so the name must end in a digit. A
			// listed "SW2" passes, a listed "SWA" fails, and an unlisted "SW9" fails.
			if (!names.contains(partner) || !partner.matches(".*[0-9]"))
			{
				throw new SBConversionException(MessageFormat.format(
						"Spectral window {0} of {1} names {2} as its associated spectral window, which is no numbered window of {1}.",
						sw.name, bbName, partner));
			}
			sw.associatedSpectralWindowNumberInPair = ACA_XMLParser.XMLUnmarshalUtil.getSwNumberFromSwName(partner);
		}

		sw.useThisSpectralWindow = spec.getUseThisSpectralWindow();
		sw.windowFunction = toEnum(spec.getWindowFunction(), WindowFunction::from_int, "WindowFunction");
		sw.channelAverageRegions = new ChannelAverageRegion[spec.getChannelAverageRegions().length];
		for (int i = 0; i < sw.channelAverageRegions.length; i++)
		{
			SpectralSpecT.ChannelAverageRegionT region = spec.getChannelAverageRegions()[i];
			// Each region keeps its start channel and channel count, in the spec's order.
			sw.channelAverageRegions[i] = new ChannelAverageRegion(region.getStartChannel(), region.getNumberChannels());
		}
		sw.synthProf = toEnum(spec.getSynthProf(), SynthProf::from_int, "SynthProf");
		sw.correlationBits = toEnum(spec.getCorrelationBits(), CorrelationBit::from_int, "CorrelationBit");
		sw.correlationNyquistOversampling = spec.getCorrelationNyquistOversampling();
		sw.polnProductsSeq = new StokesParameter[spec.getPolnProductsSeq().length];
		for (int i = 0; i < sw.polnProductsSeq.length; i++)
		{
			// Each product is matched by its IDL name, e.g. XX.
			sw.polnProductsSeq[i] = toEnum(spec.getPolnProductsSeq()[i], StokesParameter::from_int, "StokesParameter");
		}
		sw.quantizationCorrection = spec.getQuantizationCorrection();
		sw.frqChProfReproduction = spec.getFrqChProfReproduction();
		return sw;
	}

	/**
	 * Finds the value of an IDL enum whose name is the given one, trying the enum's codes from 0
	 * until from_int refuses one.
	 */
	static <T> T toEnum(String name, IntFunction<T> fromInt, String enumName) throws SBConversionException
	{
		try
		{
			// Codes are tried 0, 1, 2 and so on until from_int throws BAD_PARAM, so the search
			// relies on the enum's codes being contiguous from 0 and on toString giving the IDL
			// name. For SynthProf, "ACA_CDP" misses at 0 and 1 and is found at 2. "FOO" misses 0
			// to 2, and code 3 throws, giving "FOO is no value of SynthProf."
			for (int code = 0; ; code++)
			{
				T value = fromInt.apply(code);
				// The comparison is exact and case-sensitive; a null name never matches and so
				// ends in the exception below, with null shown in the message.
				if (value.toString().equals(name))
				{
					return value;
				}
			}
		}
		catch (BAD_PARAM e)
		{
			throw new SBConversionException(MessageFormat.format("{0} is no value of {1}.", name, enumName));
		}
	}
}
