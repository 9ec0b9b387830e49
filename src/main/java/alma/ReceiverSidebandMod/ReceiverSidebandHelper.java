/*
 * Reads and writes ReceiverSideband as its 32-bit code. An incoming 1 decodes to DSB, and codes
 * outside 0 to 3 throw BAD_PARAM from from_int.
 */
package alma.ReceiverSidebandMod;

abstract public class ReceiverSidebandHelper {
    private static String  _id = "IDL:alma/ReceiverSidebandMod/ReceiverSideband:1.0";

    public static String id () {
        return _id;
    }

    public static ReceiverSideband read (org.omg.CORBA.portable.InputStream istream) {
        return ReceiverSideband.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, ReceiverSideband value) {
        ostream.write_long (value.value ());
    }
}
