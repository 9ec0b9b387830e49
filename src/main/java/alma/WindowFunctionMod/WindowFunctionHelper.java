/*
 * Reads and writes a WindowFunction on a CORBA stream as its int code and gives its IDL repository
 * id; unknown codes read in throw BAD_PARAM.
 */
package alma.WindowFunctionMod;

abstract public class WindowFunctionHelper {
    private static String  _id = "IDL:alma/WindowFunctionMod/WindowFunction:1.0";

    public static String id () {
        return _id;
    }

    public static WindowFunction read (org.omg.CORBA.portable.InputStream istream) {
        return WindowFunction.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, WindowFunction value) {
        ostream.write_long (value.value ());
    }
}
