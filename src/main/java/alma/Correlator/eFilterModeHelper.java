/*
 * Streams eFilterMode as its integer code, supplies its enum TypeCode, and moves values into and
 * out of a CORBA Any.
 */
package alma.Correlator;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class eFilterModeHelper {
    private static String  _id = "IDL:alma/Correlator/eFilterMode:1.0";

    public static void insert (Any a, eFilterMode that) {
        a.type (type ());
        OutputStream out = a.create_output_stream ();
        write (out, that);
    }

    public static eFilterMode extract (Any a) {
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
     * Created lazily, once, under the class lock. The label order must follow the codes, so
     * FILTER_TDM comes at 0 and FILTER_FDM at 1.
     */
    synchronized public static TypeCode type () {
        if (__typeCode == null) {
            __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (eFilterModeHelper.id (), "eFilterMode", new String[] { "FILTER_TDM", "FILTER_FDM" } );
        }
        return __typeCode;
    }

    public static String id () {
        return _id;
    }

    /**
     * Any code other than 0 or 1, for example 2, makes from_int throw BAD_PARAM.
     */
    public static eFilterMode read (org.omg.CORBA.portable.InputStream istream) {
        return eFilterMode.from_int (istream.read_long ());
    }

    /**
     * Writes only the code, so FILTER_FDM goes out as the long 1. A null value throws
     * NullPointerException.
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, eFilterMode value) {
        ostream.write_long (value.value ());
    }
}
