/*
 * Marshals CorrelationBit as its 32-bit integer code. read() hands the code to from_int, so only
 * 0, 1 and 2 decode and anything else throws BAD_PARAM.
 */
package alma.CorrelationBitMod;

abstract public class CorrelationBitHelper {
    private static String  _id = "IDL:alma/CorrelationBitMod/CorrelationBit:1.0";

    public static String id () {
        return _id;
    }

    public static CorrelationBit read (org.omg.CORBA.portable.InputStream istream) {
        return CorrelationBit.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, CorrelationBit value) {
        ostream.write_long (value.value ());
    }
}
