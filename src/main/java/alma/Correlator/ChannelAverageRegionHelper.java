/*
 * Marshals ChannelAverageRegion values into and out of streams and Any values, and supplies their
 * struct TypeCode. On the wire each value is two CDR longs: the start channel, then the channel
 * count. extract reads through a stream that it closes on both the success path and the failure
 * path. type() builds the TypeCode once and caches it in a volatile field.
 */
package alma.Correlator;

abstract public class ChannelAverageRegionHelper
{
  private static String  _id = "IDL:alma/Correlator/ChannelAverageRegion:1.0";

  /**
   * Sets the Any's TypeCode first, then writes both longs into a stream created from that Any.
   */
  public static void insert (org.omg.CORBA.Any a, alma.Correlator.ChannelAverageRegion that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  /**
   * Closes the input stream on both paths. A decoding error is rethrown unchanged unless closing
   * also fails, in which case a RuntimeException carrying the close error replaces it.
   */
  public static alma.Correlator.ChannelAverageRegion extract (org.omg.CORBA.Any a)
  {
    org.omg.CORBA.portable.InputStream in = a.create_input_stream ();
    alma.Correlator.ChannelAverageRegion value;
    try
    {
      value = read (in);
    }
    catch (Throwable e)
    {
      try
      {
        in.close ();
      }
      catch (java.io.IOException e1)
      {
        throw new RuntimeException ("Unexpected exception " + e1.toString ());
      }
      throw e;
    }
    try
    {
      in.close ();
      return value;
    }
    catch (java.io.IOException e)
    {
      throw new RuntimeException ("Unexpected exception " + e.toString ());
    }
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Double-checked locking keeps construction to a single thread. The member names and order built
   * here mirror the fields read and write handle.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (alma.Correlator.ChannelAverageRegionHelper.class)
      {
        if (__typeCode == null)
        {
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "startChannel",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "numberChannels",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (alma.Correlator.ChannelAverageRegionHelper.id (), "ChannelAverageRegion", _members0);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * No range checks are made on either field. For example, stream longs 100 then 8 yield
   * startChannel 100 and numberChannels 8.
   */
  public static alma.Correlator.ChannelAverageRegion read (org.omg.CORBA.portable.InputStream istream)
  {
    alma.Correlator.ChannelAverageRegion value = new alma.Correlator.ChannelAverageRegion ();
    value.startChannel = istream.read_long ();
    value.numberChannels = istream.read_long ();
    return value;
  }

  /**
   * startChannel is written before numberChannels, the same order read consumes them.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.Correlator.ChannelAverageRegion value)
  {
    ostream.write_long (value.startChannel);
    ostream.write_long (value.numberChannels);
  }

}
