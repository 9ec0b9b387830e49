/*
 * Wraps a baseband configuration for out and inout parameters, with reads, writes and TypeCode all
 * passed to the helper.
 */
package alma.Correlator;

public final class BaseBandConfigHolder implements org.omg.CORBA.portable.Streamable
{
  public BaseBandConfig value = null;

  public BaseBandConfigHolder ()
  {
  }

  public BaseBandConfigHolder (BaseBandConfig initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held value with a freshly read instance.
    value = BaseBandConfigHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    BaseBandConfigHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return BaseBandConfigHelper.type ();
  }

}
