/*
 * Five-value CORBA enumeration in a final class, where NONE and four other constants carry codes 0
 * to 4. from_int maps codes to constants, toString maps constants to their Java names, and
 * readResolve keeps deserialized objects identical to those constants.
 */
package alma.SidebandProcessingModeMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class SidebandProcessingMode
    implements IDLEntity {
    /**
     * Pinned so that serialization does not derive the version from the class members.
     */
    private static final long serialVersionUID = 1L;
    // Member data.
    private int value = -1;
    // Enumerator values.
    public final static int _NONE = 0;
    /**
     * NONE is a real constant with code 0, not null, so it round-trips through from_int like the
     * rest.
     */
    public final static SidebandProcessingMode NONE = new SidebandProcessingMode(_NONE);
    public final static int _PHASE_SWITCH_SEPARATION = 1;
    public final static SidebandProcessingMode PHASE_SWITCH_SEPARATION = new SidebandProcessingMode(_PHASE_SWITCH_SEPARATION);
    public final static int _FREQUENCY_OFFSET_SEPARATION = 2;
    public final static SidebandProcessingMode FREQUENCY_OFFSET_SEPARATION = new SidebandProcessingMode(_FREQUENCY_OFFSET_SEPARATION);
    public final static int _PHASE_SWITCH_REJECTION = 3;
    public final static SidebandProcessingMode PHASE_SWITCH_REJECTION = new SidebandProcessingMode(_PHASE_SWITCH_REJECTION);
    public final static int _FREQUENCY_OFFSET_REJECTION = 4;
    public final static SidebandProcessingMode FREQUENCY_OFFSET_REJECTION = new SidebandProcessingMode(_FREQUENCY_OFFSET_REJECTION);
    public int value() {
        return value;
    }
    /**
     * from_int(4) returns FREQUENCY_OFFSET_REJECTION. A renumbered constant would change which
     * value old encodings decode to.
     */
    public static SidebandProcessingMode from_int(int value) {
        switch (value) {
            case _NONE: return NONE;
            case _PHASE_SWITCH_SEPARATION: return PHASE_SWITCH_SEPARATION;
            case _FREQUENCY_OFFSET_SEPARATION: return FREQUENCY_OFFSET_SEPARATION;
            case _PHASE_SWITCH_REJECTION: return PHASE_SWITCH_REJECTION;
            case _FREQUENCY_OFFSET_REJECTION: return FREQUENCY_OFFSET_REJECTION;
            // Codes of 5 and up, or below 0, throw BAD_PARAM.
            default: throw new BAD_PARAM();
        }
    }
    /**
     * Returns the constant's name, for example "PHASE_SWITCH_SEPARATION" for code 1.
     */
    public String toString() {
        switch (value) {
            case _NONE: return "NONE";
            case _PHASE_SWITCH_SEPARATION: return "PHASE_SWITCH_SEPARATION";
            case _FREQUENCY_OFFSET_SEPARATION: return "FREQUENCY_OFFSET_SEPARATION";
            case _PHASE_SWITCH_REJECTION: return "PHASE_SWITCH_REJECTION";
            case _FREQUENCY_OFFSET_REJECTION: return "FREQUENCY_OFFSET_REJECTION";
            default: throw new BAD_PARAM();
        }
    }
    /**
     * The constructor is protected in a final class, so new instances can only come from this
     * package.
     */
    protected SidebandProcessingMode(int i) { value = i; }
    Object readResolve() throws ObjectStreamException { return from_int(value()); }
}
