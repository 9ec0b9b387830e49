/*
 * Marshals the baseband configuration struct between Java objects, CORBA streams and Any values.
 * read and write walk the ten fields in one fixed order, delegating enums, the spectral window
 * sequence and the bin switching struct to their own helpers and handling booleans and doubles
 * directly. insert stamps the Any with the TypeCode from type, which builds by hand a nested
 * description of the whole struct, down to the spectral window, channel average region and bin
 * switching members. extract reads the value back and closes the stream.
 */
package alma.Correlator;

import java.io.IOException;

public abstract class BaseBandConfigHelper
{
  /**
   * Built once by type() and then reused; volatile publication makes the double-checked build in
   * type() see a complete TypeCode.
   */
  private static volatile org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, BaseBandConfig that)
  {
    // Sets the TypeCode before writing, so the Any describes the struct built by type() and holds
    // the bytes written by write.
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static BaseBandConfig extract (org.omg.CORBA.Any any)
  {
    // The input stream is closed on both paths: after a successful read before returning, and
    // after a failed read before the original throwable is rethrown.
    org.omg.CORBA.portable.InputStream in = any.create_input_stream ();
    BaseBandConfig value;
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
        // A close failure is reported as a RuntimeException carrying only the IOException text.
        throw new RuntimeException ("Unexpected exception " + e1.toString ());
      }
      throw e;
    }
    try
    {
      in.close ();
      // Returns only after the stream closed without error; a close failure after a successful
      // read discards the value and raises RuntimeException.
      return value;
    }
    catch (IOException e)
    {
      throw new RuntimeException ("Unexpected exception " + e.toString ());
    }
  }

  /**
   * Builds the TypeCode with ORB.init(), the singleton ORB, used here only as a TypeCode factory.
   * CORBA enum TypeCodes map labels to values by position, so each label list below must stay in
   * the order of its enum. The dwellTime and deadTime members reuse TimeIntervalHelper.type() as
   * their element type.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    // Fast path without locking once the TypeCode exists; the second null check under the class
    // lock stops two threads from each building one.
    if (_type == null)
    {
      synchronized (BaseBandConfigHelper.class)
      {
        // The member list must match read and write exactly in order and kind. It has ten members:
        // spectralWindows is an alias of a sequence bounded by
        // MAXIMUM_NUMBER_SPECTRAL_WINDOWS.value, whose struct has sixteen members, including
        // channelAverageRegions bounded by MAXIMUM_NUMBER_CHANNEL_AVERAGE_REGIONS.value and an
        // unbounded polnProductsSeq, and binSwitchingMode is a four-member struct. A sequence
        // bound of 0 means unbounded, and create_string_tc(0) gives an unbounded string for the
        // window name.
        if (_type == null)
          _type = org.omg.CORBA.ORB.init ().create_struct_tc (alma.Correlator.BaseBandConfigHelper.id (), "BaseBandConfig", new org.omg.CORBA.StructMember[] {
            new org.omg.CORBA.StructMember (
            "basebandName",
            org.omg.CORBA.ORB.init ().create_enum_tc (alma.BasebandNameMod.BasebandNameHelper.id (), "BasebandName", new String[] { "NOBB", "BB_1", "BB_2", "BB_3", "BB_4", "BB_5", "BB_6", "BB_7", "BB_8", "BB_ALL", "A1C1_3BIT", "A2C2_3BIT", "AC_8BIT", "B1D1_3BIT", "B2D2_3BIT", "BD_8BIT"}),
            null),
            new org.omg.CORBA.StructMember (
            "use12GHzFilter",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
            null),
            new org.omg.CORBA.StructMember (
            "useUSB",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
            null),
            new org.omg.CORBA.StructMember (
            "CAM",
            org.omg.CORBA.ORB.init ().create_enum_tc (alma.AccumModeMod.AccumModeHelper.id (), "AccumMode", new String[] { "FAST", "NORMAL", "UNDEFINED"}),
            null),
            new org.omg.CORBA.StructMember (
            "dataProducts",
            org.omg.CORBA.ORB.init ().create_enum_tc (alma.CorrelationModeMod.CorrelationModeHelper.id (), "CorrelationMode", new String[] { "CROSS_ONLY", "AUTO_ONLY", "CROSS_AND_AUTO"}),
            null),
            new org.omg.CORBA.StructMember (
            "sideBandSeparationMode",
            org.omg.CORBA.ORB.init ().create_enum_tc (alma.SidebandProcessingModeMod.SidebandProcessingModeHelper.id (), "SidebandProcessingMode", new String[] { "NONE", "PHASE_SWITCH_SEPARATION", "FREQUENCY_OFFSET_SEPARATION", "PHASE_SWITCH_REJECTION", "FREQUENCY_OFFSET_REJECTION"}),
            null),
            new org.omg.CORBA.StructMember (
            "spectralWindows",
            org.omg.CORBA.ORB.init ().create_alias_tc (alma.Correlator.SpectralWindowSeqHelper.id (), "SpectralWindowSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (MAXIMUM_NUMBER_SPECTRAL_WINDOWS.value, org.omg.CORBA.ORB.init ().create_struct_tc (alma.Correlator.SpectralWindowHelper.id (), "SpectralWindow", new org.omg.CORBA.StructMember[] {
                new org.omg.CORBA.StructMember (
                "name",
                org.omg.CORBA.ORB.init ().create_string_tc (0),
                null),
                new org.omg.CORBA.StructMember (
                "centerFrequencyMHz",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double),
                null),
                new org.omg.CORBA.StructMember (
                "effectiveBandwidthMHz",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double),
                null),
                new org.omg.CORBA.StructMember (
                "effectiveNumberOfChannels",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
                null),
                new org.omg.CORBA.StructMember (
                "spectralAveragingFactor",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
                null),
                new org.omg.CORBA.StructMember (
                "sideBand",
                org.omg.CORBA.ORB.init ().create_enum_tc (alma.NetSidebandMod.NetSidebandHelper.id (), "NetSideband", new String[] { "NOSB", "LSB", "USB", "DSB"}),
                null),
                new org.omg.CORBA.StructMember (
                "associatedSpectralWindowNumberInPair",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
                null),
                new org.omg.CORBA.StructMember (
                "useThisSpectralWindow",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
                null),
                new org.omg.CORBA.StructMember (
                "windowFunction",
                org.omg.CORBA.ORB.init ().create_enum_tc (alma.WindowFunctionMod.WindowFunctionHelper.id (), "WindowFunction", new String[] { "UNIFORM", "HANNING", "HAMMING", "BARTLETT", "BLACKMANN", "BLACKMANN_HARRIS", "WELCH"}),
                null),
                new org.omg.CORBA.StructMember (
                "channelAverageRegions",
                org.omg.CORBA.ORB.init ().create_alias_tc (alma.Correlator.ChannelAverageRegionSeqHelper.id (), "ChannelAverageRegionSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (MAXIMUM_NUMBER_CHANNEL_AVERAGE_REGIONS.value, org.omg.CORBA.ORB.init ().create_struct_tc (alma.Correlator.ChannelAverageRegionHelper.id (), "ChannelAverageRegion", new org.omg.CORBA.StructMember[] {
                    new org.omg.CORBA.StructMember (
                    "startChannel",
                    org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
                    null),
                    new org.omg.CORBA.StructMember (
                    "numberChannels",
                    org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
                    null)
                  }))),
                null),
                new org.omg.CORBA.StructMember (
                "frqChProfReproduction",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
                null),
                new org.omg.CORBA.StructMember (
                "synthProf",
                org.omg.CORBA.ORB.init ().create_enum_tc (alma.SynthProfMod.SynthProfHelper.id (), "SynthProf", new String[] { "NOSYNTH", "ACACORR", "ACA_CDP"}),
                null),
                new org.omg.CORBA.StructMember (
                "correlationBits",
                org.omg.CORBA.ORB.init ().create_enum_tc (alma.CorrelationBitMod.CorrelationBitHelper.id (), "CorrelationBit", new String[] { "BITS_2x2", "BITS_3x3", "BITS_4x4"}),
                null),
                new org.omg.CORBA.StructMember (
                "correlationNyquistOversampling",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
                null),
                new org.omg.CORBA.StructMember (
                "polnProductsSeq",
                org.omg.CORBA.ORB.init ().create_alias_tc (alma.Correlator.StokesParameterSeqHelper.id (), "StokesParameterSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_enum_tc (alma.StokesParameterMod.StokesParameterHelper.id (), "StokesParameter", new String[] { "I", "Q", "U", "V", "RR", "RL", "LR", "LL", "XX", "XY", "YX", "YY", "RX", "RY", "LX", "LY", "XR", "XL", "YR", "YL", "PP", "PQ", "QP", "QQ", "RCIRCULAR", "LCIRCULAR", "LINEAR", "PTOTAL", "PLINEAR", "PFTOTAL", "PFLINEAR", "PANGLE"}))), null),
                new org.omg.CORBA.StructMember (
                "quantizationCorrection",
                org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
                null)
              }))),
            null),
            new org.omg.CORBA.StructMember (
            "binSwitchingMode",
            org.omg.CORBA.ORB.init ().create_struct_tc (alma.Correlator.BinSwitching_tHelper.id (), "BinSwitching_t", new org.omg.CORBA.StructMember[] {
              new org.omg.CORBA.StructMember (
              "SwitchingType",
              org.omg.CORBA.ORB.init ().create_enum_tc (alma.SwitchingModeMod.SwitchingModeHelper.id (), "SwitchingMode", new String[] { "NO_SWITCHING", "LOAD_SWITCHING", "POSITION_SWITCHING", "PHASE_SWITCHING", "FREQUENCY_SWITCHING", "NUTATOR_SWITCHING", "CHOPPER_WHEEL"}),
              null),
              new org.omg.CORBA.StructMember (
              "numberOfPositions",
              org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
              null),
              new org.omg.CORBA.StructMember (
              "dwellTime",
              org.omg.CORBA.ORB.init ().create_alias_tc (alma.ACS.TimeIntervalSeqHelper.id (), "TimeIntervalSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, alma.ACS.TimeIntervalHelper.type ())),
              null),
              new org.omg.CORBA.StructMember (
              "deadTime",
              org.omg.CORBA.ORB.init ().create_alias_tc (alma.ACS.TimeIntervalSeqHelper.id (), "TimeIntervalSeq", org.omg.CORBA.ORB.init ().create_sequence_tc (0, alma.ACS.TimeIntervalHelper.type ())),
              null)
            }),
            null),
            new org.omg.CORBA.StructMember (
            "LO2FrequencyMHz",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double),
            null),
            new org.omg.CORBA.StructMember (
            "centerFreqOfResidualDelayMHz",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double),
            null)
          });
      }
    }
    // Every call after the first returns the same TypeCode instance.
    return _type;
  }

  public static String id ()
  {
    // Repository id stored in the struct TypeCode built by type(); CORBA compares types by this
    // id.
    return "IDL:alma/Correlator/BaseBandConfig:1.0";
  }

  public static BaseBandConfig read (org.omg.CORBA.portable.InputStream istream)
  {
    // Starts from a default instance and fills every field from the stream, so no value survives
    // from the constructor.
    BaseBandConfig value = new BaseBandConfig ();
    // Field order here is the wire order: name, the 12 GHz filter and USB flags, the three mode
    // enums, the window sequence, the bin switching struct, then the two frequencies. It must
    // match write and the member order in type().
    value.basebandName = alma.BasebandNameMod.BasebandNameHelper.read (istream);
    value.use12GHzFilter = istream.read_boolean ();
    value.useUSB = istream.read_boolean ();
    value.CAM = alma.AccumModeMod.AccumModeHelper.read (istream);
    value.dataProducts = alma.CorrelationModeMod.CorrelationModeHelper.read (istream);
    value.sideBandSeparationMode = alma.SidebandProcessingModeMod.SidebandProcessingModeHelper.read (istream);
    value.spectralWindows = alma.Correlator.SpectralWindowSeqHelper.read (istream);
    value.binSwitchingMode = alma.Correlator.BinSwitching_tHelper.read (istream);
    // The two doubles come last, the LO2 frequency then the residual delay center frequency, both
    // in MHz.
    value.LO2FrequencyMHz = istream.read_double ();
    value.centerFreqOfResidualDelayMHz = istream.read_double ();
    return value;
  }

  /**
   * Reads fields of value without checking value itself, so a null value throws
   * NullPointerException at the first field access.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, BaseBandConfig value)
  {
    alma.BasebandNameMod.BasebandNameHelper.write (ostream, value.basebandName);
    // Booleans and doubles go straight to the stream; every other field is passed to its type's
    // helper.
    ostream.write_boolean (value.use12GHzFilter);
    ostream.write_boolean (value.useUSB);
    alma.AccumModeMod.AccumModeHelper.write (ostream, value.CAM);
    alma.CorrelationModeMod.CorrelationModeHelper.write (ostream, value.dataProducts);
    alma.SidebandProcessingModeMod.SidebandProcessingModeHelper.write (ostream, value.sideBandSeparationMode);
    // The window array is passed as it is; any bound on its length is stated only in the TypeCode,
    // not checked here.
    alma.Correlator.SpectralWindowSeqHelper.write (ostream, value.spectralWindows);
    alma.Correlator.BinSwitching_tHelper.write (ostream, value.binSwitchingMode);
    ostream.write_double (value.LO2FrequencyMHz);
    ostream.write_double (value.centerFreqOfResidualDelayMHz);
  }

}
