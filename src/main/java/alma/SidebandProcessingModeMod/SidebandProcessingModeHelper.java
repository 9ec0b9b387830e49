/*
 * Marshals SidebandProcessingMode as one 32-bit CORBA long. read() passes the code to from_int, so
 * 2 decodes to FREQUENCY_OFFSET_SEPARATION and 5 throws BAD_PARAM.
 */
package alma.SidebandProcessingModeMod;

abstract public class SidebandProcessingModeHelper {
    private static String  _id = "IDL:alma/SidebandProcessingModeMod/SidebandProcessingMode:1.0";

    public static String id () {
        return _id;
    }

    public static SidebandProcessingMode read (org.omg.CORBA.portable.InputStream istream) {
        return SidebandProcessingMode.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, SidebandProcessingMode value) {
        ostream.write_long (value.value ());
    }
}
