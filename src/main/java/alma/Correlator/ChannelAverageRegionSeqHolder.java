/*
 * Holder that carries a ChannelAverageRegion array as a CORBA out or inout argument, delegating
 * _read, _write and _type to ChannelAverageRegionSeqHelper.
 */
package alma.Correlator;

public final class ChannelAverageRegionSeqHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Replaced wholesale by each _read. A null array here makes _write throw NullPointerException.
   */
  public alma.Correlator.ChannelAverageRegion value[] = null;

  public ChannelAverageRegionSeqHolder ()
  {
  }

  public ChannelAverageRegionSeqHolder (alma.Correlator.ChannelAverageRegion[] initialValue)
  {
    value = initialValue;
  }

  @Override
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.Correlator.ChannelAverageRegionSeqHelper.read (i);
  }

  @Override
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.Correlator.ChannelAverageRegionSeqHelper.write (o, value);
  }

  @Override
  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Correlator.ChannelAverageRegionSeqHelper.type ();
  }

}
