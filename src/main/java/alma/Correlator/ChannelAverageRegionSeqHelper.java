/*
 * Marshals arrays of ChannelAverageRegion as the bounded sequence ChannelAverageRegionSeq, the
 * same shape nested in each spectral window of BaseBandConfigSeqHelper's TypeCode. Both directions
 * enforce MAXIMUM_NUMBER_CHANNEL_AVERAGE_REGIONS, using a long length followed by each element
 * handled through ChannelAverageRegionHelper. The TypeCode is built lazily on first use and
 * cached.
 */
package alma.Correlator;

abstract public class ChannelAverageRegionSeqHelper
{
  private static String  _id = "IDL:alma/Correlator/ChannelAverageRegionSeq:1.0";

  /**
   * Attaches the sequence TypeCode to the Any before write fills it. An oversized array fails with
   * MARSHAL after the type is already set.
   */
  public static void insert (org.omg.CORBA.Any a, alma.Correlator.ChannelAverageRegion[] that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  /**
   * Refuses an Any whose TypeCode kind is tk_null; otherwise it decodes the Any through read.
   */
  public static alma.Correlator.ChannelAverageRegion[] extract (org.omg.CORBA.Any a)
  {
    if (a.type ().kind () == org.omg.CORBA.TCKind.tk_null)
    {
      throw new org.omg.CORBA.BAD_OPERATION ("Can't extract from Any with null type.");
    }
    return read (a.create_input_stream ());
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * The struct member TypeCode is built inline here, not taken from
   * ChannelAverageRegionHelper.type(), so its two long members must be kept in step with that
   * helper by hand.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (alma.Correlator.ChannelAverageRegionSeqHelper.class)
      {
        if (__typeCode == null)
        {
          // construct TypeCode for sequence
          org.omg.CORBA.TypeCode memberType = org.omg.CORBA.ORB.init ()
              .create_struct_tc (alma.Correlator.ChannelAverageRegionHelper.id (), "ChannelAverageRegion",
              new org.omg.CORBA.StructMember[] {
                new org.omg.CORBA.StructMember ("startChannel",
                    org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null),
                new org.omg.CORBA.StructMember ("numberChannels",
                    org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long), null)});
          org.omg.CORBA.TypeCode _tcOf_members0 = org.omg.CORBA.ORB.init ()
              .create_sequence_tc (MAXIMUM_NUMBER_CHANNEL_AVERAGE_REGIONS.value, memberType);
          // construct typedef tc
          __typeCode = org.omg.CORBA.ORB.init ()
              .create_alias_tc (id (), "ChannelAverageRegionSeq", _tcOf_members0);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static alma.Correlator.ChannelAverageRegion[] read (org.omg.CORBA.portable.InputStream istream)
  {
    alma.Correlator.ChannelAverageRegion value[] = null;
    int _len0 = istream.read_long ();
    // A length above the bound throws MARSHAL before allocation. With a bound of N, a declared
    // length of N+1 is refused and a length of N is accepted.
    if (_len0 > MAXIMUM_NUMBER_CHANNEL_AVERAGE_REGIONS.value)
    {
      throw 
         new org.omg.CORBA.MARSHAL ("Sequence length incorrect!");
    }

    // the length check is skipped when available() fails
    try
    {
      // Compares the element count with the remaining byte count. With 6 bytes reported, a length
      // of 10 throws MARSHAL. A report of 0 skips the test.
      int available = istream.available ();
      if ((available > 0) && (_len0 > available))
        throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + _len0);
    }
    catch (java.io.IOException e) 
    {
    }

    // A length of 0 gives an empty array, not null.
    value = new alma.Correlator.ChannelAverageRegion[_len0];
    for (int _o0 = 0;_o0 < value.length; ++_o0)
      value[_o0] = alma.Correlator.ChannelAverageRegionHelper.read (istream);
    return value;
  }

  /**
   * Rejects an oversized array before writing anything, then emits the length and each region in
   * index order. A null array throws NullPointerException at value.length.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.Correlator.ChannelAverageRegion[] value)
  {
    if (value.length > MAXIMUM_NUMBER_CHANNEL_AVERAGE_REGIONS.value)
    {
      throw 
         new org.omg.CORBA.MARSHAL ("Incorrect sequence length");
    }

    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      alma.Correlator.ChannelAverageRegionHelper.write (ostream, value[_i0]);
  }

}
