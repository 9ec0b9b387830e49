/*
 * Three-value CORBA enumeration as a final class. The constants BITS_2x2, BITS_3x3 and BITS_4x4
 * carry codes 0, 1 and 2, and from_int and toString switch over those codes.
 */
package alma.CorrelationBitMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class CorrelationBit
    implements IDLEntity {
    private static final long serialVersionUID = 1L;
    // Member data.
    private int value = -1;
    // Enumerator values.
    public final static int _BITS_2x2 = 0;
    public final static CorrelationBit BITS_2x2 = new CorrelationBit(_BITS_2x2);
    public final static int _BITS_3x3 = 1;
    public final static CorrelationBit BITS_3x3 = new CorrelationBit(_BITS_3x3);
    public final static int _BITS_4x4 = 2;
    public final static CorrelationBit BITS_4x4 = new CorrelationBit(_BITS_4x4);
    public int value() {
        return value;
    }
    public static CorrelationBit from_int(int value) {
        switch (value) {
            case _BITS_2x2: return BITS_2x2;
            case _BITS_3x3: return BITS_3x3;
            case _BITS_4x4: return BITS_4x4;
            // Codes of 3 and up, or negative codes, throw BAD_PARAM.
            default: throw new BAD_PARAM();
        }
    }
    public String toString() {
        switch (value) {
            case _BITS_2x2: return "BITS_2x2";
            case _BITS_3x3: return "BITS_3x3";
            // The returned names keep the lowercase x, matching the constant names exactly.
            case _BITS_4x4: return "BITS_4x4";
            default: throw new BAD_PARAM();
        }
    }
    protected CorrelationBit(int i) { value = i; }
    /**
     * Makes deserialization yield the existing constant for the stored code.
     */
    Object readResolve() throws ObjectStreamException { return from_int(value()); }
}
