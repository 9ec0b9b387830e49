/*
 * Wraps one SpectralWindow so it can be passed as an out or inout CORBA parameter. _type, _read
 * and _write delegate to SpectralWindowHelper, and the public value field is what they replace or
 * send.
 */
package alma.Correlator;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class SpectralWindowHolder implements Streamable
{
	public SpectralWindow value;

	/**
	 * Leaves value null; it must be set, or filled by _read, before _write is called.
	 */
	public SpectralWindowHolder ()
	{
	}

	public SpectralWindowHolder (SpectralWindow initial)
	{
		value = initial;
	}

	public TypeCode _type ()
	{
		return alma.Correlator.SpectralWindowHelper.type ();
	}

	public void _read (InputStream in)
	{
		value = alma.Correlator.SpectralWindowHelper.read (in);
	}

	public void _write (OutputStream out)
	{
		alma.Correlator.SpectralWindowHelper.write (out,value);
	}

}
