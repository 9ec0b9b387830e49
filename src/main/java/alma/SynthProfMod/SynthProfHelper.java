/*
 * Reads and writes a SynthProf on a CORBA stream as its int code, sent as an IDL long, and gives
 * its IDL repository id.
 */
package alma.SynthProfMod;

abstract public class SynthProfHelper {
    private static String  _id = "IDL:alma/SynthProfMod/SynthProf:1.0";

    public static String id () {
        return _id;
    }

    public static SynthProf read (org.omg.CORBA.portable.InputStream istream) {
        return SynthProf.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, SynthProf value) {
        ostream.write_long (value.value ());
    }
}
