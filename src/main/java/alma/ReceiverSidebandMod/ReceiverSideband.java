/*
 * Four-value CORBA enumeration as a final class. NOSB, DSB, SSB and TSB wrap codes 0 to 3,
 * from_int and toString convert through switches, and readResolve returns the matching constant
 * after deserialization.
 */
package alma.ReceiverSidebandMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class ReceiverSideband
    implements IDLEntity {
    private static final long serialVersionUID = 1L;
    // Member data.
    private int value = -1;
    // Enumerator values.
    public final static int _NOSB = 0;
    public final static ReceiverSideband NOSB = new ReceiverSideband(_NOSB);
    /**
     * DSB is code 1 here but code 3 in NetSideband, so a raw code read as one type must not be
     * passed to the other type's from_int.
     */
    public final static int _DSB = 1;
    public final static ReceiverSideband DSB = new ReceiverSideband(_DSB);
    public final static int _SSB = 2;
    public final static ReceiverSideband SSB = new ReceiverSideband(_SSB);
    public final static int _TSB = 3;
    public final static ReceiverSideband TSB = new ReceiverSideband(_TSB);
    public int value() {
        return value;
    }
    public static ReceiverSideband from_int(int value) {
        switch (value) {
            case _NOSB: return NOSB;
            case _DSB: return DSB;
            case _SSB: return SSB;
            case _TSB: return TSB;
            // A code of 4, or any negative code, throws BAD_PARAM.
            default: throw new BAD_PARAM();
        }
    }
    public String toString() {
        switch (value) {
            case _NOSB: return "NOSB";
            case _DSB: return "DSB";
            case _SSB: return "SSB";
            case _TSB: return "TSB";
            // Reachable only for an instance made in this package with some other code.
            default: throw new BAD_PARAM();
        }
    }
    protected ReceiverSideband(int i) { value = i; }
    Object readResolve() throws ObjectStreamException { return from_int(value()); }
}
