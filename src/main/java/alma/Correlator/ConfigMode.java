/*
 * A plain data record of six public fields that ConfigModeHelper reads and writes, in declaration
 * order, to and from CORBA streams.
 */
package alma.Correlator;

import alma.CorrelationBitMod.CorrelationBit;

import org.omg.CORBA.portable.IDLEntity;

public final class ConfigMode
    implements IDLEntity {
    private static final long serialVersionUID = 1L;
    /**
     * Leaves every field at its Java default: zero, false or null.
     */
    public ConfigMode() {
    }
    /**
     * Stores the given references as they are, with no checks for null or range.
     */
    public ConfigMode(float bandWidth, int channels, CorrelationBit bits, boolean overSampled, ePolarization polarizationProducts, eFilterMode filterMode) {
        this.bandWidth = bandWidth;
        this.channels = channels;
        this.bits = bits;
        this.overSampled = overSampled;
        this.polarizationProducts = polarizationProducts;
        this.filterMode = filterMode;
    }
    public float bandWidth;
    public int channels;
    public CorrelationBit bits;
    public boolean overSampled;
    public ePolarization polarizationProducts;
    public eFilterMode filterMode;
}
