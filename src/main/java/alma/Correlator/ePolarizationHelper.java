/*
 * Streams ePolarization as its integer code, supplies its enum TypeCode, and moves values into and
 * out of a CORBA Any.
 */
package alma.Correlator;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class ePolarizationHelper {
    private static String  _id = "IDL:alma/Correlator/ePolarization:1.0";

    public static void insert (Any a, ePolarization that) {
        a.type (type ());
        OutputStream out = a.create_output_stream ();
        write (out, that);
    }

    public static ePolarization extract (Any a) {
        InputStream in = a.create_input_stream ();
        try {
            return read (in);
        } finally {
            try {
                in.close ();
            } catch (IOException e) {
                throw new RuntimeException ("Unexpected exception " + e.toString ());
            }
        }
    }

    private static TypeCode __typeCode = null;
    /**
     * Built lazily, once, under the class lock. The label order must match the codes,
     * POLZ_SINGLE_X at 0 through POLZ_FULL at 3, and ConfigModeHelper repeats the same list.
     */
    synchronized public static TypeCode type () {
        if (__typeCode == null) {
            __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (ePolarizationHelper.id (), "ePolarization", new String[] { "POLZ_SINGLE_X", "POLZ_SINGLE_Y", "POLZ_DOUBLE", "POLZ_FULL" } );
        }
        return __typeCode;
    }

    public static String id () {
        return _id;
    }

    /**
     * Reads a 32-bit code. A value outside 0 to 3, for example -1, makes from_int throw BAD_PARAM.
     */
    public static ePolarization read (org.omg.CORBA.portable.InputStream istream) {
        return ePolarization.from_int (istream.read_long ());
    }

    /**
     * Writes only the code, so POLZ_FULL goes out as 3. A null value throws NullPointerException.
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, ePolarization value) {
        ostream.write_long (value.value ());
    }
}
