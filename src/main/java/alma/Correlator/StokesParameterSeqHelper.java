/*
 * Marshals arrays of the StokesParameter enum as an unbounded CORBA sequence: a long count
 * followed by each element through StokesParameterHelper. insert and extract wrap the same calls
 * around an Any, and type() caches an alias TypeCode built once under a class lock.
 */
package alma.Correlator;

import alma.StokesParameterMod.StokesParameter;
import alma.StokesParameterMod.StokesParameterHelper;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class StokesParameterSeqHelper
{
	public static void insert (Any any, StokesParameter[] that)
	{
		any.type (type ());
		write (any.create_output_stream (), that);
	}

	public static StokesParameter[] extract (Any any)
	{
		if ( any.type().kind() == TCKind.tk_null )
			throw new org.omg.CORBA.BAD_OPERATION("Can't extract from Any with null type.");
		return read (any.create_input_stream ());
	}

	private static volatile TypeCode __typeCode = null;
	public static TypeCode type ()
	{
		if (__typeCode == null)
		{
			synchronized (StokesParameterSeqHelper.class)
			{
				if (__typeCode == null)
				{
					org.omg.CORBA.TypeCode _tc = null;

					_tc = ORB.init ().create_enum_tc (StokesParameterHelper.id (), "StokesParameter",
						new String[] {"I", "Q", "U", "V", "RR", "RL", "LR", "LL", "XX", "XY", "YX", "YY", "RX", "RY",
						"LX", "LY", "XR", "XL", "YR", "YL", "PP", "PQ", "QP", "QQ", "RCIRCULAR", "LCIRCULAR",
						"LINEAR", "PTOTAL", "PLINEAR", "PFTOTAL", "PFLINEAR", "PANGLE"});
					// Bound 0 makes the sequence unbounded, so neither read nor write checks a
					// maximum count.
					_tc = ORB.init ().create_sequence_tc (0, _tc);
					__typeCode = ORB.init ().create_alias_tc (alma.Correlator.StokesParameterSeqHelper.id (), "StokesParameterSeq", _tc);
				}
			}
		}
		return __typeCode;
	}

	public static String id ()
	{
		return "IDL:alma/Correlator/StokesParameterSeq:1.0";
	}

	public static StokesParameter[] read (InputStream istream)
	{
		StokesParameter value[] = null;
		// With no upper bound, the comparison against available() is the only check on the count
		// before the array is allocated. For instance, a count of 100 with 40 bytes reported left
		// throws MARSHAL, while a report of 0 skips the check.
		int _len0 = istream.read_long ();

		// Reject a length larger than what is left in the stream
		try {
			int available = istream.available();
			if ((available > 0) && (_len0 > available)) {
				throw new MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + _len0);
			}
		} catch (IOException e) {}
		value = new StokesParameter[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
			value[_o1] = StokesParameterHelper.read (istream);
		return value;
	}

	public static void write (OutputStream ostream, StokesParameter[] value)
	{
		// The count is written before the elements so that read knows how many enum values follow.
		ostream.write_long (value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			StokesParameterHelper.write (ostream,value[_i0]);
	}

}
