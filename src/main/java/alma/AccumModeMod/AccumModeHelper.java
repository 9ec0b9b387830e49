/*
 * Writes an AccumMode as its 32-bit integer code and reads it back through from_int, which throws
 * BAD_PARAM for any code other than 0 to 2.
 */
package alma.AccumModeMod;

abstract public class AccumModeHelper {
    private static String  _id = "IDL:alma/AccumModeMod/AccumMode:1.0";

    public static String id () {
        return _id;
    }

    public static AccumMode read (org.omg.CORBA.portable.InputStream istream) {
        return AccumMode.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, AccumMode value) {
        ostream.write_long (value.value ());
    }
}
