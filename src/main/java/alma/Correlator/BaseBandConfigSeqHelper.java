/*
 * Marshals arrays of BaseBandConfig to and from CORBA streams and Any values, and supplies the
 * TypeCode for the bounded sequence alias BaseBandConfigSeq. insert sets the Any's TypeCode from
 * type() and then calls write. extract calls read, and both read and write handle each element
 * through BaseBandConfigHelper. read and write both enforce the MAXIMUM_NUMBER_BASEBANDS bound,
 * and read also compares the declared length with the byte count the stream reports. The TypeCode
 * is built lazily on first use and cached in a static volatile field shared by every caller.
 */
package alma.Correlator;

import alma.ACS.TimeIntervalHelper;
import alma.ACS.TimeIntervalSeqHelper;
import alma.AccumModeMod.AccumModeHelper;
import alma.BasebandNameMod.BasebandNameHelper;
import alma.CorrelationBitMod.CorrelationBitHelper;
import alma.CorrelationModeMod.CorrelationModeHelper;
import alma.NetSidebandMod.NetSidebandHelper;
import alma.SidebandProcessingModeMod.SidebandProcessingModeHelper;
import alma.StokesParameterMod.StokesParameterHelper;
import alma.SwitchingModeMod.SwitchingModeHelper;
import alma.SynthProfMod.SynthProfHelper;
import alma.WindowFunctionMod.WindowFunctionHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

/**
 * Being abstract with only static members, it cannot be instantiated and is used only through its
 * static methods.
 */
abstract public class BaseBandConfigSeqHelper
{
  /**
   * Repository id that type() passes as the alias id, so this string is what identifies the
   * sequence type inside its TypeCode.
   */
  private static String  _id = "IDL:alma/Correlator/BaseBandConfigSeq:1.0";

