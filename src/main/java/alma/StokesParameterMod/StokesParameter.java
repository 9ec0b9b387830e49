/*
 * Represents a 32-value CORBA enumeration as a final class whose static constants each wrap one
 * integer code, 0 to 31 in declaration order. value() returns the code, and from_int returns the
 * constant for a code. toString returns the constant's Java name, and readResolve routes
 * deserialized objects through from_int so they become the shared constants.
 */
package alma.StokesParameterMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class StokesParameter
    implements IDLEntity {
    /**
     * A fixed serial version means Java serialization does not compute one from the members and
     * reject existing streams after a member change.
     */
    private static final long serialVersionUID = 1L;
    // Member data.
    private int value = -1;
    // Enumerator values.
    public final static int _I = 0;
    /**
     * Code 0. Each name gets an int and an instance declared as a pair, and the int must remain a
     * compile-time constant to be usable as a case label.
     */
    public final static StokesParameter I = new StokesParameter(_I);
    public final static int _Q = 1;
    public final static StokesParameter Q = new StokesParameter(_Q);
    public final static int _U = 2;
    public final static StokesParameter U = new StokesParameter(_U);
    public final static int _V = 3;
    public final static StokesParameter V = new StokesParameter(_V);
    public final static int _RR = 4;
    /**
     * RR through LL take codes 4 to 7. The order of these declarations, not alphabetical order,
     * fixes the codes.
     */
    public final static StokesParameter RR = new StokesParameter(_RR);
    public final static int _RL = 5;
    public final static StokesParameter RL = new StokesParameter(_RL);
    public final static int _LR = 6;
    public final static StokesParameter LR = new StokesParameter(_LR);
    public final static int _LL = 7;
    public final static StokesParameter LL = new StokesParameter(_LL);
    public final static int _XX = 8;
    public final static StokesParameter XX = new StokesParameter(_XX);
    public final static int _XY = 9;
    public final static StokesParameter XY = new StokesParameter(_XY);
    public final static int _YX = 10;
    public final static StokesParameter YX = new StokesParameter(_YX);
    public final static int _YY = 11;
    public final static StokesParameter YY = new StokesParameter(_YY);
    public final static int _RX = 12;
    /**
     * The mixed pairs RX through YL fill codes 12 to 19.
     */
    public final static StokesParameter RX = new StokesParameter(_RX);
    public final static int _RY = 13;
    public final static StokesParameter RY = new StokesParameter(_RY);
    public final static int _LX = 14;
    public final static StokesParameter LX = new StokesParameter(_LX);
    public final static int _LY = 15;
    public final static StokesParameter LY = new StokesParameter(_LY);
    public final static int _XR = 16;
    public final static StokesParameter XR = new StokesParameter(_XR);
    public final static int _XL = 17;
    public final static StokesParameter XL = new StokesParameter(_XL);
    public final static int _YR = 18;
    public final static StokesParameter YR = new StokesParameter(_YR);
    public final static int _YL = 19;
    public final static StokesParameter YL = new StokesParameter(_YL);
    public final static int _PP = 20;
    /**
     * PP, PQ, QP and QQ take codes 20 to 23. PQ and QP differ only in letter order, so swapping
     * their codes 21 and 22 would change what encoded values mean.
     */
    public final static StokesParameter PP = new StokesParameter(_PP);
    public final static int _PQ = 21;
    public final static StokesParameter PQ = new StokesParameter(_PQ);
    public final static int _QP = 22;
    public final static StokesParameter QP = new StokesParameter(_QP);
    public final static int _QQ = 23;
    public final static StokesParameter QQ = new StokesParameter(_QQ);
    public final static int _RCIRCULAR = 24;
    public final static StokesParameter RCIRCULAR = new StokesParameter(_RCIRCULAR);
    public final static int _LCIRCULAR = 25;
    public final static StokesParameter LCIRCULAR = new StokesParameter(_LCIRCULAR);
    public final static int _LINEAR = 26;
    public final static StokesParameter LINEAR = new StokesParameter(_LINEAR);
    public final static int _PTOTAL = 27;
    public final static StokesParameter PTOTAL = new StokesParameter(_PTOTAL);
    public final static int _PLINEAR = 28;
    public final static StokesParameter PLINEAR = new StokesParameter(_PLINEAR);
    public final static int _PFTOTAL = 29;
    public final static StokesParameter PFTOTAL = new StokesParameter(_PFTOTAL);
    public final static int _PFLINEAR = 30;
    public final static StokesParameter PFLINEAR = new StokesParameter(_PFLINEAR);
    public final static int _PANGLE = 31;
    /**
     * Highest code, 31. A further constant needs code 32 and matching cases in from_int and
     * toString; otherwise from_int(32) throws, and so does toString on that constant.
     */
    public final static StokesParameter PANGLE = new StokesParameter(_PANGLE);
    /**
     * Returns the stored code, for example 31 for PANGLE.
     */
    public int value() {
        return value;
    }
    /**
     * Returns the shared instance and never a new one; for example, from_int(9) gives XY.
     */
    public static StokesParameter from_int(int value) {
        switch (value) {
            case _I: return I;
            case _Q: return Q;
            case _U: return U;
            case _V: return V;
            case _RR: return RR;
            case _RL: return RL;
            case _LR: return LR;
            case _LL: return LL;
            case _XX: return XX;
            case _XY: return XY;
            case _YX: return YX;
            case _YY: return YY;
            case _RX: return RX;
            case _RY: return RY;
            case _LX: return LX;
            case _LY: return LY;
            case _XR: return XR;
            case _XL: return XL;
            case _YR: return YR;
            case _YL: return YL;
            case _PP: return PP;
            case _PQ: return PQ;
            case _QP: return QP;
            case _QQ: return QQ;
            case _RCIRCULAR: return RCIRCULAR;
            case _LCIRCULAR: return LCIRCULAR;
            case _LINEAR: return LINEAR;
            case _PTOTAL: return PTOTAL;
            case _PLINEAR: return PLINEAR;
            case _PFTOTAL: return PFTOTAL;
            case _PFLINEAR: return PFLINEAR;
            case _PANGLE: return PANGLE;
            // Any code below 0 or above 31 throws BAD_PARAM, the CORBA system exception for an
            // invalid argument.
            default: throw new BAD_PARAM();
        }
    }
    /**
     * Switches on the stored code, so Q gives "Q" and RCIRCULAR gives "RCIRCULAR". The name is the
     * constant's spelling, not something derived from the code.
     */
    public String toString() {
        switch (value) {
            case _I: return "I";
            case _Q: return "Q";
            case _U: return "U";
            case _V: return "V";
            case _RR: return "RR";
            case _RL: return "RL";
            case _LR: return "LR";
            case _LL: return "LL";
            case _XX: return "XX";
            case _XY: return "XY";
            case _YX: return "YX";
            case _YY: return "YY";
            case _RX: return "RX";
            case _RY: return "RY";
            case _LX: return "LX";
            case _LY: return "LY";
            case _XR: return "XR";
            case _XL: return "XL";
            case _YR: return "YR";
            case _YL: return "YL";
            case _PP: return "PP";
            case _PQ: return "PQ";
            case _QP: return "QP";
            case _QQ: return "QQ";
            case _RCIRCULAR: return "RCIRCULAR";
            case _LCIRCULAR: return "LCIRCULAR";
            case _LINEAR: return "LINEAR";
            case _PTOTAL: return "PTOTAL";
            case _PLINEAR: return "PLINEAR";
            case _PFTOTAL: return "PFTOTAL";
            case _PFLINEAR: return "PFLINEAR";
            case _PANGLE: return "PANGLE";
            // Only an instance built with another code through the protected constructor can get
            // here.
            default: throw new BAD_PARAM();
        }
    }
    /**
     * The field initializer first sets value to -1, then this body stores the given code, for
     * example 24 for RCIRCULAR.
     */
    protected StokesParameter(int i) { value = i; }
    /**
     * A stream holding code 40 fails here with BAD_PARAM rather than creating an unlisted
     * instance.
     */
    Object readResolve() throws ObjectStreamException { return from_int(value()); }
}
