/*
 * Reads and writes a SwitchingMode on a CORBA stream as its int code; reading an unknown code
 * throws BAD_PARAM from from_int.
 */
package alma.SwitchingModeMod;

abstract public class SwitchingModeHelper {
    private static String  _id = "IDL:alma/SwitchingModeMod/SwitchingMode:1.0";

    public static String id () {
        return _id;
    }

    public static SwitchingMode read (org.omg.CORBA.portable.InputStream istream) {
        return SwitchingMode.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, SwitchingMode value) {
        ostream.write_long (value.value ());
    }
}
