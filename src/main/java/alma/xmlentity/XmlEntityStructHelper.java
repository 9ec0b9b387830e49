/*
 * Converts XmlEntityStruct values to and from CORBA streams and Any containers, and supplies the
 * TypeCode that describes them. read and write carry the five fields in one fixed order, a wide
 * string then four plain strings, and insert and extract wrap that same encoding in an Any.
 */
package alma.xmlentity;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class XmlEntityStructHelper {
    /**
     * Volatile so that the double-checked locking in type() hands other threads a fully built
     * TypeCode.
     */
    private volatile static TypeCode _type;

    public static TypeCode type() {
        if (_type == null) {
            synchronized (XmlEntityStructHelper.class) {
                if (_type == null) {
                    // A bound of 0 makes each string unbounded; the member order here must match
                    // read and write.
                    _type = ORB.init().create_struct_tc(id(), "XmlEntityStruct", new StructMember[]{new StructMember("xmlString", ORB.init().create_wstring_tc(0), null), new StructMember("entityId", ORB.init().create_string_tc(0), null), new StructMember("entityTypeName", ORB.init().create_string_tc(0), null), new StructMember("schemaVersion", ORB.init().create_string_tc(0), null), new StructMember("timeStamp", ORB.init().create_string_tc(0), null)});
                }
            }
        }
        return _type;
    }

    public static void insert(Any any, XmlEntityStruct s) {
        any.type(type());
        write(any.create_output_stream(), s);
    }

    public static XmlEntityStruct extract(Any any) {
        InputStream in = any.create_input_stream();
        XmlEntityStruct struct;
        try {
            struct = read(in);
        } catch (Throwable e) {
            try {
                in.close();
            } catch (IOException e1) {
                throw new RuntimeException("Unexpected exception " + e1.toString());
            }
            throw e;
        }
        try {
            in.close();
        } catch (IOException e) {
            throw new RuntimeException("Unexpected exception " + e.toString());
        }
        return struct;
    }

    public static String id() {
        return "IDL:alma/xmlentity/XmlEntityStruct:1.0";
    }

    /**
     * Fields are read in exactly the order write emits them.
     */
    public static XmlEntityStruct read(InputStream in) {
        XmlEntityStruct result = new XmlEntityStruct();
        result.xmlString = in.read_wstring();
        result.entityId = in.read_string();
        result.entityTypeName = in.read_string();
        result.schemaVersion = in.read_string();
        result.timeStamp = in.read_string();
        return result;
    }

    public static void write(OutputStream out, XmlEntityStruct s) {
        out.write_wstring(s.xmlString);
        out.write_string(s.entityId);
        out.write_string(s.entityTypeName);
        out.write_string(s.schemaVersion);
        out.write_string(s.timeStamp);
    }
}
