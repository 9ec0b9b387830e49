/*
 * Describes the correlator setup of one baseband as a plain data struct: a name, two boolean
 * switches, accumulation, correlation and sideband modes, its spectral windows, a bin switching
 * setup and two frequencies in MHz.
 */
package alma.Correlator;

import alma.AccumModeMod.AccumMode;
import alma.BasebandNameMod.BasebandName;
import alma.CorrelationModeMod.CorrelationMode;
import alma.SidebandProcessingModeMod.SidebandProcessingMode;

/**
 * BaseBandConfig. Configuration of one baseband.
 */
public final class BaseBandConfig implements org.omg.CORBA.portable.IDLEntity
{
    private static final long serialVersionUID = 1L;
    public BasebandName basebandName;
    public boolean  use12GHzFilter;
    public boolean  useUSB;
    public AccumMode CAM;
    public CorrelationMode dataProducts;
    public SidebandProcessingMode sideBandSeparationMode;
    /**
     * Array of per-window settings; the helper's TypeCode bounds this sequence by the spectral
     * window maximum constant.
     */
    public SpectralWindow [] spectralWindows;
    public BinSwitching_t binSwitchingMode;
    public double LO2FrequencyMHz;
    public double centerFreqOfResidualDelayMHz;
    /**
     * Leaves object fields null, booleans false and doubles zero until a caller or the helper's
     * read fills them.
     */
    public BaseBandConfig ()
    {
    } // BaseBandConfig

    public BaseBandConfig (final BasebandName basebandName, final boolean use12GHzFilter, final boolean useUSB, final AccumMode CAM, final CorrelationMode dataProducts, final SidebandProcessingMode sideBandSeparationMode, final SpectralWindow[] spectralWindows, final BinSwitching_t binSwitchingMode, final double LO2FrequencyMHz, final double centerFreqOfResidualDelayMHz)
    {
        this.basebandName = basebandName;
        this.use12GHzFilter = use12GHzFilter;
        this.useUSB = useUSB;
        this.CAM = CAM;
        this.dataProducts = dataProducts;
        this.sideBandSeparationMode = sideBandSeparationMode;
        // Stores the caller's array reference without copying, so later changes to that array are
        // seen through this object.
        this.spectralWindows = spectralWindows;
        this.binSwitchingMode = binSwitchingMode;
        this.LO2FrequencyMHz = LO2FrequencyMHz;
        this.centerFreqOfResidualDelayMHz = centerFreqOfResidualDelayMHz;
    } // BaseBandConfig
} // BaseBandConfig
