/*
 * Marshals AtmPhaseCorrection as its 32-bit code. read() rebuilds the constant through from_int,
 * so an incoming 2 or any other unknown code throws BAD_PARAM.
 */
package alma.AtmPhaseCorrectionMod;

abstract public class AtmPhaseCorrectionHelper {
    private static String  _id = "IDL:alma/AtmPhaseCorrectionMod/AtmPhaseCorrection:1.0";

    public static String id () {
        return _id;
    }

    public static AtmPhaseCorrection read (org.omg.CORBA.portable.InputStream istream) {
        return AtmPhaseCorrection.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, AtmPhaseCorrection value) {
        ostream.write_long (value.value ());
    }
}
