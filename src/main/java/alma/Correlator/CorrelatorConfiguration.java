package alma.Correlator;

/**
 * IDL definition for CORBA structure describing the correlator configuration
 * (spectral resolution, ...) and other operation modes. This configuration
 * applies during all observations until a new configuration is set.
 */
public final class CorrelatorConfiguration
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final long serialVersionUID = 1;
	// Time to write one dump to the archive
	public long dumpDuration;
	// Fundamental integration time that would be used for a continuum mode observation 
        public long integrationDuration;
	// Time over which a single channel-average value is calculated
        public long channelAverageDuration;
	// For ACA HW correlator: integration time for single subscan of either total power 
	// (continuum) or autocorrelation (spectral line) data. Not used in 64-antenna mode.
        public long subScanDurationACA;
	// Receiver band
        public alma.ReceiverBandMod.ReceiverBand receiverBand;
	// Receiver type
        public alma.ReceiverSidebandMod.ReceiverSideband receiverType;

	// Configuration of the basebands (at most four)
        public BaseBandConfig baseBands[];
        // Identifies atmospheric gain (phase) correction data sets to be used for DV correlator
        public alma.AtmPhaseCorrectionMod.AtmPhaseCorrection APCDataSets[];
        
	// frequency of first local oscillator
	public double LO1FrequencyMHz;

        public ACAPhaseSwitchingConfigurations ACAPhaseSwConfig;
	
	public CorrelatorConfiguration() {}
	
	public CorrelatorConfiguration(long dumpDuration, long integrationDuration,
			long channelAverageDuration, long subScanDurationACA,
			alma.ReceiverBandMod.ReceiverBand receiverBand, alma.ReceiverSidebandMod.ReceiverSideband receiverType, BaseBandConfig[] baseBands,
			alma.AtmPhaseCorrectionMod.AtmPhaseCorrection[] APCDataSets, double LO1FrequencyMHz,
			ACAPhaseSwitchingConfigurations ACAPhaseSwConfig) {
		super();
		this.dumpDuration = dumpDuration;
		this.integrationDuration = integrationDuration;
		this.channelAverageDuration = channelAverageDuration;
		this.subScanDurationACA = subScanDurationACA;
		this.receiverBand = receiverBand;
		this.receiverType = receiverType;
		this.baseBands = baseBands;
		this.APCDataSets = APCDataSets;
		this.LO1FrequencyMHz = LO1FrequencyMHz;
		this.ACAPhaseSwConfig = ACAPhaseSwConfig;
	}
	
}
