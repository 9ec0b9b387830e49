/*
 * Carries a StokesParameter array for out and inout CORBA parameters. _type, _read and _write
 * delegate to StokesParameterSeqHelper, and value must be non-null before _write, since the helper
 * reads its length.
 */
package alma.Correlator;

import alma.StokesParameterMod.StokesParameter;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class StokesParameterSeqHolder implements Streamable
{
	public StokesParameter value[];

	public StokesParameterSeqHolder ()
	{
	}

	public StokesParameterSeqHolder (StokesParameter[] initial)
	{
		value = initial;
	}

	public TypeCode _type ()
	{
		return alma.Correlator.StokesParameterSeqHelper.type ();
	}

	public void _read (InputStream in)
	{
		value = alma.Correlator.StokesParameterSeqHelper.read (in);
	}

	public void _write (OutputStream out)
	{
		alma.Correlator.StokesParameterSeqHelper.write (out,value);
	}

}
