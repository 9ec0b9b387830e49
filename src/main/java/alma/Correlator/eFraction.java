/*
 * An enum-style class with four shared instances for the codes 0 to 3: FRACTION_FULL,
 * FRACTION_ONE_HALF, FRACTION_ONE_FOURTH and FRACTION_ONE_EIGHTH. from_int maps a code to its
 * constant and rejects any other code with BAD_PARAM. readResolve routes deserialized copies
 * through from_int so that they are replaced by the shared constant and == comparisons keep
 * working.
 */
package alma.Correlator;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eFraction
    implements IDLEntity {
    private static final long serialVersionUID = 1L;
    // Member data.
    private int value = -1;
    // Enumerator values.
    public final static int _FRACTION_FULL = 0;
    public final static eFraction FRACTION_FULL = new eFraction(_FRACTION_FULL);
    public final static int _FRACTION_ONE_HALF = 1;
    public final static eFraction FRACTION_ONE_HALF = new eFraction(_FRACTION_ONE_HALF);
    public final static int _FRACTION_ONE_FOURTH = 2;
    public final static eFraction FRACTION_ONE_FOURTH = new eFraction(_FRACTION_ONE_FOURTH);
    public final static int _FRACTION_ONE_EIGHTH = 3;
    public final static eFraction FRACTION_ONE_EIGHTH = new eFraction(_FRACTION_ONE_EIGHTH);
    /**
     * Returns the code, which is what goes on the wire; for example, FRACTION_ONE_FOURTH returns
     * 2.
     */
    public int value() {
        return value;
    }
    public static eFraction from_int(int value) {
        switch (value) {
            case _FRACTION_FULL: return FRACTION_FULL;
            case _FRACTION_ONE_HALF: return FRACTION_ONE_HALF;
            case _FRACTION_ONE_FOURTH: return FRACTION_ONE_FOURTH;
            case _FRACTION_ONE_EIGHTH: return FRACTION_ONE_EIGHTH;
            default: throw new BAD_PARAM();
        }
    }
    /**
     * Throws BAD_PARAM rather than returning text if the code lies outside 0 to 3.
     */
    public String toString() {
        switch (value) {
            case _FRACTION_FULL: return "FRACTION_FULL";
            case _FRACTION_ONE_HALF: return "FRACTION_ONE_HALF";
            case _FRACTION_ONE_FOURTH: return "FRACTION_ONE_FOURTH";
            case _FRACTION_ONE_EIGHTH: return "FRACTION_ONE_EIGHTH";
            default: throw new BAD_PARAM();
        }
    }
    /**
     * Protected in a final class, so only this package can create further instances.
     */
    protected eFraction(int i) { value = i; }
    Object readResolve() throws ObjectStreamException { return from_int(value()); }
}
