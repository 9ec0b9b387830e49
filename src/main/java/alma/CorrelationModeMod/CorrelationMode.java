/*
 * Final class standing for a three-value CORBA enumeration. CROSS_ONLY, AUTO_ONLY and
 * CROSS_AND_AUTO wrap codes 0 to 2, and the switches in from_int and toString convert between
 * code, constant and name.
 */
package alma.CorrelationModeMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class CorrelationMode
    implements IDLEntity {
    private static final long serialVersionUID = 1L;
    // Member data.
    private int value = -1;
    // Enumerator values.
    public final static int _CROSS_ONLY = 0;
    /**
     * The codes are the wire form, so swapping two codes would make old encodings decode as the
     * other constant.
     */
    public final static CorrelationMode CROSS_ONLY = new CorrelationMode(_CROSS_ONLY);
    public final static int _AUTO_ONLY = 1;
    public final static CorrelationMode AUTO_ONLY = new CorrelationMode(_AUTO_ONLY);
    public final static int _CROSS_AND_AUTO = 2;
    public final static CorrelationMode CROSS_AND_AUTO = new CorrelationMode(_CROSS_AND_AUTO);
    public int value() {
        return value;
    }
    public static CorrelationMode from_int(int value) {
        switch (value) {
            case _CROSS_ONLY: return CROSS_ONLY;
            case _AUTO_ONLY: return AUTO_ONLY;
            case _CROSS_AND_AUTO: return CROSS_AND_AUTO;
            // Unknown codes throw BAD_PARAM; for example, from_int(5) throws.
            default: throw new BAD_PARAM();
        }
    }
    public String toString() {
        switch (value) {
            case _CROSS_ONLY: return "CROSS_ONLY";
            case _AUTO_ONLY: return "AUTO_ONLY";
            case _CROSS_AND_AUTO: return "CROSS_AND_AUTO";
            default: throw new BAD_PARAM();
        }
    }
    protected CorrelationMode(int i) { value = i; }
    /**
     * Returns the shared constant so that deserialized copies compare equal with ==.
     */
    Object readResolve() throws ObjectStreamException { return from_int(value()); }
}
