/*
 * Plain data struct for one spectral window inside a baseband configuration. It holds frequency,
 * channel, sideband, averaging and polarisation settings as public fields, and its members follow
 * the order of the SpectralWindow type code built in CorrelatorConfigurationSeqHelper.
 */
package alma.Correlator;

public final class SpectralWindow
        implements org.omg.CORBA.portable.IDLEntity {
    /**
     * A fixed serialVersionUID stops Java serialization from deriving a version from the shape of
     * the class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves name as the empty string, the numbers at 0 and the booleans false, while every enum
     * and array field stays null until it is assigned.
     */
    public SpectralWindow() {
    }
    /**
     * Starts as an empty string rather than null, so an object made by the default constructor
     * still has a usable name.
     */
    public String name = "";
    public double centerFrequencyMHz;
    public double effectiveBandwidthMHz;
    public int effectiveNumberOfChannels;
    public int spectralAveragingFactor;
    public alma.NetSidebandMod.NetSideband sideBand;
    public int associatedSpectralWindowNumberInPair;
    // is this SW being use?
    public boolean useThisSpectralWindow;
    // Window Function to be applied on a spectral window
    public alma.WindowFunctionMod.WindowFunction windowFunction;
    // Spectral window to averaging channels from
    public ChannelAverageRegion channelAverageRegions[];
    public boolean frqChProfReproduction;
    // Scientific description of synthesizer profile
    public alma.SynthProfMod.SynthProf synthProf;
    public alma.CorrelationBitMod.CorrelationBit correlationBits;
    public boolean correlationNyquistOversampling;
    // List of polarizations
    public alma.StokesParameterMod.StokesParameter polnProductsSeq[];
    public boolean quantizationCorrection;

    /**
     * Assigns each argument to the field of the same name without any checks. The two arrays are
     * stored by reference, so later changes the caller makes to them show through this object.
     */
    public SpectralWindow(String _name, double _centerFrequencyMHz, double _effectiveBandwidthMHz, int _effectiveNumberOfChannels, int _spectralAveragingFactor, alma.NetSidebandMod.NetSideband _sideBand, int _associatedSpectralWindowNumberInPair, boolean _useThisSpectralWindow, alma.WindowFunctionMod.WindowFunction _windowFunction, ChannelAverageRegion[] _channelAverageRegions, boolean _frqChProfReproduction, alma.SynthProfMod.SynthProf _synthProf, alma.CorrelationBitMod.CorrelationBit _correlationBits, boolean _correlationNyquistOversampling, alma.StokesParameterMod.StokesParameter[] _polnProductsSeq, boolean _quantizationCorrection) {
        name = _name;
        centerFrequencyMHz = _centerFrequencyMHz;
        effectiveBandwidthMHz = _effectiveBandwidthMHz;
        effectiveNumberOfChannels = _effectiveNumberOfChannels;
        spectralAveragingFactor = _spectralAveragingFactor;
        sideBand = _sideBand;
        associatedSpectralWindowNumberInPair = _associatedSpectralWindowNumberInPair;
        useThisSpectralWindow = _useThisSpectralWindow;
        windowFunction = _windowFunction;
        channelAverageRegions = _channelAverageRegions;
        frqChProfReproduction = _frqChProfReproduction;
        synthProf = _synthProf;
        correlationBits = _correlationBits;
        correlationNyquistOversampling = _correlationNyquistOversampling;
        polnProductsSeq = _polnProductsSeq;
        quantizationCorrection = _quantizationCorrection;
    }
} // class SpectralWindow