  /**
   * The TypeCode is attached first and write then fills a stream obtained from the same Any. An
   * array over the bound therefore fails in write with MARSHAL after the Any's type has already
   * been changed.
   */
  public static void insert (org.omg.CORBA.Any a, alma.Correlator.BaseBandConfig[] that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  /**
   * Rejects only an Any whose TypeCode kind is tk_null, then decodes the sequence with read from a
   * fresh input stream on that Any.
   */
  public static alma.Correlator.BaseBandConfig[] extract (org.omg.CORBA.Any a)
  {
    if (a.type ().kind () == TCKind.tk_null)
    {
      throw new org.omg.CORBA.BAD_OPERATION ("Can't extract from Any with null type.");
    }
    return read (a.create_input_stream ());
  }

  /**
   * Null until the first type() call. Because it is volatile, a thread that sees it non-null
   * without taking the lock also sees the fully built TypeCode.
   */
  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Uses double-checked locking. The unlocked test lets every call after the first return the
   * cached value without synchronizing, and the lock serializes the first construction. The member
   * names, their order and the enum labels built below are all part of the resulting TypeCode.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (alma.Correlator.BaseBandConfigSeqHelper.class)
      {
        // Second test under the class lock: another thread may have filled the cache while this
        // one waited, and this test stops it being built twice.
        if (__typeCode == null)
        {
          // construct TypeCode for sequence
          org.omg.CORBA.TypeCode memberType = ORB.init ()
              .create_struct_tc (BaseBandConfigHelper.id (), "BaseBandConfig",
              new StructMember[] {
                new StructMember ("basebandName",
                    ORB.init ().create_enum_tc (BasebandNameHelper.id (), "BasebandName",
                    new String[] {"NOBB", "BB_1", "BB_2", "BB_3", "BB_4", "BB_5", "BB_6", "BB_7", "BB_8",
                    "BB_ALL", "A1C1_3BIT", "A2C2_3BIT", "AC_8BIT", "B1D1_3BIT", "B2D2_3BIT", "BD_8BIT"}), null),
                new StructMember ("use12GHzFilter", ORB.init ().get_primitive_tc (TCKind.tk_boolean), null),
                new StructMember ("useUSB", ORB.init ().get_primitive_tc (TCKind.tk_boolean), null),
                new StructMember ("CAM",
                    ORB.init ().create_enum_tc (AccumModeHelper.id (), "AccumMode",
                    new String[] {"FAST", "NORMAL", "UNDEFINED"}), null),
                new StructMember ("dataProducts",
                    ORB.init ().create_enum_tc (CorrelationModeHelper.id (), "CorrelationMode",
                    new String[] {"CROSS_ONLY", "AUTO_ONLY", "CROSS_AND_AUTO"}), null),
                new StructMember ("sideBandSeparationMode",
                    ORB.init ().create_enum_tc (SidebandProcessingModeHelper.id (), "SidebandProcessingMode",
                    new String[] {"NONE", "PHASE_SWITCH_SEPARATION", "FREQUENCY_OFFSET_SEPARATION",
                    "PHASE_SWITCH_REJECTION", "FREQUENCY_OFFSET_REJECTION"}), null),
                new StructMember ("spectralWindows",
                    ORB.init ().create_alias_tc (SpectralWindowSeqHelper.id (), "SpectralWindowSeq",
                    ORB.init ().create_sequence_tc (MAXIMUM_NUMBER_SPECTRAL_WINDOWS.value,
                    ORB.init ().create_struct_tc (SpectralWindowHelper.id (), "SpectralWindow",
                    new StructMember[] {
                      new StructMember ("name", ORB.init ().create_string_tc (0), null),
                      new StructMember ("centerFrequencyMHz", ORB.init ().get_primitive_tc (TCKind.tk_double), null),
                      new StructMember ("effectiveBandwidthMHz", ORB.init ().get_primitive_tc (TCKind.tk_double), null),
                      new StructMember ("effectiveNumberOfChannels", ORB.init ().get_primitive_tc (TCKind.tk_long), null),
                      new StructMember ("spectralAveragingFactor", ORB.init ().get_primitive_tc (TCKind.tk_long), null),
                      new StructMember ("sideBand",
                          ORB.init ().create_enum_tc (NetSidebandHelper.id (), "NetSideband",
                          new String[] {"NOSB", "LSB", "USB", "DSB"}), null),
                      new StructMember ("associatedSpectralWindowNumberInPair",
                          ORB.init ().get_primitive_tc (TCKind.tk_long), null),
                      new StructMember ("useThisSpectralWindow", ORB.init ().get_primitive_tc (TCKind.tk_boolean), null),
                      new StructMember ("windowFunction",
                          ORB.init ().create_enum_tc (WindowFunctionHelper.id (), "WindowFunction",
                          new String[] {"UNIFORM", "HANNING", "HAMMING", "BARTLETT", "BLACKMANN", "BLACKMANN_HARRIS",
                          "WELCH"}), null),
                      new StructMember ("channelAverageRegions",
                          ORB.init ().create_alias_tc (ChannelAverageRegionSeqHelper.id (), "ChannelAverageRegionSeq",
                          ORB.init ().create_sequence_tc (MAXIMUM_NUMBER_CHANNEL_AVERAGE_REGIONS.value,
                          ORB.init ().create_struct_tc (ChannelAverageRegionHelper.id (), "ChannelAverageRegion",
                          new StructMember[] {
                            new StructMember ("startChannel", ORB.init ().get_primitive_tc (TCKind.tk_long), null),
                            new StructMember ("numberChannels", ORB.init ().get_primitive_tc (TCKind.tk_long), null)}))),
                          null),
                      new StructMember ("frqChProfReproduction", ORB.init ().get_primitive_tc (TCKind.tk_boolean), null),
                      new StructMember ("synthProf",
                          ORB.init ().create_enum_tc (SynthProfHelper.id (), "SynthProf",
                          new String[] {"NOSYNTH", "ACACORR", "ACA_CDP"}), null),
                      new StructMember ("correlationBits",
                          ORB.init ().create_enum_tc (CorrelationBitHelper.id (), "CorrelationBit",
                          new String[] {"BITS_2x2", "BITS_3x3", "BITS_4x4"}), null),
                      new StructMember ("correlationNyquistOversampling",
                          ORB.init ().get_primitive_tc (TCKind.tk_boolean), null),
                      new StructMember ("polnProductsSeq",
                          ORB.init ().create_alias_tc (StokesParameterSeqHelper.id (), "StokesParameterSeq",
                          ORB.init ().create_sequence_tc (0,
                          ORB.init ().create_enum_tc (StokesParameterHelper.id (), "StokesParameter",
                          new String[] {"I", "Q", "U", "V", "RR", "RL", "LR", "LL", "XX", "XY", "YX", "YY", "RX", "RY",
                          "LX", "LY", "XR", "XL", "YR", "YL", "PP", "PQ", "QP", "QQ", "RCIRCULAR", "LCIRCULAR",
                          "LINEAR", "PTOTAL", "PLINEAR", "PFTOTAL", "PFLINEAR", "PANGLE"}))), null),
                      new StructMember ("quantizationCorrection", ORB.init ().get_primitive_tc (TCKind.tk_boolean),
                          null)}))), null),
                new StructMember ("binSwitchingMode",
                    ORB.init ().create_struct_tc (BinSwitching_tHelper.id (), "BinSwitching_t",
                    new StructMember[] {
                      new StructMember ("SwitchingType",
                          ORB.init ().create_enum_tc (SwitchingModeHelper.id (), "SwitchingMode",
                          new String[] {"NO_SWITCHING", "LOAD_SWITCHING", "POSITION_SWITCHING", "PHASE_SWITCHING",
                          "FREQUENCY_SWITCHING", "NUTATOR_SWITCHING", "CHOPPER_WHEEL"}), null),
                      new StructMember ("numberOfPositions", ORB.init ().get_primitive_tc (TCKind.tk_long), null),
                      new StructMember ("dwellTime",
                          ORB.init ().create_alias_tc (TimeIntervalSeqHelper.id (), "TimeIntervalSeq",
                          ORB.init ().create_sequence_tc (0, TimeIntervalHelper.type ())), null),
                      new StructMember ("deadTime",
                          ORB.init ().create_alias_tc (TimeIntervalSeqHelper.id (), "TimeIntervalSeq",
                          ORB.init ().create_sequence_tc (0, TimeIntervalHelper.type ())), null)}), null),
                new StructMember ("LO2FrequencyMHz", ORB.init ().get_primitive_tc (TCKind.tk_double), null),
                new StructMember ("centerFreqOfResidualDelayMHz",
                    ORB.init ().get_primitive_tc (TCKind.tk_double), null)});
          // Wraps the struct TypeCode in a sequence bounded by MAXIMUM_NUMBER_BASEBANDS, the same
          // bound read and write enforce. The nested spectral window and channel average region
          // sequences use their own maximum constants, while the string, Stokes parameter and time
          // interval sequences pass 0, which in CORBA means unbounded.
          org.omg.CORBA.TypeCode _tcOf_members0 = org.omg.CORBA.ORB.init ()
              .create_sequence_tc (MAXIMUM_NUMBER_BASEBANDS.value, memberType);
          // construct typedef tc
          __typeCode = org.omg.CORBA.ORB.init ()
              .create_alias_tc (id (), "BaseBandConfigSeq", _tcOf_members0);
        }
      }
    }
    // Every caller after the first receives this same cached TypeCode object.
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Decodes a CDR long length followed by that many elements, each read by BaseBandConfigHelper in
   * order. A length above MAXIMUM_NUMBER_BASEBANDS throws MARSHAL before any element is read or
   * any array is allocated.
   */
  public static alma.Correlator.BaseBandConfig[] read (org.omg.CORBA.portable.InputStream istream)
  {
    alma.Correlator.BaseBandConfig value[] = null;
    int _len0 = istream.read_long ();
    if (_len0 > MAXIMUM_NUMBER_BASEBANDS.value)
    {
      throw 
         new org.omg.CORBA.MARSHAL ("Sequence length incorrect!");
    }

    // the length check is skipped when available() fails
    try
    {
      // available() counts remaining bytes, not elements. For example, a declared length of 20
      // with 12 bytes reported throws MARSHAL. A report of 0 skips the test, because the test
      // needs a positive count.
      int available = istream.available ();
      if ((available > 0) && (_len0 > available))
        throw new org.omg.CORBA.MARSHAL("Sequence length too large. Only " + available + " available and trying to assign " + _len0);
    }
    catch (java.io.IOException e) 
    {
    }

    // The array is sized from the stream's length, so a length of 0 yields an empty array, not
    // null.
    value = new alma.Correlator.BaseBandConfig[_len0];
    // Elements are read strictly in index order, because each read consumes the next bytes of the
    // shared stream. If an element read throws partway, no array is returned.
    for (int _o0 = 0;_o0 < value.length; ++_o0)
      value[_o0] = alma.Correlator.BaseBandConfigHelper.read (istream);
    return value;
  }

  /**
   * Writes the layout read expects: a long length, then each element through BaseBandConfigHelper.
   * value must be non-null, because value.length is read before anything else.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.Correlator.BaseBandConfig[] value)
  {
    // The bound is checked before anything is written, so an oversized array leaves the output
    // stream untouched.
    if (value.length > MAXIMUM_NUMBER_BASEBANDS.value)
    {
      throw 
         new org.omg.CORBA.MARSHAL ("Incorrect sequence length");
    }

    ostream.write_long (value.length);
    // Elements are written in index order, matching the order read fills them. Each element, null
    // or not, is handed to BaseBandConfigHelper.write as is.
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      alma.Correlator.BaseBandConfigHelper.write (ostream, value[_i0]);
  }

}
