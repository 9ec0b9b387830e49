/*
 * Marshals ReceiverBand as a 32-bit CORBA long holding its code. On read, 0 becomes ALMA_RB_01,
 * and codes past 26 throw BAD_PARAM through from_int.
 */
package alma.ReceiverBandMod;

abstract public class ReceiverBandHelper {
    private static String  _id = "IDL:alma/ReceiverBandMod/ReceiverBand:1.0";

    public static String id () {
        return _id;
    }

    public static ReceiverBand read (org.omg.CORBA.portable.InputStream istream) {
        return ReceiverBand.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, ReceiverBand value) {
        ostream.write_long (value.value ());
    }
}
