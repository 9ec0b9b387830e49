/*
 * Maps sixteen CORBA enumeration codes, 0 to 15, to the static constants of a final class. Each
 * constant keeps its code in value. from_int goes from a code to its constant, and toString goes
 * from a constant to its Java name. readResolve sends deserialized objects back through from_int
 * so they become the shared constants. BasebandNameHelper relies on value() and from_int to put
 * these codes on the wire.
 */
package alma.BasebandNameMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class BasebandName
    implements IDLEntity {
    /**
     * Pinned so that Java serialization does not compute a version from the class shape, which
     * would change whenever members are added.
     */
    private static final long serialVersionUID = 1L;
    // Member data.
    private int value = -1;
    // Enumerator values.
    public final static int _NOBB = 0;
    /**
     * The _-prefixed ints are compile-time constants, which is what lets them serve as case labels
     * in from_int and toString.
     */
    public final static BasebandName NOBB = new BasebandName(_NOBB);
    public final static int _BB_1 = 1;
    public final static BasebandName BB_1 = new BasebandName(_BB_1);
    public final static int _BB_2 = 2;
    public final static BasebandName BB_2 = new BasebandName(_BB_2);
    public final static int _BB_3 = 3;
    public final static BasebandName BB_3 = new BasebandName(_BB_3);
    public final static int _BB_4 = 4;
    public final static BasebandName BB_4 = new BasebandName(_BB_4);
    public final static int _BB_5 = 5;
    public final static BasebandName BB_5 = new BasebandName(_BB_5);
    public final static int _BB_6 = 6;
    public final static BasebandName BB_6 = new BasebandName(_BB_6);
    public final static int _BB_7 = 7;
    public final static BasebandName BB_7 = new BasebandName(_BB_7);
    public final static int _BB_8 = 8;
    public final static BasebandName BB_8 = new BasebandName(_BB_8);
    public final static int _BB_ALL = 9;
    /**
     * Code 9. The codes follow declaration order with no gaps.
     */
    public final static BasebandName BB_ALL = new BasebandName(_BB_ALL);
    public final static int _A1C1_3BIT = 10;
    public final static BasebandName A1C1_3BIT = new BasebandName(_A1C1_3BIT);
    public final static int _A2C2_3BIT = 11;
    public final static BasebandName A2C2_3BIT = new BasebandName(_A2C2_3BIT);
    public final static int _AC_8BIT = 12;
    public final static BasebandName AC_8BIT = new BasebandName(_AC_8BIT);
    public final static int _B1D1_3BIT = 13;
    public final static BasebandName B1D1_3BIT = new BasebandName(_B1D1_3BIT);
    public final static int _B2D2_3BIT = 14;
    public final static BasebandName B2D2_3BIT = new BasebandName(_B2D2_3BIT);
    public final static int _BD_8BIT = 15;
    /**
     * Highest code, 15. A new constant must also get a case in both from_int and toString, or it
     * cannot be read or printed.
     */
    public final static BasebandName BD_8BIT = new BasebandName(_BD_8BIT);
    public int value() {
        return value;
    }
    public static BasebandName from_int(int value) {
        switch (value) {
            case _NOBB: return NOBB;
            case _BB_1: return BB_1;
            case _BB_2: return BB_2;
            case _BB_3: return BB_3;
            case _BB_4: return BB_4;
            case _BB_5: return BB_5;
            case _BB_6: return BB_6;
            case _BB_7: return BB_7;
            case _BB_8: return BB_8;
            case _BB_ALL: return BB_ALL;
            case _A1C1_3BIT: return A1C1_3BIT;
            case _A2C2_3BIT: return A2C2_3BIT;
            case _AC_8BIT: return AC_8BIT;
            case _B1D1_3BIT: return B1D1_3BIT;
            case _B2D2_3BIT: return B2D2_3BIT;
            case _BD_8BIT: return BD_8BIT;
            // Reached for any code outside 0 to 15, for instance 16 or -1.
            default: throw new BAD_PARAM();
        }
    }
    /**
     * Gives the Java constant name, for example "AC_8BIT" for code 12.
     */
    public String toString() {
        switch (value) {
            case _NOBB: return "NOBB";
            case _BB_1: return "BB_1";
            case _BB_2: return "BB_2";
            case _BB_3: return "BB_3";
            case _BB_4: return "BB_4";
            case _BB_5: return "BB_5";
            case _BB_6: return "BB_6";
            case _BB_7: return "BB_7";
            case _BB_8: return "BB_8";
            case _BB_ALL: return "BB_ALL";
            case _A1C1_3BIT: return "A1C1_3BIT";
            case _A2C2_3BIT: return "A2C2_3BIT";
            case _AC_8BIT: return "AC_8BIT";
            case _B1D1_3BIT: return "B1D1_3BIT";
            case _B2D2_3BIT: return "B2D2_3BIT";
            case _BD_8BIT: return "BD_8BIT";
            default: throw new BAD_PARAM();
        }
    }
    /**
     * The constructor is protected in a final class, so only code in this package can create
     * further instances.
     */
    protected BasebandName(int i) { value = i; }
    /**
     * A stream carrying code 20 fails here with BAD_PARAM rather than yielding an unlisted object.
     */
    Object readResolve() throws ObjectStreamException { return from_int(value()); }
}
