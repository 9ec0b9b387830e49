/*
 * Builds a fully populated CorrelatorConfiguration and checks that it comes back field for field
 * from a CORBA Any, both as inserted and after a typecode-driven copy. The configuration has two
 * base bands, and each base band has two spectral windows, channel average regions, bin switching
 * and polarisation products. The same round trip is then run on a two-element sequence of
 * configurations. The builders fill every nested struct, enum, enum array and long array, so each
 * kind of member has to cross the wire and match in assertSameFields.
 */
package alma.Correlator;

import static alma.IdlAssert.assertSameFields;
import static alma.IdlAssert.copy;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

import alma.AccumModeMod.AccumMode;
import alma.AtmPhaseCorrectionMod.AtmPhaseCorrection;
import alma.BasebandNameMod.BasebandName;
import alma.CorrelationBitMod.CorrelationBit;
import alma.CorrelationModeMod.CorrelationMode;
import alma.NetSidebandMod.NetSideband;
import alma.ReceiverBandMod.ReceiverBand;
import alma.ReceiverSidebandMod.ReceiverSideband;
import alma.SidebandProcessingModeMod.SidebandProcessingMode;
import alma.StokesParameterMod.StokesParameter;
import alma.SwitchingModeMod.SwitchingMode;
import alma.SynthProfMod.SynthProf;
import alma.WindowFunctionMod.WindowFunction;

public class CorrelatorConfigurationMarshalTest {

	/**
	 * The name, centre frequency and paired window number vary per call. Two channel average
	 * regions and two Stokes products keep both nested sequences non-empty.
	 */
	private static SpectralWindow window(String name, double centerMHz, int pair) {
		return new SpectralWindow(name, centerMHz, 62.5, 1024, 2, NetSideband.LSB, pair, true, WindowFunction.HANNING,
				new ChannelAverageRegion[] { new ChannelAverageRegion(10, 100), new ChannelAverageRegion(500, 20) },
				true, SynthProf.ACACORR, CorrelationBit.BITS_4x4, false,
				new StokesParameter[] { StokesParameter.XX, StokesParameter.YY }, true);
	}

	/**
	 * The two windows name each other as partners (SW-1 names 2 and SW-2 names 1). The
	 * frequency-switching setting has two positions, with two dwell times and two transition
	 * times.
	 */
	private static BaseBandConfig baseBand(BasebandName name, double lo2) {
		return new BaseBandConfig(name, true, false, AccumMode.NORMAL, CorrelationMode.CROSS_AND_AUTO,
				SidebandProcessingMode.PHASE_SWITCH_SEPARATION,
				new SpectralWindow[] { window("SW-1", 3000.0, 2), window("SW-2", 3100.0, 1) },
				new BinSwitching_t(SwitchingMode.FREQUENCY_SWITCHING, 2, new long[] { 10000, 20000 }, new long[] { 100, 200 }),
				lo2, 3050.0);
	}

	/**
	 * Package-visible so other code in this package can call it. The dump argument is the only
	 * value that differs between calls, which lets the sequence check tell its elements apart.
	 */
	static CorrelatorConfiguration configuration(long dump) {
		return new CorrelatorConfiguration(dump, 10240000L, 160000L, 3000000000L, ReceiverBand.ALMA_RB_07,
				ReceiverSideband.TSB,
				new BaseBandConfig[] { baseBand(BasebandName.BB_1, 9000.5), baseBand(BasebandName.BB_2, 10000.25) },
				new AtmPhaseCorrection[] { AtmPhaseCorrection.AP_UNCORRECTED, AtmPhaseCorrection.AP_CORRECTED },
				350000.0, new ACAPhaseSwitchingConfigurations(true, false));
	}

	@Test
	public void configurationAndSequenceGoThroughAnAny() {
		CorrelatorConfiguration conf = configuration(480000L);
		Any any = ORB.init().create_any();
		CorrelatorConfigurationHelper.insert(any, conf);
		assertSameFields(conf, CorrelatorConfigurationHelper.extract(any));
		assertSameFields(conf, CorrelatorConfigurationHelper.extract(copy(any, CorrelatorConfigurationHelper.type())));

		// The sequence reuses conf and adds a configuration with a different dump value, so the
		// sequence helper must keep both the order and the contents.
		CorrelatorConfiguration[] seq = { conf, configuration(960000L) };
		Any seqAny = ORB.init().create_any();
		CorrelatorConfigurationSeqHelper.insert(seqAny, seq);
		assertSameFields(seq, CorrelatorConfigurationSeqHelper.extract(seqAny));
		assertSameFields(seq, CorrelatorConfigurationSeqHelper.extract(copy(seqAny, CorrelatorConfigurationSeqHelper.type())));
	}
}
