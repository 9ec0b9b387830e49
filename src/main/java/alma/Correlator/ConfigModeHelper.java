/*
 * Converts ConfigMode values to and from CORBA streams and Any containers, and supplies their
 * struct TypeCode. read and write handle the six fields in one fixed order and pass the three enum
 * fields to their own helpers, so the two methods must change together. insert stamps the Any with
 * the cached TypeCode before writing into it. extract reads back through an input stream and
 * closes that stream in a finally block.
 */
package alma.Correlator;

import alma.CorrelationBitMod.CorrelationBitHelper;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class ConfigModeHelper {
    private static String  _id = "IDL:alma/Correlator/ConfigMode:1.0";

    public static void insert (Any a, ConfigMode that) {
        a.type (type ());
        OutputStream out = a.create_output_stream ();
        write (out, that);
    }

    public static ConfigMode extract (Any a) {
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
     * Builds the TypeCode once under the class lock and then reuses it. The polarization and
     * filter label lists repeat those in ePolarizationHelper and eFilterModeHelper, and their
     * order must match the integer codes.
     */
    synchronized public static TypeCode type () {
        if (__typeCode == null) {
            __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (ConfigModeHelper.id (), "ConfigMode", new org.omg.CORBA.StructMember[]{
                    new org.omg.CORBA.StructMember ("bandWidth", org.omg.CORBA.ORB.init ().get_primitive_tc(org.omg.CORBA.TCKind.tk_float), null),
                    new org.omg.CORBA.StructMember ("channels", org.omg.CORBA.ORB.init ().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null),
                    new org.omg.CORBA.StructMember ("bits", org.omg.CORBA.ORB.init ().create_enum_tc (CorrelationBitHelper.id (), "CorrelationBit", new String[] { "BITS_2x2", "BITS_3x3", "BITS_4x4" } ), null),
                    new org.omg.CORBA.StructMember ("overSampled", org.omg.CORBA.ORB.init ().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null),
                    new org.omg.CORBA.StructMember ("polarizationProducts", org.omg.CORBA.ORB.init ().create_enum_tc (ePolarizationHelper.id (), "ePolarization", new String[] { "POLZ_SINGLE_X", "POLZ_SINGLE_Y", "POLZ_DOUBLE", "POLZ_FULL" } ), null),
                    new org.omg.CORBA.StructMember ("filterMode", org.omg.CORBA.ORB.init ().create_enum_tc (eFilterModeHelper.id (), "eFilterMode", new String[] { "FILTER_TDM", "FILTER_FDM" } ), null)});
        }
        return __typeCode;
    }

    public static String id () {
        return _id;
    }

    /**
     * Reads fields in exactly the order write emits them: a float, a CORBA long held in an int,
     * then the enums. An unknown polarization or filter code makes from_int throw BAD_PARAM, and
     * the partly filled value is discarded.
     */
    public static ConfigMode read (org.omg.CORBA.portable.InputStream istream) {
        ConfigMode value = new ConfigMode ();
        value.bandWidth = istream.read_float ();
        value.channels = istream.read_long ();
        value.bits = CorrelationBitHelper.read (istream);
        value.overSampled = istream.read_boolean ();
        value.polarizationProducts = ePolarizationHelper.read (istream);
        value.filterMode = eFilterModeHelper.read (istream);
        return value;
    }

    /**
     * A null value, polarization or filter mode fails with NullPointerException, possibly after
     * earlier fields have already been written to the stream.
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, ConfigMode value) {
        ostream.write_float (value.bandWidth);
        ostream.write_long (value.channels);
        CorrelationBitHelper.write (ostream, value.bits);
        ostream.write_boolean (value.overSampled);
        ePolarizationHelper.write (ostream, value.polarizationProducts);
        eFilterModeHelper.write (ostream, value.filterMode);
    }
}
