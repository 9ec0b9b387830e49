/*
 * Carries a CorrelatorConfiguration array as a mutable argument, and does all of its streaming and
 * typing through CorrelatorConfigurationSeqHelper.
 */
package alma.Correlator;

public final class CorrelatorConfigurationSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public CorrelatorConfiguration value[] = null;

  public CorrelatorConfigurationSeqHolder ()
  {
  }

  public CorrelatorConfigurationSeqHolder (CorrelatorConfiguration[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly decoded array instead of filling the old one.
    value = CorrelatorConfigurationSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    CorrelatorConfigurationSeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return CorrelatorConfigurationSeqHelper.type ();
  }

}
