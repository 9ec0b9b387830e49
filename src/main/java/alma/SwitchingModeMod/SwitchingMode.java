/*
 * Holds the switching modes as an IDL enum: seven shared instances, one per code from 0 to 6, each
 * with its own int constant. from_int maps a code to its shared instance, and toString gives the
 * instance's IDL name. Both throw BAD_PARAM for any other code. readResolve sends Java
 * deserialization through from_int, so each copy read back from a stream is replaced by the shared
 * instance and == comparisons keep working.
 */
package alma.SwitchingModeMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class SwitchingMode
    implements IDLEntity {
    private static final long serialVersionUID = 1L;
    // Member data.
    private int value = -1;
    // Enumerator values.
    public final static int _NO_SWITCHING = 0;
    public final static SwitchingMode NO_SWITCHING = new SwitchingMode(_NO_SWITCHING);
    public final static int _LOAD_SWITCHING = 1;
    public final static SwitchingMode LOAD_SWITCHING = new SwitchingMode(_LOAD_SWITCHING);
    public final static int _POSITION_SWITCHING = 2;
    public final static SwitchingMode POSITION_SWITCHING = new SwitchingMode(_POSITION_SWITCHING);
    public final static int _PHASE_SWITCHING = 3;
    public final static SwitchingMode PHASE_SWITCHING = new SwitchingMode(_PHASE_SWITCHING);
    public final static int _FREQUENCY_SWITCHING = 4;
    public final static SwitchingMode FREQUENCY_SWITCHING = new SwitchingMode(_FREQUENCY_SWITCHING);
    public final static int _NUTATOR_SWITCHING = 5;
    public final static SwitchingMode NUTATOR_SWITCHING = new SwitchingMode(_NUTATOR_SWITCHING);
    public final static int _CHOPPER_WHEEL = 6;
    public final static SwitchingMode CHOPPER_WHEEL = new SwitchingMode(_CHOPPER_WHEEL);
    public int value() {
        return value;
    }
    public static SwitchingMode from_int(int value) {
        switch (value) {
            case _NO_SWITCHING: return NO_SWITCHING;
            case _LOAD_SWITCHING: return LOAD_SWITCHING;
            case _POSITION_SWITCHING: return POSITION_SWITCHING;
            case _PHASE_SWITCHING: return PHASE_SWITCHING;
            case _FREQUENCY_SWITCHING: return FREQUENCY_SWITCHING;
            case _NUTATOR_SWITCHING: return NUTATOR_SWITCHING;
            case _CHOPPER_WHEEL: return CHOPPER_WHEEL;
            // Any code outside 0 to 6, e.g. -1 or 7, ends here.
            default: throw new BAD_PARAM();
        }
    }
    public String toString() {
        switch (value) {
            case _NO_SWITCHING: return "NO_SWITCHING";
            case _LOAD_SWITCHING: return "LOAD_SWITCHING";
            case _POSITION_SWITCHING: return "POSITION_SWITCHING";
            case _PHASE_SWITCHING: return "PHASE_SWITCHING";
            case _FREQUENCY_SWITCHING: return "FREQUENCY_SWITCHING";
            case _NUTATOR_SWITCHING: return "NUTATOR_SWITCHING";
            case _CHOPPER_WHEEL: return "CHOPPER_WHEEL";
            default: throw new BAD_PARAM();
        }
    }
    /**
     * The class is final, so only the constants above call this.
     */
    protected SwitchingMode(int i) { value = i; }
    /**
     * Returns the shared instance for the deserialized code; an unknown stored code throws
     * BAD_PARAM while the object is being read.
     */
    Object readResolve() throws ObjectStreamException { return from_int(value()); }
}
