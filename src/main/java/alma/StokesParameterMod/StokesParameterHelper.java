/*
 * Reads and writes a StokesParameter on a CORBA stream as its int code, sent as an IDL long, and
 * gives its IDL repository id.
 */
package alma.StokesParameterMod;

abstract public class StokesParameterHelper {
    private static String  _id = "IDL:alma/StokesParameterMod/StokesParameter:1.0";

    public static String id () {
        return _id;
    }

    public static StokesParameter read (org.omg.CORBA.portable.InputStream istream) {
        return StokesParameter.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, StokesParameter value) {
        ostream.write_long (value.value ());
    }
}
