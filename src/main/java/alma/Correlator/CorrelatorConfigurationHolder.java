/*
 * Wraps one CorrelatorConfiguration for CORBA out and inout parameters, and delegates the type,
 * reading and writing to CorrelatorConfigurationHelper.
 */
package alma.Correlator;

public final class CorrelatorConfigurationHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Stays null until it is set or filled by _read, and _write passes it to the helper as it is.
	 */
	public alma.Correlator.CorrelatorConfiguration value;

	public CorrelatorConfigurationHolder ()
	{
	}

	public CorrelatorConfigurationHolder (final alma.Correlator.CorrelatorConfiguration initial)
	{
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return alma.Correlator.CorrelatorConfigurationHelper.type ();
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = alma.Correlator.CorrelatorConfigurationHelper.read (in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		alma.Correlator.CorrelatorConfigurationHelper.write (out, value);
	}
}
