/*
 * Represents a closed CORBA enumeration as a final class that holds one integer code, with a
 * static constant for each code. from_int turns a code back into its constant and rejects any
 * other code with BAD_PARAM.
 */
package alma.AccumModeMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class AccumMode
    implements IDLEntity {
    private static final long serialVersionUID = 1L;
    // Member data.
    private int value = -1;
    // Enumerator values.
    public final static int _FAST = 0;
    public final static AccumMode FAST = new AccumMode(_FAST);
    public final static int _NORMAL = 1;
    public final static AccumMode NORMAL = new AccumMode(_NORMAL);
    public final static int _UNDEFINED = 2;
    public final static AccumMode UNDEFINED = new AccumMode(_UNDEFINED);
    public int value() {
        return value;
    }
    /**
     * For example, from_int(1) returns NORMAL, while 3 or -1 throws.
     */
    public static AccumMode from_int(int value) {
        switch (value) {
            case _FAST: return FAST;
            case _NORMAL: return NORMAL;
            case _UNDEFINED: return UNDEFINED;
            default: throw new BAD_PARAM();
        }
    }
    public String toString() {
        switch (value) {
            case _FAST: return "FAST";
            case _NORMAL: return "NORMAL";
            case _UNDEFINED: return "UNDEFINED";
            default: throw new BAD_PARAM();
        }
    }
    protected AccumMode(int i) { value = i; }
    /**
     * Deserialization replaces the copy with the matching constant, so == against FAST, NORMAL or
     * UNDEFINED still holds.
     */
    Object readResolve() throws ObjectStreamException { return from_int(value()); }
}
