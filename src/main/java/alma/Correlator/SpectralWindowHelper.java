/*
 * Converts SpectralWindow structs to and from CORBA streams and Any values, and describes their
 * layout as a TypeCode. insert stamps the Any with type() and then calls write; extract and the
 * holder class go through read. read and write handle the sixteen fields in one fixed order, which
 * is also the order type() lists them in. Nested enums and sequences are passed to their own
 * helpers. type() builds its TypeCode once and caches it in a static field shared by all callers.
 */
package alma.Correlator;

import alma.CorrelationBitMod.CorrelationBitHelper;
import alma.NetSidebandMod.NetSidebandHelper;
import alma.StokesParameterMod.StokesParameterHelper;
import alma.SynthProfMod.SynthProfHelper;
import alma.WindowFunctionMod.WindowFunctionHelper;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class SpectralWindowHelper
{
	/**
	 * The type is set before writing so that a receiver of the Any sees the struct TypeCode that
	 * matches the bytes which follow.
	 */
	public static void insert (Any any, SpectralWindow that)
	{
		any.type (type ());
		write (any.create_output_stream (), that);
	}

	/**
	 * The stream is closed on both paths. When read fails, the stream is closed and the original
	 * failure is rethrown, unless closing itself raises IOException, which then surfaces as a
	 * RuntimeException instead.
	 */
	public static SpectralWindow extract (Any any)
	{
		InputStream in = any.create_input_stream ();
		SpectralWindow value;
		try
		{
			value = read (in);
		}
		catch (Throwable e)
		{
			try
			{
				in.close ();
			}
			catch (IOException e1)
			{
				throw new RuntimeException ("Unexpected exception " + e1.toString ());
			}
			throw e;
		}
		try
		{
			in.close ();
			return value;
		}
		catch (IOException e)
		{
			throw new RuntimeException ("Unexpected exception " + e.toString ());
		}
	}

	/**
	 * Lazily built cache for type(). volatile makes a fully built reference visible to other
	 * threads, which the unlocked first null check in type() depends on.
	 */
	private static volatile TypeCode __typeCode = null;
	/**
	 * Double-checked locking: the outer test skips the lock once the cache is filled, and the
	 * inner test under the class lock stops two threads that both saw null from building it twice.
	 * Every TypeCode comes from the singleton ORB returned by ORB.init().
	 */
	public static TypeCode type ()
	{
		if (__typeCode == null)
		{
			synchronized (SpectralWindowHelper.class)
			{
				if (__typeCode == null)
				{
					// The members must follow the same order in which read and write handle the
					// fields, because a struct TypeCode describes its members by position.
					StructMember[] _members0 = new StructMember [16];
					TypeCode _tcOf_members0 = null;
					// Bound 0 makes the name an unbounded string.
					_tcOf_members0 = ORB.init ().create_string_tc (0);
					_members0[0] = new StructMember (
						"name",
						_tcOf_members0,
						null);
					_tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_double);
					_members0[1] = new StructMember (
						"centerFrequencyMHz",
						_tcOf_members0,
						null);
					_tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_double);
					_members0[2] = new StructMember (
						"effectiveBandwidthMHz",
						_tcOf_members0,
						null);
					_tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_long);
					_members0[3] = new StructMember (
						"effectiveNumberOfChannels",
						_tcOf_members0,
						null);
					_tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_long);
					_members0[4] = new StructMember (
						"spectralAveragingFactor",
						_tcOf_members0,
						null);
					// An enum travels as its ordinal, so the order of these labels has to match
					// the NetSideband constants; the same holds for the other enum TypeCodes
					// below.
					_tcOf_members0 = ORB.init ().create_enum_tc (NetSidebandHelper.id (), "NetSideband",
						new String[] {"NOSB", "LSB", "USB", "DSB"});
					_members0[5] = new StructMember (
						"sideBand",
						_tcOf_members0,
						null);
					_tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_long);
					_members0[6] = new StructMember (
						"associatedSpectralWindowNumberInPair",
						_tcOf_members0,
						null);
					_tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_boolean);
					_members0[7] = new StructMember (
						"useThisSpectralWindow",
						_tcOf_members0,
						null);
					_tcOf_members0 = ORB.init ().create_enum_tc (WindowFunctionHelper.id (), "WindowFunction",
						new String[] {"UNIFORM", "HANNING", "HAMMING", "BARTLETT", "BLACKMANN", "BLACKMANN_HARRIS",
						"WELCH"});
					_members0[8] = new StructMember (
						"windowFunction",
						_tcOf_members0,
						null);
					// Builds the element struct, wraps it in a sequence bounded by
					// MAXIMUM_NUMBER_CHANNEL_AVERAGE_REGIONS, then wraps that in an alias carrying
					// the ChannelAverageRegionSeq repository id.
					_tcOf_members0 = ORB.init ().create_struct_tc (ChannelAverageRegionHelper.id (), "ChannelAverageRegion",
						new StructMember[] {
							new StructMember ("startChannel", ORB.init ().get_primitive_tc (TCKind.tk_long), null),
							new StructMember ("numberChannels", ORB.init ().get_primitive_tc (TCKind.tk_long), null)});
					_tcOf_members0 = ORB.init ().create_sequence_tc (MAXIMUM_NUMBER_CHANNEL_AVERAGE_REGIONS.value, _tcOf_members0);
					_tcOf_members0 = ORB.init ().create_alias_tc (ChannelAverageRegionSeqHelper.id (), "ChannelAverageRegionSeq", _tcOf_members0);
					_members0[9] = new StructMember (
						"channelAverageRegions",
						_tcOf_members0,
						null);
					_tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_boolean);
					_members0[10] = new StructMember (
						"frqChProfReproduction",
						_tcOf_members0,
						null);
					_tcOf_members0 = ORB.init ().create_enum_tc (SynthProfHelper.id (), "SynthProf",
						new String[] {"NOSYNTH", "ACACORR", "ACA_CDP"});
					_members0[11] = new StructMember (
						"synthProf",
						_tcOf_members0,
						null);
					_tcOf_members0 = ORB.init ().create_enum_tc (CorrelationBitHelper.id (), "CorrelationBit",
						new String[] {"BITS_2x2", "BITS_3x3", "BITS_4x4"});
					_members0[12] = new StructMember (
						"correlationBits",
						_tcOf_members0,
						null);
					_tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_boolean);
					_members0[13] = new StructMember (
						"correlationNyquistOversampling",
						_tcOf_members0,
						null);
					_tcOf_members0 = ORB.init ().create_enum_tc (StokesParameterHelper.id (), "StokesParameter",
						new String[] {"I", "Q", "U", "V", "RR", "RL", "LR", "LL", "XX", "XY", "YX", "YY", "RX", "RY",
						"LX", "LY", "XR", "XL", "YR", "YL", "PP", "PQ", "QP", "QQ", "RCIRCULAR", "LCIRCULAR",
						"LINEAR", "PTOTAL", "PLINEAR", "PFTOTAL", "PFLINEAR", "PANGLE"});
					// Bound 0 leaves the polarisation product sequence unbounded, unlike the
					// channel average regions above.
					_tcOf_members0 = ORB.init ().create_sequence_tc (0, _tcOf_members0);
					_tcOf_members0 = ORB.init ().create_alias_tc (StokesParameterSeqHelper.id (), "StokesParameterSeq", _tcOf_members0);
					_members0[14] = new StructMember (
						"polnProductsSeq",
						_tcOf_members0,
						null);
					_tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_boolean);
					_members0[15] = new StructMember (
						"quantizationCorrection",
						_tcOf_members0,
						null);
					// The volatile field is assigned only after the whole struct TypeCode exists,
					// so a thread outside the lock sees either null or the finished value.
					__typeCode = ORB.init ().create_struct_tc (alma.Correlator.SpectralWindowHelper.id (),"SpectralWindow",_members0);
				}
			}
		}
		return __typeCode;
	}

	public static String id ()
	{
		return "IDL:alma/Correlator/SpectralWindow:1.0";
	}

	/**
	 * Fills a fresh struct by reading fields in declaration order. CDR carries no field tags, so
	 * any change in order relative to write shifts every later field. Enum and sequence fields are
	 * decoded by their own helpers from the same stream position.
	 */
	public static SpectralWindow read (InputStream istream)
	{
		SpectralWindow value = new SpectralWindow ();
		value.name = istream.read_string ();
		value.centerFrequencyMHz = istream.read_double ();
		value.effectiveBandwidthMHz = istream.read_double ();
		value.effectiveNumberOfChannels = istream.read_long ();
		value.spectralAveragingFactor = istream.read_long ();
		value.sideBand = alma.NetSidebandMod.NetSidebandHelper.read (istream);
		value.associatedSpectralWindowNumberInPair = istream.read_long ();
		value.useThisSpectralWindow = istream.read_boolean ();
		value.windowFunction = alma.WindowFunctionMod.WindowFunctionHelper.read (istream);
		value.channelAverageRegions = alma.Correlator.ChannelAverageRegionSeqHelper.read (istream);
		value.frqChProfReproduction = istream.read_boolean ();
		value.synthProf = alma.SynthProfMod.SynthProfHelper.read (istream);
		value.correlationBits = alma.CorrelationBitMod.CorrelationBitHelper.read (istream);
		value.correlationNyquistOversampling = istream.read_boolean ();
		value.polnProductsSeq = alma.Correlator.StokesParameterSeqHelper.read (istream);
		value.quantizationCorrection = istream.read_boolean ();
		return value;
	}

	/**
	 * Mirror of read: the fields go out in exactly the same sequence. value must be non-null,
	 * since its fields are dereferenced directly.
	 */
	public static void write (OutputStream ostream, SpectralWindow value)
	{
		ostream.write_string (value.name);
		ostream.write_double (value.centerFrequencyMHz);
		ostream.write_double (value.effectiveBandwidthMHz);
		ostream.write_long (value.effectiveNumberOfChannels);
		ostream.write_long (value.spectralAveragingFactor);
		alma.NetSidebandMod.NetSidebandHelper.write (ostream,value.sideBand);
		ostream.write_long (value.associatedSpectralWindowNumberInPair);
		ostream.write_boolean (value.useThisSpectralWindow);
		alma.WindowFunctionMod.WindowFunctionHelper.write (ostream,value.windowFunction);
		alma.Correlator.ChannelAverageRegionSeqHelper.write (ostream,value.channelAverageRegions);
		ostream.write_boolean (value.frqChProfReproduction);
		alma.SynthProfMod.SynthProfHelper.write (ostream,value.synthProf);
		alma.CorrelationBitMod.CorrelationBitHelper.write (ostream,value.correlationBits);
		ostream.write_boolean (value.correlationNyquistOversampling);
		alma.Correlator.StokesParameterSeqHelper.write (ostream,value.polnProductsSeq);
		ostream.write_boolean (value.quantizationCorrection);
	}

}
