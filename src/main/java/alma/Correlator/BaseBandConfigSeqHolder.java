/*
 * Carries a BaseBandConfig array for CORBA out and inout parameters, delegating streaming and the
 * TypeCode to BaseBandConfigSeqHelper.
 */
package alma.Correlator;

public final class BaseBandConfigSeqHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Replaced wholesale by each _read. It must be non-null when _write runs, because the helper
   * reads its length.
   */
  public alma.Correlator.BaseBandConfig value[] = null;

  public BaseBandConfigSeqHolder ()
  {
  }

  public BaseBandConfigSeqHolder (alma.Correlator.BaseBandConfig[] initialValue)
  {
    value = initialValue;
  }

  @Override
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.Correlator.BaseBandConfigSeqHelper.read (i);
  }

  @Override
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.Correlator.BaseBandConfigSeqHelper.write (o, value);
  }

  @Override
  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Correlator.BaseBandConfigSeqHelper.type ();
  }

}
