/*
 * Represents a 27-value CORBA enumeration as a final class whose static constants each wrap one
 * integer code, 0 to 26 in declaration order. value() exposes the code, and from_int maps a code
 * back to the constant with that code. toString returns the constant's Java name, and readResolve
 * sends deserialized objects back through from_int. ReceiverBandHelper writes value() to the wire
 * and decodes with from_int, so these codes are the encoded form.
 */
package alma.ReceiverBandMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class ReceiverBand
    implements IDLEntity {
    /**
     * Fixed so the serialized form does not depend on a version number computed from the class's
     * members.
     */
    private static final long serialVersionUID = 1L;
    // Member data.
    private int value = -1;
    // Enumerator values.
    public final static int _ALMA_RB_01 = 0;
    /**
     * Code 0. The int and the instance for each name are declared in pairs, and the int must stay
     * a compile-time constant to serve as a case label.
     */
    public final static ReceiverBand ALMA_RB_01 = new ReceiverBand(_ALMA_RB_01);
    public final static int _ALMA_RB_02 = 1;
    public final static ReceiverBand ALMA_RB_02 = new ReceiverBand(_ALMA_RB_02);
    public final static int _ALMA_RB_03 = 2;
    public final static ReceiverBand ALMA_RB_03 = new ReceiverBand(_ALMA_RB_03);
    public final static int _ALMA_RB_04 = 3;
    public final static ReceiverBand ALMA_RB_04 = new ReceiverBand(_ALMA_RB_04);
    public final static int _ALMA_RB_05 = 4;
    public final static ReceiverBand ALMA_RB_05 = new ReceiverBand(_ALMA_RB_05);
    public final static int _ALMA_RB_06 = 5;
    public final static ReceiverBand ALMA_RB_06 = new ReceiverBand(_ALMA_RB_06);
    public final static int _ALMA_RB_07 = 6;
    public final static ReceiverBand ALMA_RB_07 = new ReceiverBand(_ALMA_RB_07);
    public final static int _ALMA_RB_08 = 7;
    public final static ReceiverBand ALMA_RB_08 = new ReceiverBand(_ALMA_RB_08);
    public final static int _ALMA_RB_09 = 8;
    public final static ReceiverBand ALMA_RB_09 = new ReceiverBand(_ALMA_RB_09);
    public final static int _ALMA_RB_10 = 9;
    public final static ReceiverBand ALMA_RB_10 = new ReceiverBand(_ALMA_RB_10);
    public final static int _ALMA_RB_ALL = 10;
    /**
     * Code 10 is a constant of its own; nothing in this class relates it to codes 0 to 9.
     */
    public final static ReceiverBand ALMA_RB_ALL = new ReceiverBand(_ALMA_RB_ALL);
    public final static int _ALMA_HOLOGRAPHY_RECEIVER = 11;
    public final static ReceiverBand ALMA_HOLOGRAPHY_RECEIVER = new ReceiverBand(_ALMA_HOLOGRAPHY_RECEIVER);
    public final static int _BURE_01 = 12;
    public final static ReceiverBand BURE_01 = new ReceiverBand(_BURE_01);
    public final static int _BURE_02 = 13;
    public final static ReceiverBand BURE_02 = new ReceiverBand(_BURE_02);
    public final static int _BURE_03 = 14;
    public final static ReceiverBand BURE_03 = new ReceiverBand(_BURE_03);
    public final static int _BURE_04 = 15;
    public final static ReceiverBand BURE_04 = new ReceiverBand(_BURE_04);
    public final static int _EVLA_4 = 16;
    /**
     * The EVLA constants run from code 16 to 25. Their names mix cases, as in EVLA_Ku and EVLA_Ka,
     * and toString keeps that exact spelling.
     */
    public final static ReceiverBand EVLA_4 = new ReceiverBand(_EVLA_4);
    public final static int _EVLA_P = 17;
    public final static ReceiverBand EVLA_P = new ReceiverBand(_EVLA_P);
    public final static int _EVLA_L = 18;
    public final static ReceiverBand EVLA_L = new ReceiverBand(_EVLA_L);
    public final static int _EVLA_C = 19;
    public final static ReceiverBand EVLA_C = new ReceiverBand(_EVLA_C);
    public final static int _EVLA_S = 20;
    public final static ReceiverBand EVLA_S = new ReceiverBand(_EVLA_S);
    public final static int _EVLA_X = 21;
    public final static ReceiverBand EVLA_X = new ReceiverBand(_EVLA_X);
    public final static int _EVLA_Ku = 22;
    public final static ReceiverBand EVLA_Ku = new ReceiverBand(_EVLA_Ku);
    public final static int _EVLA_K = 23;
    public final static ReceiverBand EVLA_K = new ReceiverBand(_EVLA_K);
    public final static int _EVLA_Ka = 24;
    public final static ReceiverBand EVLA_Ka = new ReceiverBand(_EVLA_Ka);
    public final static int _EVLA_Q = 25;
    public final static ReceiverBand EVLA_Q = new ReceiverBand(_EVLA_Q);
    public final static int _UNSPECIFIED = 26;
    /**
     * Highest code, 26. A new constant needs the next code, 27, plus a case in from_int and one in
     * toString; otherwise both reading it and printing it throw.
     */
    public final static ReceiverBand UNSPECIFIED = new ReceiverBand(_UNSPECIFIED);
    /**
     * For example, EVLA_Ku.value() returns 22, which is the number ReceiverBandHelper writes.
     */
    public int value() {
        return value;
    }
    /**
     * Returns the shared constant rather than a new object; for example, from_int(11) gives
     * ALMA_HOLOGRAPHY_RECEIVER.
     */
    public static ReceiverBand from_int(int value) {
        switch (value) {
            case _ALMA_RB_01: return ALMA_RB_01;
            case _ALMA_RB_02: return ALMA_RB_02;
            case _ALMA_RB_03: return ALMA_RB_03;
            case _ALMA_RB_04: return ALMA_RB_04;
            case _ALMA_RB_05: return ALMA_RB_05;
            case _ALMA_RB_06: return ALMA_RB_06;
            case _ALMA_RB_07: return ALMA_RB_07;
            case _ALMA_RB_08: return ALMA_RB_08;
            case _ALMA_RB_09: return ALMA_RB_09;
            case _ALMA_RB_10: return ALMA_RB_10;
            case _ALMA_RB_ALL: return ALMA_RB_ALL;
            case _ALMA_HOLOGRAPHY_RECEIVER: return ALMA_HOLOGRAPHY_RECEIVER;
            case _BURE_01: return BURE_01;
            case _BURE_02: return BURE_02;
            case _BURE_03: return BURE_03;
            case _BURE_04: return BURE_04;
            case _EVLA_4: return EVLA_4;
            case _EVLA_P: return EVLA_P;
            case _EVLA_L: return EVLA_L;
            case _EVLA_C: return EVLA_C;
            case _EVLA_S: return EVLA_S;
            case _EVLA_X: return EVLA_X;
            case _EVLA_Ku: return EVLA_Ku;
            case _EVLA_K: return EVLA_K;
            case _EVLA_Ka: return EVLA_Ka;
            case _EVLA_Q: return EVLA_Q;
            case _UNSPECIFIED: return UNSPECIFIED;
            // Any code below 0 or above 26 ends here with BAD_PARAM, the CORBA system exception
            // for a bad argument.
            default: throw new BAD_PARAM();
        }
    }
    /**
     * Switches on the stored code, so the result is the constant's name. For example, code 9 gives
     * "ALMA_RB_10", one less than the digits in the name.
     */
    public String toString() {
        switch (value) {
            case _ALMA_RB_01: return "ALMA_RB_01";
            case _ALMA_RB_02: return "ALMA_RB_02";
            case _ALMA_RB_03: return "ALMA_RB_03";
            case _ALMA_RB_04: return "ALMA_RB_04";
            case _ALMA_RB_05: return "ALMA_RB_05";
            case _ALMA_RB_06: return "ALMA_RB_06";
            case _ALMA_RB_07: return "ALMA_RB_07";
            case _ALMA_RB_08: return "ALMA_RB_08";
            case _ALMA_RB_09: return "ALMA_RB_09";
            case _ALMA_RB_10: return "ALMA_RB_10";
            case _ALMA_RB_ALL: return "ALMA_RB_ALL";
            case _ALMA_HOLOGRAPHY_RECEIVER: return "ALMA_HOLOGRAPHY_RECEIVER";
            case _BURE_01: return "BURE_01";
            case _BURE_02: return "BURE_02";
            case _BURE_03: return "BURE_03";
            case _BURE_04: return "BURE_04";
            case _EVLA_4: return "EVLA_4";
            case _EVLA_P: return "EVLA_P";
            case _EVLA_L: return "EVLA_L";
            case _EVLA_C: return "EVLA_C";
            case _EVLA_S: return "EVLA_S";
            case _EVLA_X: return "EVLA_X";
            case _EVLA_Ku: return "EVLA_Ku";
            case _EVLA_K: return "EVLA_K";
            case _EVLA_Ka: return "EVLA_Ka";
            case _EVLA_Q: return "EVLA_Q";
            case _UNSPECIFIED: return "UNSPECIFIED";
            // Only an instance built through the protected constructor with a code outside 0 to 26
            // can reach this.
            default: throw new BAD_PARAM();
        }
    }
    /**
     * The field initializer sets value to -1 first, then this body overwrites it with the given
     * code.
     */
    protected ReceiverBand(int i) { value = i; }
    /**
     * A stream holding code 30 fails here with BAD_PARAM instead of producing an unlisted
     * instance.
     */
    Object readResolve() throws ObjectStreamException { return from_int(value()); }
}
