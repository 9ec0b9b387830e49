/*
 * Mutable bean for a spectral spec with four nested bean types, plus Castor binding: marshal and
 * unmarshalSpectralSpecT each draw a marshaller or unmarshaller from one shared XMLContext that
 * context() builds on first use from the mapping resource. Setters store whatever they get, with
 * no range or name checks, and getters hand back the stored objects and arrays themselves, so
 * callers such as XMLUnmarshaller.sortSpectralWindows change the spec in place. Array fields start
 * empty rather than null, and the bin switching mode starts as a fresh object, so a new spec can
 * be walked without null checks until a setter stores null.
 */
package alma.entity.xmlbinding.schedblock;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.mapping.Mapping;
import org.exolab.castor.mapping.MappingException;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.exolab.castor.xml.XMLContext;

/**
 * Spectral spec of a scheduling block: what a correlator configuration is made from, under the
 * names and units of <code>alma.Correlator.CorrelatorConfiguration</code> (durations in 100 ns
 * units, frequencies in MHz). Enumerated values are held as their IDL names, and a spectral
 * window names its partner in a sideband pair by the partner's name. Castor binds it to XML
 * through SpectralSpecT-mapping.xml; SpectralSpecT.xsd describes that XML.
 */
public class SpectralSpecT implements Serializable {
	/**
	 * Fixed by hand, so field changes do not alter the serialized id on their own; each nested
	 * type carries its own.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Shared by every instance and thread; only context(), which is synchronized, reads or writes
	 * it.
	 */
	private static XMLContext context;

	/**
	 * Durations are longs: at 100 ns per unit an int would run out at 2147483647 units, about
	 * 214.7 s, while a long covers far longer scans.
	 */
	private long dumpDuration;
	private long integrationDuration;
	private long channelAverageDuration;
	private long subScanDurationACA;
	/**
	 * Enumerated fields such as this one accept any string; nothing in this class compares them
	 * with the IDL names.
	 */
	private String receiverBand;
	private String receiverType;
	/**
	 * A frequency of 100 GHz is stored here as 100000.0.
	 */
	private double LO1FrequencyMHz;
	/**
	 * Starts as an empty array, as every array field of these types does, so loops over it run
	 * zero times on a new spec.
	 */
	private String[] APCDataSets = new String[0];
	/**
	 * Modulation and demodulation are separate flags, both false by default; nothing here requires
	 * them to agree.
	 */
	private boolean doD180modulation;
	private boolean doD180demodulation;
	/**
	 * Base bands in the order they were set or read; XMLUnmarshaller.sortSpectralWindows works
	 * through this array without copying it.
	 */
	private BaseBandT[] baseBands = new BaseBandT[0];

	/**
	 * One base band and its spectral windows.
	 */
	public static class BaseBandT implements Serializable {
		private static final long serialVersionUID = 1L;
		private String basebandName;
		private String CAM;
		private String dataProducts;
		private String sideBandSeparationMode;
		private boolean use12GHzFilter;
		private boolean useUSB;
		private double LO2FrequencyMHz;
		private double centerFreqOfResidualDelayMHz;
		/**
		 * Starts as an empty BinSwitchingT rather than null, so getBinSwitchingMode returns an
		 * object on a new base band.
		 */
		private BinSwitchingT binSwitchingMode = new BinSwitchingT();
		/**
		 * After XMLUnmarshaller.sortSpectralWindows these run by the number each name ends in, so
		 * SW-2 comes before SW-10.
		 */
		private SpectralWindowT[] spectralWindows = new SpectralWindowT[0];

		public String getBasebandName() { return basebandName; }
		public void setBasebandName(String basebandName) { this.basebandName = basebandName; }
		public String getCAM() { return CAM; }
		public void setCAM(String CAM) { this.CAM = CAM; }
		public String getDataProducts() { return dataProducts; }
		public void setDataProducts(String dataProducts) { this.dataProducts = dataProducts; }
		public String getSideBandSeparationMode() { return sideBandSeparationMode; }
		public void setSideBandSeparationMode(String sideBandSeparationMode) { this.sideBandSeparationMode = sideBandSeparationMode; }
		public boolean getUse12GHzFilter() { return use12GHzFilter; }
		public void setUse12GHzFilter(boolean use12GHzFilter) { this.use12GHzFilter = use12GHzFilter; }
		public boolean getUseUSB() { return useUSB; }
		public void setUseUSB(boolean useUSB) { this.useUSB = useUSB; }
		public double getLO2FrequencyMHz() { return LO2FrequencyMHz; }
		public void setLO2FrequencyMHz(double LO2FrequencyMHz) { this.LO2FrequencyMHz = LO2FrequencyMHz; }
		public double getCenterFreqOfResidualDelayMHz() { return centerFreqOfResidualDelayMHz; }
		public void setCenterFreqOfResidualDelayMHz(double centerFreqOfResidualDelayMHz) { this.centerFreqOfResidualDelayMHz = centerFreqOfResidualDelayMHz; }
		public BinSwitchingT getBinSwitchingMode() { return binSwitchingMode; }
		public void setBinSwitchingMode(BinSwitchingT binSwitchingMode) { this.binSwitchingMode = binSwitchingMode; }
		/**
		 * Returns the stored array itself, which is what lets Arrays.sort in
		 * XMLUnmarshaller.sortSpectralWindows reorder this base band's windows.
		 */
		public SpectralWindowT[] getSpectralWindows() { return spectralWindows; }
		public void setSpectralWindows(SpectralWindowT[] spectralWindows) { this.spectralWindows = spectralWindows; }
	}

