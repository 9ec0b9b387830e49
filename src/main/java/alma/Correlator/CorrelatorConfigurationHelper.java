/*
 * Converts CorrelatorConfiguration values to and from CORBA streams and Any values, and builds the
 * TypeCode that describes the struct to the ORB. read and write go through the ten fields in one
 * fixed order and hand enums, sequences and nested structs to their own helpers. insert and
 * extract wrap those two methods around an Any. The TypeCode is built on the first call to type()
 * and then cached in a static field that all callers share, so it is only built once per class
 * loader.
 */
package alma.Correlator;

import org.omg.CORBA.TypeCode;

/**
 * Every member is static, so callers use the class directly and never create an instance.
 */
public abstract class CorrelatorConfigurationHelper
{
	/**
	 * Stays null until the first call to type(). It is volatile so that a thread that sees it
	 * non-null without taking the lock also sees the fully built TypeCode.
	 */
	private static volatile TypeCode _type;

		/**
		 * Builds the TypeCode by double-checked locking and returns the cached instance on every
		 * later call. The tree describes every nested enum, struct, alias and sequence inline,
		 * down to BaseBandConfig, SpectralWindow and ChannelAverageRegion.
		 */
		public static org.omg.CORBA.TypeCode type ()
		{
		  // This check runs without the lock, so once the TypeCode exists no call has to
		  // synchronize.
		  if (_type == null)
		  {
		    // Locking on the class object means only one thread at a time can be past this point
		    // for this helper.
		    synchronized (CorrelatorConfigurationHelper.class)
		    {
		      // A second thread may have seen null before the first thread set the field, so the
		      // check is repeated under the lock to avoid building a second TypeCode.
		      if (_type == null)
		      {
			// The member order in each struct TypeCode must match the order that read and write
			// use, because CDR carries no field names. Each enum's label list fixes the ordinal
			// that is sent for each value, so the lists must stay in step with the enum helpers.
			// The four durations are TimeInterval aliases of long long, which matches
			// read_longlong. A sequence bound of 0 means the sequence is unbounded, and
			// create_string_tc(0) gives an unbounded string. baseBands, spectralWindows and
			// channelAverageRegions are bounded by their MAXIMUM_NUMBER constants. The no-argument
			// ORB.init() serves here only as a TypeCode factory.
			_type = org.omg.CORBA.ORB.init().create_struct_tc (id(), "CorrelatorConfiguration", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember ( "dumpDuration", org.omg.CORBA.ORB.init().create_alias_tc(alma.ACS.TimeIntervalHelper.id(), "TimeInterval", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong))
		      , null), new org.omg.CORBA.StructMember ( "integrationDuration", org.omg.CORBA.ORB.init().create_alias_tc(alma.ACS.TimeIntervalHelper.id(), "TimeInterval", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong))
		      , null), new org.omg.CORBA.StructMember ( "channelAverageDuration", org.omg.CORBA.ORB.init().create_alias_tc(alma.ACS.TimeIntervalHelper.id(), "TimeInterval", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong))
		      , null), new org.omg.CORBA.StructMember ( "subScanDurationACA", org.omg.CORBA.ORB.init().create_alias_tc(alma.ACS.TimeIntervalHelper.id(), "TimeInterval", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong))
		      , null), new org.omg.CORBA.StructMember ( "receiverBand", org.omg.CORBA.ORB.init().create_enum_tc (alma.ReceiverBandMod.ReceiverBandHelper.id(), "ReceiverBand", new String[] {"ALMA_RB_01"
		      ,"ALMA_RB_02"
		      ,"ALMA_RB_03"
		      ,"ALMA_RB_04"
		      ,"ALMA_RB_05"
		      ,"ALMA_RB_06"
		      ,"ALMA_RB_07"
		      ,"ALMA_RB_08"
		      ,"ALMA_RB_09"
		      ,"ALMA_RB_10"
		      ,"ALMA_RB_ALL"
		      ,"ALMA_HOLOGRAPHY_RECEIVER"
		      ,"BURE_01"
		      ,"BURE_02"
		      ,"BURE_03"
		      ,"BURE_04"
		      ,"EVLA_4"
		      ,"EVLA_P"
		      ,"EVLA_L"
		      ,"EVLA_C"
		      ,"EVLA_S"
		      ,"EVLA_X"
		      ,"EVLA_Ku"
		      ,"EVLA_K"
		      ,"EVLA_Ka"
		      ,"EVLA_Q"
		      ,"UNSPECIFIED"
		      })
		      , null), new org.omg.CORBA.StructMember ( "receiverType", org.omg.CORBA.ORB.init().create_enum_tc (alma.ReceiverSidebandMod.ReceiverSidebandHelper.id(), "ReceiverSideband", new String[] {"NOSB"
		      ,"DSB"
		      ,"SSB"
		      ,"TSB"
		      })
		      , null), new org.omg.CORBA.StructMember ( "baseBands", org.omg.CORBA.ORB.init().create_alias_tc(alma.Correlator.BaseBandConfigSeqHelper.id(), "BaseBandConfigSeq", org.omg.CORBA.ORB.init().create_sequence_tc (MAXIMUM_NUMBER_BASEBANDS.value, org.omg.CORBA.ORB.init().create_struct_tc (alma.Correlator.BaseBandConfigHelper.id(), "BaseBandConfig", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember ( "basebandName", org.omg.CORBA.ORB.init().create_enum_tc (alma.BasebandNameMod.BasebandNameHelper.id(), "BasebandName", new String[] {"NOBB"
		      ,"BB_1"
		      ,"BB_2"
		      ,"BB_3"
		      ,"BB_4"
		      ,"BB_5"
		      ,"BB_6"
		      ,"BB_7"
		      ,"BB_8"
		      ,"BB_ALL"
		      ,"A1C1_3BIT"
		      ,"A2C2_3BIT"
		      ,"AC_8BIT"
		      ,"B1D1_3BIT"
		      ,"B2D2_3BIT"
		      ,"BD_8BIT"
		      })
		      , null), new org.omg.CORBA.StructMember ( "use12GHzFilter", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)
		      , null), new org.omg.CORBA.StructMember ( "useUSB", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)
		      , null), new org.omg.CORBA.StructMember ( "CAM", org.omg.CORBA.ORB.init().create_enum_tc (alma.AccumModeMod.AccumModeHelper.id(), "AccumMode", new String[] {"FAST"
		      ,"NORMAL"
		      ,"UNDEFINED"
		      })
		      , null), new org.omg.CORBA.StructMember ( "dataProducts", org.omg.CORBA.ORB.init().create_enum_tc (alma.CorrelationModeMod.CorrelationModeHelper.id(), "CorrelationMode", new String[] {"CROSS_ONLY"
		      ,"AUTO_ONLY"
		      ,"CROSS_AND_AUTO"
		      })
		      , null), new org.omg.CORBA.StructMember ( "sideBandSeparationMode", org.omg.CORBA.ORB.init().create_enum_tc (alma.SidebandProcessingModeMod.SidebandProcessingModeHelper.id(), "SidebandProcessingMode", new String[] {"NONE"
		      ,"PHASE_SWITCH_SEPARATION"
		      ,"FREQUENCY_OFFSET_SEPARATION"
		      ,"PHASE_SWITCH_REJECTION"
		      ,"FREQUENCY_OFFSET_REJECTION"
		      })
		      , null), new org.omg.CORBA.StructMember ( "spectralWindows", org.omg.CORBA.ORB.init().create_alias_tc(alma.Correlator.SpectralWindowSeqHelper.id(), "SpectralWindowSeq", org.omg.CORBA.ORB.init().create_sequence_tc (MAXIMUM_NUMBER_SPECTRAL_WINDOWS.value, org.omg.CORBA.ORB.init().create_struct_tc (alma.Correlator.SpectralWindowHelper.id(), "SpectralWindow", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember ( "name", org.omg.CORBA.ORB.init().create_string_tc(0)
		      , null), new org.omg.CORBA.StructMember ( "centerFrequencyMHz", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_double)
		      , null), new org.omg.CORBA.StructMember ( "effectiveBandwidthMHz", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_double)
		      , null), new org.omg.CORBA.StructMember ( "effectiveNumberOfChannels", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)
		      , null), new org.omg.CORBA.StructMember ( "spectralAveragingFactor", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)
		      , null), new org.omg.CORBA.StructMember ( "sideBand", org.omg.CORBA.ORB.init().create_enum_tc (alma.NetSidebandMod.NetSidebandHelper.id(), "NetSideband", new String[] {"NOSB"
		      ,"LSB"
		      ,"USB"
		      ,"DSB"
		      })
		      , null), new org.omg.CORBA.StructMember ( "associatedSpectralWindowNumberInPair", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)
		      , null), new org.omg.CORBA.StructMember ( "useThisSpectralWindow", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)
		      , null), new org.omg.CORBA.StructMember ( "windowFunction", org.omg.CORBA.ORB.init().create_enum_tc (alma.WindowFunctionMod.WindowFunctionHelper.id(), "WindowFunction", new String[] {"UNIFORM"
		      ,"HANNING"
		      ,"HAMMING"
		      ,"BARTLETT"
		      ,"BLACKMANN"
		      ,"BLACKMANN_HARRIS"
		      ,"WELCH"
		      })
		      , null), new org.omg.CORBA.StructMember ( "channelAverageRegions", org.omg.CORBA.ORB.init().create_alias_tc(alma.Correlator.ChannelAverageRegionSeqHelper.id(), "ChannelAverageRegionSeq", org.omg.CORBA.ORB.init().create_sequence_tc (MAXIMUM_NUMBER_CHANNEL_AVERAGE_REGIONS.value, org.omg.CORBA.ORB.init().create_struct_tc (alma.Correlator.ChannelAverageRegionHelper.id(), "ChannelAverageRegion", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember ( "startChannel", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)
		      , null), new org.omg.CORBA.StructMember ( "numberChannels", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)
		      , null)}
		      ))
		      )
		      , null), new org.omg.CORBA.StructMember ( "frqChProfReproduction", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)
		      , null), new org.omg.CORBA.StructMember ( "synthProf", org.omg.CORBA.ORB.init().create_enum_tc (alma.SynthProfMod.SynthProfHelper.id(), "SynthProf", new String[] {"NOSYNTH"
		      ,"ACACORR"
		      ,"ACA_CDP"
		      })
		      , null), new org.omg.CORBA.StructMember ( "correlationBits", org.omg.CORBA.ORB.init().create_enum_tc (alma.CorrelationBitMod.CorrelationBitHelper.id(), "CorrelationBit", new String[] {"BITS_2x2"
		      ,"BITS_3x3"
		      ,"BITS_4x4"
		      })
		      , null), new org.omg.CORBA.StructMember ( "correlationNyquistOversampling", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)
		      , null), new org.omg.CORBA.StructMember ( "polnProductsSeq", org.omg.CORBA.ORB.init().create_alias_tc(alma.Correlator.StokesParameterSeqHelper.id(), "StokesParameterSeq", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_enum_tc (alma.StokesParameterMod.StokesParameterHelper.id(), "StokesParameter", new String[] {"I"
		      ,"Q"
		      ,"U"
		      ,"V"
		      ,"RR"
		      ,"RL"
		      ,"LR"
		      ,"LL"
		      ,"XX"
		      ,"XY"
		      ,"YX"
		      ,"YY"
		      ,"RX"
		      ,"RY"
		      ,"LX"
		      ,"LY"
		      ,"XR"
		      ,"XL"
		      ,"YR"
		      ,"YL"
		      ,"PP"
		      ,"PQ"
		      ,"QP"
		      ,"QQ"
		      ,"RCIRCULAR"
		      ,"LCIRCULAR"
		      ,"LINEAR"
		      ,"PTOTAL"
		      ,"PLINEAR"
		      ,"PFTOTAL"
		      ,"PFLINEAR"
		      ,"PANGLE"
		      })
		      )
		      )
		      , null), new org.omg.CORBA.StructMember ( "quantizationCorrection", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)
		      , null)}
		      ))
		      )
		      , null), new org.omg.CORBA.StructMember ( "binSwitchingMode", org.omg.CORBA.ORB.init().create_struct_tc (alma.Correlator.BinSwitching_tHelper.id(), "BinSwitching_t", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember ( "SwitchingType", org.omg.CORBA.ORB.init().create_enum_tc (alma.SwitchingModeMod.SwitchingModeHelper.id(), "SwitchingMode", new String[] {"NO_SWITCHING"
		      ,"LOAD_SWITCHING"
		      ,"POSITION_SWITCHING"
		      ,"PHASE_SWITCHING"
		      ,"FREQUENCY_SWITCHING"
		      ,"NUTATOR_SWITCHING"
		      ,"CHOPPER_WHEEL"
		      })
		      , null), new org.omg.CORBA.StructMember ( "numberOfPositions", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long)
		      , null), new org.omg.CORBA.StructMember ( "dwellTime", org.omg.CORBA.ORB.init().create_alias_tc(alma.ACS.TimeIntervalSeqHelper.id(), "TimeIntervalSeq", org.omg.CORBA.ORB.init().create_sequence_tc(0, alma.ACS.TimeIntervalHelper.type()
		      ))
		      , null), new org.omg.CORBA.StructMember ( "deadTime", org.omg.CORBA.ORB.init().create_alias_tc(alma.ACS.TimeIntervalSeqHelper.id(), "TimeIntervalSeq", org.omg.CORBA.ORB.init().create_sequence_tc(0, alma.ACS.TimeIntervalHelper.type()
		      ))
		      , null)}
		      )
		      , null), new org.omg.CORBA.StructMember ( "LO2FrequencyMHz", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_double)
		      , null), new org.omg.CORBA.StructMember ( "centerFreqOfResidualDelayMHz", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_double)
		      , null)}
		      ))
		      )
		      , null), new org.omg.CORBA.StructMember ( "APCDataSets", org.omg.CORBA.ORB.init().create_alias_tc(alma.Correlator.AtmPhaseCorrectionSeqHelper.id(), "AtmPhaseCorrectionSeq", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_enum_tc (alma.AtmPhaseCorrectionMod.AtmPhaseCorrectionHelper.id(), "AtmPhaseCorrection", new String[] {"AP_UNCORRECTED"
		      ,"AP_CORRECTED"
		      })
		      ))
		      , null), new org.omg.CORBA.StructMember ( "LO1FrequencyMHz", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_double)
		      , null), new org.omg.CORBA.StructMember ( "ACAPhaseSwConfig", org.omg.CORBA.ORB.init().create_struct_tc (alma.Correlator.ACAPhaseSwitchingConfigurationsHelper.id(), "ACAPhaseSwitchingConfigurations", new org.omg.CORBA.StructMember[] { new org.omg.CORBA.StructMember ( "doD180modulation", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)
		      , null), new org.omg.CORBA.StructMember ( "doD180demodulation", org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean)
		      , null)}
		      )
		      , null)}
		      );
		    }
		  }
		  }
		  // Once the field is set it never changes, so every caller gets the same TypeCode
		  // instance.
		  return _type;
		}

		/**
		 * Stores s in the Any by setting the type first and then writing the fields into the Any's
		 * output stream. s must not be null, because write reads its fields directly.
		 */
		public static void insert (final org.omg.CORBA.Any any, final alma.Correlator.CorrelatorConfiguration s)
		{
			// Marks the Any with this struct's TypeCode so that code reading it later can tell how
			// its contents are laid out.
			any.type (type ());
			write (any.create_output_stream (), s);
		}

		/**
		 * Decodes a CorrelatorConfiguration from the Any's contents by calling read on a new input
		 * stream. That stream is closed on every path.
		 */
		public static alma.Correlator.CorrelatorConfiguration extract (final org.omg.CORBA.Any any)
		{
			org.omg.CORBA.portable.InputStream in = any.create_input_stream ();
			// The finally block closes the stream whether read returns normally or throws.
			try 
			{
				// The value is computed before the finally block runs, so the stream is closed
				// only after decoding has finished.
				return read (in);
			}
			finally 
			{
				// close declares IOException, but extract declares no checked exceptions, so the
				// failure has to be handled here.
				try 
				{
					 in.close ();
				}
				catch (java.io.IOException ioex)
				{
					// The IOException is rethrown as an unchecked RuntimeException. If read had
					// already thrown, this new exception takes its place, as Java does for
					// exceptions thrown in finally.
					throw new RuntimeException("Unexpected exception " + ioex.toString());
				}
			}
	}

	/**
	 * Returns the fixed repository ID that type() uses as the struct TypeCode's id.
	 */
	public static String id ()
	{
		return "IDL:alma/Correlator/CorrelatorConfiguration:1.0";
	}

	/**
	 * Creates an empty struct with the no-argument constructor and fills it in wire order: four
	 * long longs, two enums, two sequences, a double, then a nested struct. This order must be the
	 * same as in write and in the TypeCode.
	 */
	public static alma.Correlator.CorrelatorConfiguration read (final org.omg.CORBA.portable.InputStream _in)
	{
		// Every field is assigned below, so the defaults set by the constructor never reach the
		// caller.
		alma.Correlator.CorrelatorConfiguration _result = new alma.Correlator.CorrelatorConfiguration();
		// Each of the four durations is a signed 64-bit IDL long long, the type behind the
		// TimeInterval alias in type().
		_result.dumpDuration = _in.read_longlong();
		_result.integrationDuration = _in.read_longlong();
		_result.channelAverageDuration = _in.read_longlong();
		_result.subScanDurationACA = _in.read_longlong();
		// The enum helpers decode the ordinals whose label order is fixed in type().
		_result.receiverBand = alma.ReceiverBandMod.ReceiverBandHelper.read (_in);
		_result.receiverType = alma.ReceiverSidebandMod.ReceiverSidebandHelper.read (_in);
		// The two sequences come back as Java arrays, with baseBands first and APCDataSets second.
		_result.baseBands = alma.Correlator.BaseBandConfigSeqHelper.read (_in);
		_result.APCDataSets = alma.Correlator.AtmPhaseCorrectionSeqHelper.read (_in);
		// LO1FrequencyMHz sits between the sequences and the nested phase-switching struct, as it
		// does in write.
		_result.LO1FrequencyMHz = _in.read_double();
		// The nested struct is read last, which matches the last member of the TypeCode.
		_result.ACAPhaseSwConfig = alma.Correlator.ACAPhaseSwitchingConfigurationsHelper.read (_in);
		return _result;
	}

	/**
	 * Writes the fields of s in exactly the order that read expects. s must not be null, because
	 * its fields are read directly.
	 */
	public static void write (final org.omg.CORBA.portable.OutputStream _out, final alma.Correlator.CorrelatorConfiguration s)
	{
		// If any two of these writes were swapped, the receiving side would put every later value
		// into the wrong field.
		_out.write_longlong(s.dumpDuration);
		_out.write_longlong(s.integrationDuration);
		_out.write_longlong(s.channelAverageDuration);
		_out.write_longlong(s.subScanDurationACA);
		// The enums are sent as ordinals through their helpers, in the same order that read uses.
		alma.ReceiverBandMod.ReceiverBandHelper.write (_out,s.receiverBand);
		alma.ReceiverSidebandMod.ReceiverSidebandHelper.write (_out,s.receiverType);
		// Both sequence helpers take the arrays as they are stored in s.
		alma.Correlator.BaseBandConfigSeqHelper.write (_out,s.baseBands);
		alma.Correlator.AtmPhaseCorrectionSeqHelper.write (_out,s.APCDataSets);
		// Written as an IDL double, which matches read_double in read.
		_out.write_double(s.LO1FrequencyMHz);
		// The nested struct is written last, as the final member of the struct.
		alma.Correlator.ACAPhaseSwitchingConfigurationsHelper.write (_out,s.ACAPhaseSwConfig);
	}

}
