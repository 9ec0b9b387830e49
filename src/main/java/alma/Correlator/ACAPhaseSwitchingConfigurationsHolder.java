/*
 * Carries a phase switching configuration as an out or inout parameter, delegating its stream
 * reads, writes and TypeCode to the helper.
 */
package alma.Correlator;

public final class ACAPhaseSwitchingConfigurationsHolder implements org.omg.CORBA.portable.Streamable
{
  public ACAPhaseSwitchingConfigurations value = null;

  public ACAPhaseSwitchingConfigurationsHolder ()
  {
  }

  public ACAPhaseSwitchingConfigurationsHolder (ACAPhaseSwitchingConfigurations initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held reference with a newly read instance rather than updating the old one.
    value = ACAPhaseSwitchingConfigurationsHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ACAPhaseSwitchingConfigurationsHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ACAPhaseSwitchingConfigurationsHelper.type ();
  }

}
