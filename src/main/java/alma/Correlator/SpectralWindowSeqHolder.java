/*
 * Holds a SpectralWindow array for out and inout CORBA parameters, passing _type, _read and _write
 * straight to SpectralWindowSeqHelper. _read replaces value with a newly read array.
 */
package alma.Correlator;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class SpectralWindowSeqHolder implements Streamable
{
	public SpectralWindow value[];

	public SpectralWindowSeqHolder ()
	{
	}

	public SpectralWindowSeqHolder (SpectralWindow[] initial)
	{
		value = initial;
	}

	public TypeCode _type ()
	{
		return alma.Correlator.SpectralWindowSeqHelper.type ();
	}

	public void _read (InputStream in)
	{
		value = alma.Correlator.SpectralWindowSeqHelper.read (in);
	}

	public void _write (OutputStream out)
	{
		alma.Correlator.SpectralWindowSeqHelper.write (out,value);
	}

}
