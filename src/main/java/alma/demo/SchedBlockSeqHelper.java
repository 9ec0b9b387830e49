/*
 * Reads and writes a CORBA sequence of XML entity structs as a long count followed by each element
 * in order, each element through XmlEntityStructHelper, so read expects exactly the layout that
 * write produces.
 */
package alma.demo;

import java.io.IOException;

import alma.xmlentity.XmlEntityStruct;
import alma.xmlentity.XmlEntityStructHelper;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class SchedBlockSeqHelper {
    public static String id() {
        return "IDL:alma/demo/SchedBlockSeq:1.0";
    }

    public static XmlEntityStruct[] read(InputStream in) {
        int length = in.read_long();

        // Fail early when the announced length exceeds the bytes still available
        try {
            final int MIN_BYTES_PER_ELEMENT = 1;
            int input_size = in.available();
            // The check runs only when the stream reports bytes available: a count of 1000 with
            // 200 bytes left throws MARSHAL before any array is allocated, while a report of zero
            // skips the check.
            if ((input_size > 0) && ((length * MIN_BYTES_PER_ELEMENT) > input_size)) {
                throw new org.omg.CORBA.MARSHAL("Sequence length too large. "
                        + "Only " + input_size + " available and trying to assign " + length);
            }
        } catch (IOException exc) {
            // Ignore, we can't tell in this case
        }

        XmlEntityStruct[] result = new XmlEntityStruct[length];
        for (int i = 0; i < result.length; i++) {
            result[i] = XmlEntityStructHelper.read(in);
        }
        return result;
    }

    public static void write(OutputStream out, XmlEntityStruct[] value) {
        out.write_long(value.length);
        for (int i = 0; i < value.length; i++) {
            XmlEntityStructHelper.write(out, value[i]);
        }
    }
}
