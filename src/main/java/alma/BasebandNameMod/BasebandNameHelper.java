/*
 * Reads and writes BasebandName as a 32-bit CORBA long that carries its code, so code 12 on the
 * wire becomes AC_8BIT and 16 throws BAD_PARAM.
 */
package alma.BasebandNameMod;

abstract public class BasebandNameHelper {
    private static String  _id = "IDL:alma/BasebandNameMod/BasebandName:1.0";

    public static String id () {
        return _id;
    }

    public static BasebandName read (org.omg.CORBA.portable.InputStream istream) {
        return BasebandName.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, BasebandName value) {
        ostream.write_long (value.value ());
    }
}
