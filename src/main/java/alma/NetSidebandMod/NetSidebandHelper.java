/*
 * Marshals NetSideband as its 32-bit code. read() turns 3 into DSB and throws BAD_PARAM through
 * from_int for any code above 3 or below 0.
 */
package alma.NetSidebandMod;

abstract public class NetSidebandHelper {
    private static String  _id = "IDL:alma/NetSidebandMod/NetSideband:1.0";

    public static String id () {
        return _id;
    }

    public static NetSideband read (org.omg.CORBA.portable.InputStream istream) {
        return NetSideband.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, NetSideband value) {
        ostream.write_long (value.value ());
    }
}
