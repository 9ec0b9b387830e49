/*
 * Four-value CORBA enumeration kept as a final class, with constants NOSB, LSB, USB and DSB for
 * codes 0 to 3. from_int and toString switch on those codes, and readResolve keeps deserialized
 * values identical to the constants.
 */
package alma.NetSidebandMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class NetSideband
    implements IDLEntity {
    private static final long serialVersionUID = 1L;
    // Member data.
    private int value = -1;
    // Enumerator values.
    public final static int _NOSB = 0;
    public final static NetSideband NOSB = new NetSideband(_NOSB);
    public final static int _LSB = 1;
    public final static NetSideband LSB = new NetSideband(_LSB);
    public final static int _USB = 2;
    public final static NetSideband USB = new NetSideband(_USB);
    public final static int _DSB = 3;
    /**
     * DSB is code 3 here but code 1 in ReceiverSideband, so the two types cannot share raw codes.
     */
    public final static NetSideband DSB = new NetSideband(_DSB);
    public int value() {
        return value;
    }
    public static NetSideband from_int(int value) {
        switch (value) {
            case _NOSB: return NOSB;
            case _LSB: return LSB;
            case _USB: return USB;
            case _DSB: return DSB;
            // Codes such as 4 or -1 throw BAD_PARAM.
            default: throw new BAD_PARAM();
        }
    }
    public String toString() {
        switch (value) {
            case _NOSB: return "NOSB";
            case _LSB: return "LSB";
            case _USB: return "USB";
            case _DSB: return "DSB";
            default: throw new BAD_PARAM();
        }
    }
    protected NetSideband(int i) { value = i; }
    Object readResolve() throws ObjectStreamException { return from_int(value()); }
}
