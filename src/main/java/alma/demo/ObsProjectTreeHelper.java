/*
 * Converts ObsProjectTree values to and from CORBA streams and Any containers, and describes their
 * layout with a lazily built TypeCode. The layout is the proposal (an XmlEntityStruct aliased as
 * ObsProposal), then a sequence of scheduling blocks. read and write handle the two members in
 * that same order, so the two must stay in step. insert tags the Any with type() before writing,
 * and extract reads from the Any's input stream and then closes it.
 */
package alma.demo;

import alma.xmlentity.XmlEntityStructHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public abstract class ObsProjectTreeHelper {
    /**
     * Volatile so the double-checked locking in type() publishes a fully built TypeCode to other
     * threads.
     */
    private static volatile TypeCode _type;
    
    public static TypeCode type() {
        if (_type == null) {
            synchronized (ObsProjectTreeHelper.class) {
                if (_type == null) {
                    // A bound of 0 makes each string and the SchedBlock sequence unbounded, and
                    // the member order here must match read and write.
                    _type = ORB.init().create_struct_tc(id(), "ObsProjectTree", new StructMember[] { new StructMember("prop", ORB.init().create_alias_tc(ObsProposalHelper.id(), "ObsProposal", ORB.init().create_struct_tc(XmlEntityStructHelper.id(), "XmlEntityStruct", new StructMember[] { new StructMember("xmlString", ORB.init().create_wstring_tc(0), null), new StructMember("entityId", ORB.init().create_string_tc(0), null), new StructMember("entityTypeName", ORB.init().create_string_tc(0), null), new StructMember("schemaVersion", ORB.init().create_string_tc(0), null), new StructMember("timeStamp", ORB.init().create_string_tc(0), null) })), null), new StructMember("schedBlocks", ORB.init().create_alias_tc(SchedBlockSeqHelper.id(), "SchedBlockSeq", ORB.init().create_sequence_tc(0, SchedBlockHelper.type())), null) });
                }
            }
        }
        return _type;
    }
    
    @SuppressWarnings("deprecation")
	public static void insert(org.omg.CORBA.Any any, alma.demo.ObsProjectTree s) {
        any.type(type());
        // JacORB's Any makes the stream from create_output_stream its value, so the written
        // data is what extract reads.
        write(any.create_output_stream(), s);
    }
    
    public static alma.demo.ObsProjectTree extract(org.omg.CORBA.Any any) {
        org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        alma.demo.ObsProjectTree tree;
        try {
            tree = read(in);
        } finally {
            try {
                // Closing in finally releases the stream even when read throws; an IOException
                // becomes an unchecked RuntimeException.
                in.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException("Unexpected exception " + e.toString());
            }
        }
        return tree;
    }
    
    public static String id() {
        return "IDL:alma/demo/ObsProjectTree:1.0";
    }
    
    public static ObsProjectTree read(org.omg.CORBA.portable.InputStream in) {
        alma.demo.ObsProjectTree result = new alma.demo.ObsProjectTree();
        // ObsProposal is an alias of XmlEntityStruct, so its helper reads it directly.
        result.prop = XmlEntityStructHelper.read(in);
        result.schedBlocks = alma.demo.SchedBlockSeqHelper.read(in);
        return result;
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream out, alma.demo.ObsProjectTree s) {
        XmlEntityStructHelper.write(out, s.prop);
        alma.demo.SchedBlockSeqHelper.write(out, s.schedBlocks);
    }
    
}
