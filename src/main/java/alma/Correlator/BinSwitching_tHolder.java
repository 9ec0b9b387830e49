/*
 * Wraps one BinSwitching_t so it can be passed as a CORBA out or inout argument. Streaming and the
 * TypeCode are handed to BinSwitching_tHelper.
 */
package alma.Correlator;

public final class BinSwitching_tHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Replaced by each _read. It must be non-null when _write runs.
   */
  public alma.Correlator.BinSwitching_t value = null;

  public BinSwitching_tHolder ()
  {
  }

  public BinSwitching_tHolder (alma.Correlator.BinSwitching_t initialValue)
  {
    value = initialValue;
  }

  @Override
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = alma.Correlator.BinSwitching_tHelper.read (i);
  }

  @Override
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    alma.Correlator.BinSwitching_tHelper.write (o, value);
  }

  @Override
  public org.omg.CORBA.TypeCode _type ()
  {
    return alma.Correlator.BinSwitching_tHelper.type ();
  }

}