	/**
	 * Bin switching of a base band: one dwell and one dead time per position.
	 */
	public static class BinSwitchingT implements Serializable {
		private static final long serialVersionUID = 1L;
		private String SwitchingType;
		/**
		 * Entry i of dwellTime and entry i of deadTime describe the same switching position, so
		 * the two arrays are filled to the same length.
		 */
		private long[] dwellTime = new long[0];
		private long[] deadTime = new long[0];

		public String getSwitchingType() { return SwitchingType; }
		public void setSwitchingType(String SwitchingType) { this.SwitchingType = SwitchingType; }
		public long[] getDwellTime() { return dwellTime; }
		public void setDwellTime(long[] dwellTime) { this.dwellTime = dwellTime; }
		public long[] getDeadTime() { return deadTime; }
		public void setDeadTime(long[] deadTime) { this.deadTime = deadTime; }
	}

	/**
	 * One spectral window; its name ends in its number, e.g. SW-1.
	 */
	public static class SpectralWindowT implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * Must end in digits: XMLUnmarshaller.swNumberFromSwName reads the trailing number, so
		 * SW-12 gives 12, while a name with no trailing digits makes the sort throw
		 * NumberFormatException.
		 */
		private String name;
		private double centerFrequencyMHz;
		private double effectiveBandwidthMHz;
		/**
		 * Held as given; nothing here ties the channel count to the bandwidth or to the averaging
		 * factor.
		 */
		private int effectiveNumberOfChannels;
		private int spectralAveragingFactor;
		private String sideBand;
		/**
		 * A pair is linked only by name, so renaming a window means updating the partner's
		 * reference to it as well.
		 */
		private String associatedSpectralWindowNameInPair;
		/**
		 * Defaults to false, as every boolean of these types does, until a setter or the XML sets
		 * it.
		 */
		private boolean useThisSpectralWindow;
		private String windowFunction;
		private ChannelAverageRegionT[] channelAverageRegions = new ChannelAverageRegionT[0];
		private String synthProf;
		private String correlationBits;
		private boolean correlationNyquistOversampling;
		private String[] polnProductsSeq = new String[0];
		private boolean quantizationCorrection;
		private boolean frqChProfReproduction;

		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public double getCenterFrequencyMHz() { return centerFrequencyMHz; }
		public void setCenterFrequencyMHz(double centerFrequencyMHz) { this.centerFrequencyMHz = centerFrequencyMHz; }
		public double getEffectiveBandwidthMHz() { return effectiveBandwidthMHz; }
		public void setEffectiveBandwidthMHz(double effectiveBandwidthMHz) { this.effectiveBandwidthMHz = effectiveBandwidthMHz; }
		public int getEffectiveNumberOfChannels() { return effectiveNumberOfChannels; }
		public void setEffectiveNumberOfChannels(int effectiveNumberOfChannels) { this.effectiveNumberOfChannels = effectiveNumberOfChannels; }
		public int getSpectralAveragingFactor() { return spectralAveragingFactor; }
		public void setSpectralAveragingFactor(int spectralAveragingFactor) { this.spectralAveragingFactor = spectralAveragingFactor; }
		public String getSideBand() { return sideBand; }
		public void setSideBand(String sideBand) { this.sideBand = sideBand; }
		/** @return the name of the other window of this window's sideband pair, or null when unpaired */
		public String getAssociatedSpectralWindowNameInPair() { return associatedSpectralWindowNameInPair; }
		public void setAssociatedSpectralWindowNameInPair(String associatedSpectralWindowNameInPair) { this.associatedSpectralWindowNameInPair = associatedSpectralWindowNameInPair; }
		public boolean getUseThisSpectralWindow() { return useThisSpectralWindow; }
		public void setUseThisSpectralWindow(boolean useThisSpectralWindow) { this.useThisSpectralWindow = useThisSpectralWindow; }
		public String getWindowFunction() { return windowFunction; }
		public void setWindowFunction(String windowFunction) { this.windowFunction = windowFunction; }
		public ChannelAverageRegionT[] getChannelAverageRegions() { return channelAverageRegions; }
		public void setChannelAverageRegions(ChannelAverageRegionT[] channelAverageRegions) { this.channelAverageRegions = channelAverageRegions; }
		public String getSynthProf() { return synthProf; }
		public void setSynthProf(String synthProf) { this.synthProf = synthProf; }
		public String getCorrelationBits() { return correlationBits; }
		public void setCorrelationBits(String correlationBits) { this.correlationBits = correlationBits; }
		public boolean getCorrelationNyquistOversampling() { return correlationNyquistOversampling; }
		public void setCorrelationNyquistOversampling(boolean correlationNyquistOversampling) { this.correlationNyquistOversampling = correlationNyquistOversampling; }
		public String[] getPolnProductsSeq() { return polnProductsSeq; }
		public void setPolnProductsSeq(String[] polnProductsSeq) { this.polnProductsSeq = polnProductsSeq; }
		public boolean getQuantizationCorrection() { return quantizationCorrection; }
		public void setQuantizationCorrection(boolean quantizationCorrection) { this.quantizationCorrection = quantizationCorrection; }
		public boolean getFrqChProfReproduction() { return frqChProfReproduction; }
		public void setFrqChProfReproduction(boolean frqChProfReproduction) { this.frqChProfReproduction = frqChProfReproduction; }
	}

	/**
	 * A region of a spectral window's channels that is averaged into one value.
	 */
	public static class ChannelAverageRegionT implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * A region is given by its first channel and a channel count; both are plain ints with no
		 * check here.
		 */
		private int startChannel;
		private int numberChannels;

		public int getStartChannel() { return startChannel; }
		public void setStartChannel(int startChannel) { this.startChannel = startChannel; }
		public int getNumberChannels() { return numberChannels; }
		public void setNumberChannels(int numberChannels) { this.numberChannels = numberChannels; }
	}

	public long getDumpDuration() { return dumpDuration; }
	public void setDumpDuration(long dumpDuration) { this.dumpDuration = dumpDuration; }
	public long getIntegrationDuration() { return integrationDuration; }
	public void setIntegrationDuration(long integrationDuration) { this.integrationDuration = integrationDuration; }
	public long getChannelAverageDuration() { return channelAverageDuration; }
	public void setChannelAverageDuration(long channelAverageDuration) { this.channelAverageDuration = channelAverageDuration; }
	public long getSubScanDurationACA() { return subScanDurationACA; }
	public void setSubScanDurationACA(long subScanDurationACA) { this.subScanDurationACA = subScanDurationACA; }
	public String getReceiverBand() { return receiverBand; }
	public void setReceiverBand(String receiverBand) { this.receiverBand = receiverBand; }
	public String getReceiverType() { return receiverType; }
	public void setReceiverType(String receiverType) { this.receiverType = receiverType; }
	public double getLO1FrequencyMHz() { return LO1FrequencyMHz; }
	public void setLO1FrequencyMHz(double LO1FrequencyMHz) { this.LO1FrequencyMHz = LO1FrequencyMHz; }
	public String[] getAPCDataSets() { return APCDataSets; }
	public void setAPCDataSets(String[] APCDataSets) { this.APCDataSets = APCDataSets; }
	public boolean getDoD180modulation() { return doD180modulation; }
	public void setDoD180modulation(boolean doD180modulation) { this.doD180modulation = doD180modulation; }
	public boolean getDoD180demodulation() { return doD180demodulation; }
	public void setDoD180demodulation(boolean doD180demodulation) { this.doD180demodulation = doD180demodulation; }
	public BaseBandT[] getBaseBands() { return baseBands; }
	public void setBaseBands(BaseBandT[] baseBands) { this.baseBands = baseBands; }

	/**
	 * The Castor context that knows the mapping, loaded once.
	 */
	private static synchronized XMLContext context() throws MarshalException {
		// Built lazily under the class lock, so concurrent first calls make one context; if
		// loading fails, context stays null and the next call tries again.
		if (context == null) {
			try {
				// The context is built in a local and published only after the mapping is added,
				// so a load that fails never leaves a half-built context cached.
				XMLContext c = new XMLContext();
				Mapping mapping = c.createMapping();
				// The mapping is looked up next to this class, in the same package.
				mapping.loadMapping(SpectralSpecT.class.getResource("SpectralSpecT-mapping.xml"));
				c.addMapping(mapping);
				context = c;
			} catch (IOException | MappingException e) {
				// IO and mapping failures become MarshalException, so callers of marshal and
				// unmarshal handle Castor's exceptions only.
				throw new MarshalException(e);
			}
		}
		return context;
	}

	public void marshal(Writer out) throws MarshalException, ValidationException {
		// A new marshaller per call; only the context is shared between calls and threads.
		Marshaller marshaller = context().createMarshaller();
		try {
			// setWriter declares IOException, which is wrapped here the same way as in context().
			marshaller.setWriter(out);
		} catch (IOException e) {
			throw new MarshalException(e);
		}
		marshaller.marshal(this);
	}

	public static SpectralSpecT unmarshalSpectralSpecT(Reader reader) throws MarshalException, ValidationException {
		// Reads without any schema check; XMLUnmarshaller.unmarshalSpectralSpecFromString runs the
		// XSD validator before calling this.
		Unmarshaller unmarshaller = context().createUnmarshaller();
		// Binding the root to SpectralSpecT is what makes the cast below hold.
		unmarshaller.setClass(SpectralSpecT.class);
		return (SpectralSpecT) unmarshaller.unmarshal(reader);
	}

	public void validate() throws ValidationException {
		// Runs Castor's object validator on this spec, separate from the XSD check that
		// XMLUnmarshaller applies to the XML text.
		new Validator().validate(this);
	}
}
