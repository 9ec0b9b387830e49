/*
 * Holds the spectral window functions as an IDL enum with seven shared instances, for codes 0 to
 * 6. from_int turns a code into its shared instance, and toString gives that instance's IDL name,
 * so toString(from_int(c)) is the name of code c. Both throw BAD_PARAM outside 0 to 6. readResolve
 * routes Java deserialization through from_int, keeping exactly one instance per code.
 */
package alma.WindowFunctionMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class WindowFunction
    implements IDLEntity {
    private static final long serialVersionUID = 1L;
    // Member data.
    private int value = -1;
    // Enumerator values.
    public final static int _UNIFORM = 0;
    public final static WindowFunction UNIFORM = new WindowFunction(_UNIFORM);
    public final static int _HANNING = 1;
    public final static WindowFunction HANNING = new WindowFunction(_HANNING);
    public final static int _HAMMING = 2;
    public final static WindowFunction HAMMING = new WindowFunction(_HAMMING);
    public final static int _BARTLETT = 3;
    public final static WindowFunction BARTLETT = new WindowFunction(_BARTLETT);
    public final static int _BLACKMANN = 4;
    public final static WindowFunction BLACKMANN = new WindowFunction(_BLACKMANN);
    public final static int _BLACKMANN_HARRIS = 5;
    public final static WindowFunction BLACKMANN_HARRIS = new WindowFunction(_BLACKMANN_HARRIS);
    public final static int _WELCH = 6;
    public final static WindowFunction WELCH = new WindowFunction(_WELCH);
    public int value() {
        return value;
    }
    /**
     * Looks the code up in a switch over the constants; e.g. 3 gives BARTLETT.
     */
    public static WindowFunction from_int(int value) {
        switch (value) {
            case _UNIFORM: return UNIFORM;
            case _HANNING: return HANNING;
            case _HAMMING: return HAMMING;
            case _BARTLETT: return BARTLETT;
            case _BLACKMANN: return BLACKMANN;
            case _BLACKMANN_HARRIS: return BLACKMANN_HARRIS;
            case _WELCH: return WELCH;
            default: throw new BAD_PARAM();
        }
    }
    public String toString() {
        switch (value) {
            case _UNIFORM: return "UNIFORM";
            case _HANNING: return "HANNING";
            case _HAMMING: return "HAMMING";
            case _BARTLETT: return "BARTLETT";
            case _BLACKMANN: return "BLACKMANN";
            case _BLACKMANN_HARRIS: return "BLACKMANN_HARRIS";
            case _WELCH: return "WELCH";
            // Not reached for the seven constants, which all hold codes 0 to 6.
            default: throw new BAD_PARAM();
        }
    }
    protected WindowFunction(int i) { value = i; }
    /**
     * Keeps one instance per code after Java deserialization; an unknown stored code throws
     * BAD_PARAM.
     */
    Object readResolve() throws ObjectStreamException { return from_int(value()); }
}
