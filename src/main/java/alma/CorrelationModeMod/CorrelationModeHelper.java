/*
 * Reads and writes CorrelationMode as one 32-bit CORBA long. For instance, a value of 2 decodes to
 * CROSS_AND_AUTO, and unlisted codes throw BAD_PARAM in from_int.
 */
package alma.CorrelationModeMod;

abstract public class CorrelationModeHelper {
    private static String  _id = "IDL:alma/CorrelationModeMod/CorrelationMode:1.0";

    public static String id () {
        return _id;
    }

    public static CorrelationMode read (org.omg.CORBA.portable.InputStream istream) {
        return CorrelationMode.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, CorrelationMode value) {
        ostream.write_long (value.value ());
    }
}
