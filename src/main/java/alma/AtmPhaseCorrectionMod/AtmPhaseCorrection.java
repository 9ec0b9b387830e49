/*
 * Two-value CORBA enumeration held as a final class. Each static constant wraps code 0 or 1,
 * from_int maps a code back to its constant, and toString gives the constant's name.
 */
package alma.AtmPhaseCorrectionMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class AtmPhaseCorrection
    implements IDLEntity {
    private static final long serialVersionUID = 1L;
    // Member data.
    private int value = -1;
    // Enumerator values.
    public final static int _AP_UNCORRECTED = 0;
    public final static AtmPhaseCorrection AP_UNCORRECTED = new AtmPhaseCorrection(_AP_UNCORRECTED);
    public final static int _AP_CORRECTED = 1;
    public final static AtmPhaseCorrection AP_CORRECTED = new AtmPhaseCorrection(_AP_CORRECTED);
    public int value() {
        return value;
    }
    public static AtmPhaseCorrection from_int(int value) {
        switch (value) {
            case _AP_UNCORRECTED: return AP_UNCORRECTED;
            case _AP_CORRECTED: return AP_CORRECTED;
            // Any code other than 0 or 1, such as 2, ends here with BAD_PARAM.
            default: throw new BAD_PARAM();
        }
    }
    public String toString() {
        switch (value) {
            case _AP_UNCORRECTED: return "AP_UNCORRECTED";
            case _AP_CORRECTED: return "AP_CORRECTED";
            default: throw new BAD_PARAM();
        }
    }
    protected AtmPhaseCorrection(int i) { value = i; }
    /**
     * Resolving through from_int makes a deserialized value the same object as AP_UNCORRECTED or
     * AP_CORRECTED.
     */
    Object readResolve() throws ObjectStreamException { return from_int(value()); }
}
