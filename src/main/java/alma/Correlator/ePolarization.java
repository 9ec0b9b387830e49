/*
 * An enum-style class with four shared instances for the codes 0 to 3: POLZ_SINGLE_X,
 * POLZ_SINGLE_Y, POLZ_DOUBLE and POLZ_FULL. from_int maps a code to its constant and rejects any
 * other code with BAD_PARAM. readResolve sends deserialized copies back through from_int, so the
 * shared constants keep their identity for == comparisons.
 */
package alma.Correlator;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class ePolarization
    implements IDLEntity {
    private static final long serialVersionUID = 1L;
    // Member data.
    private int value = -1;
    // Enumerator values.
    public final static int _POLZ_SINGLE_X = 0;
    public final static ePolarization POLZ_SINGLE_X = new ePolarization(_POLZ_SINGLE_X);
    public final static int _POLZ_SINGLE_Y = 1;
    public final static ePolarization POLZ_SINGLE_Y = new ePolarization(_POLZ_SINGLE_Y);
    public final static int _POLZ_DOUBLE = 2;
    public final static ePolarization POLZ_DOUBLE = new ePolarization(_POLZ_DOUBLE);
    public final static int _POLZ_FULL = 3;
    public final static ePolarization POLZ_FULL = new ePolarization(_POLZ_FULL);
    /**
     * Returns the wire code; for example, POLZ_DOUBLE returns 2.
     */
    public int value() {
        return value;
    }
    public static ePolarization from_int(int value) {
        switch (value) {
            case _POLZ_SINGLE_X: return POLZ_SINGLE_X;
            case _POLZ_SINGLE_Y: return POLZ_SINGLE_Y;
            case _POLZ_DOUBLE: return POLZ_DOUBLE;
            case _POLZ_FULL: return POLZ_FULL;
            default: throw new BAD_PARAM();
        }
    }
    /**
     * Throws BAD_PARAM instead of returning text if the code falls outside 0 to 3.
     */
    public String toString() {
        switch (value) {
            case _POLZ_SINGLE_X: return "POLZ_SINGLE_X";
            case _POLZ_SINGLE_Y: return "POLZ_SINGLE_Y";
            case _POLZ_DOUBLE: return "POLZ_DOUBLE";
            case _POLZ_FULL: return "POLZ_FULL";
            default: throw new BAD_PARAM();
        }
    }
    /**
     * Protected in a final class, so only this package can make instances beyond the four
     * constants.
     */
    protected ePolarization(int i) { value = i; }
    Object readResolve() throws ObjectStreamException { return from_int(value()); }
}
