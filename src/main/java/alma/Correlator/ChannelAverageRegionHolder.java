/*
 * Holder used to pass one ChannelAverageRegion as a CORBA out or inout argument. Reading, writing
 * and the TypeCode all come from ChannelAverageRegionHelper.
 */
package alma.Correlator;

public final class ChannelAverageRegionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set or read. _write passes it to the helper, which dereferences it.
   */
  public alma.Correlator.ChannelAverageRegion value = null;

  public ChannelAverageRegionHolder ()
  {
  }

  public ChannelAverageRegionHolder (alma.Correlator.ChannelAverageRegion initialValue)
  {
    value = initialValue;
  }

  @Override
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.Correlator.ChannelAverageRegionHelper.read (i);
  }

  @Override
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.Correlator.ChannelAverageRegionHelper.write (o, value);
  }

  @Override
  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Correlator.ChannelAverageRegionHelper.type ();
  }

}
