/*
 * Tests ACACorrConfigValidator against small hand-built CorrelatorConfigurations and a sample
 * SpectralSpec XML resource. The static builders produce one configuration that passes every
 * check. Each test then changes a fresh copy (timing, switching, sidebands, regions, bandwidth or
 * antennas) and compares the exact list of messages, in order. The messages helper also asserts
 * that the boolean result agrees with an empty list, so every call checks both outputs. Other
 * tests cover the per-base-band data-rate figures and how ACA_XMLParser turns an unmarshalled
 * SpectralSpec into a configuration.
 */
package alma.acacorrelator.ACACorrConfigValidator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import alma.ACS.stringSeqHolder;
import alma.AccumModeMod.AccumMode;
import alma.AtmPhaseCorrectionMod.AtmPhaseCorrection;
import alma.BasebandNameMod.BasebandName;
import alma.CorrelationBitMod.CorrelationBit;
import alma.CorrelationModeMod.CorrelationMode;
import alma.Correlator.ACAPhaseSwitchingConfigurations;
import alma.Correlator.BaseBandConfig;
import alma.Correlator.BinSwitching_t;
import alma.Correlator.ChannelAverageRegion;
import alma.Correlator.CorrelatorConfiguration;
import alma.Correlator.SpectralWindow;
import alma.NetSidebandMod.NetSideband;
import alma.ReceiverBandMod.ReceiverBand;
import alma.ReceiverSidebandMod.ReceiverSideband;
import alma.SidebandProcessingModeMod.SidebandProcessingMode;
import alma.StokesParameterMod.StokesParameter;
import alma.SwitchingModeMod.SwitchingMode;
import alma.SynthProfMod.SynthProf;
import alma.WindowFunctionMod.WindowFunction;
import alma.correlatorSrc.CorrConfigValidator.CorrConfigValidatorBase.BaseBandDataRate;
import alma.correlatorSrc.CorrConfigValidator.SBConversionException;
import alma.correlatorSrc.CorrConfigValidator.XMLUnmarshaller;
import alma.entity.xmlbinding.schedblock.SpectralSpecT;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ACACorrConfigValidatorTest {
	/**
	 * Bytes in a mebibyte, used to turn the expected byte rates into MiB/s.
	 */
	static final double Mi = 1024 * 1024;
	/**
	 * JUnit 4 creates a new instance for each test method, so each test gets its own validator.
	 */
	final ACACorrConfigValidator validator = new ACACorrConfigValidator();

	/**
	 * A window that keeps every rule: 1000 MHz (2^10 x 2000 MHz x 256 / 512Ki) centred at 3000 MHz,
	 * so its edges lie 500 and 1500 MHz above 2000 MHz, on multiples of 8 x 1000 / 256 MHz.
	 */
	static SpectralWindow window(String name, NetSideband sideBand, int partner) {
		// One channel average region spans all 256 channels, and the window carries two products,
		// XX and YY.
		return new SpectralWindow(name, 3000.0, 1000.0, 256, 1, sideBand, partner, true, WindowFunction.HANNING,
				new ChannelAverageRegion[] {new ChannelAverageRegion(0, 256)}, false, SynthProf.ACACORR, CorrelationBit.BITS_2x2, false,
				new StokesParameter[] {StokesParameter.XX, StokesParameter.YY}, true);
	}

	static BaseBandConfig baseBand(BasebandName name) {
		// A single LSB window with partner 0, no sideband separation, and NO_SWITCHING with zero
		// positions and empty time arrays. NORMAL accumulation accepts this, and it rejects any
		// other switching type.
		return new BaseBandConfig(name, false, false, AccumMode.NORMAL, CorrelationMode.CROSS_AND_AUTO, SidebandProcessingMode.NONE,
				new SpectralWindow[] {window("SW-1", NetSideband.LSB, 0)},
				new BinSwitching_t(SwitchingMode.NO_SWITCHING, 0, new long[0], new long[0]), 10000.0, 3000.0);
	}

	/** A valid configuration: 1.024 s integrations of 64 channel averages of 16 ms, one base band. */
	static CorrelatorConfiguration conf() {
		// Durations are in 100 ns units: 10240000 is 1.024 s and 160000 is 16 ms, as the messages
		// show when 240000 prints as 24,000,000ns.
		return new CorrelatorConfiguration(10240000, 10240000, 160000, 10240000, ReceiverBand.ALMA_RB_03, ReceiverSideband.TSB,
				new BaseBandConfig[] {baseBand(BasebandName.BB_1)}, new AtmPhaseCorrection[] {AtmPhaseCorrection.AP_UNCORRECTED},
				100000.0, new ACAPhaseSwitchingConfigurations(false, false));
	}

	/** conf() with windows in sideband pairs (SW-1 LSB and SW-2 USB, ...), as in the sample spec. */
	static CorrelatorConfiguration pairedConf(int pairs) {
		CorrelatorConfiguration conf = conf();
		conf.baseBands[0].sideBandSeparationMode = SidebandProcessingMode.PHASE_SWITCH_SEPARATION;
		conf.baseBands[0].spectralWindows = new SpectralWindow[2 * pairs];
		// i runs over odd numbers. Window i sits at index i - 1, is LSB and names i + 1; window i
		// + 1 sits at index i, is USB and names i. For pairs = 2 this gives SW-1 to 2, SW-2 to 1,
		// SW-3 to 4 and SW-4 to 3, so partners are 1-based positions.
		for (int i = 1; i < 2 * pairs; i += 2) {
			conf.baseBands[0].spectralWindows[i - 1] = window("SW-" + i, NetSideband.LSB, i + 1);
			conf.baseBands[0].spectralWindows[i] = window("SW-" + (i + 1), NetSideband.USB, i);
		}
		return conf;
	}

	static SpectralWindow sw(CorrelatorConfiguration conf, int i) {
		// Reads from the first base band only; the builders make exactly one unless a test
		// replaces the array.
		return conf.baseBands[0].spectralWindows[i];
	}

	/** conf() in FAST mode, which needs AUTO_ONLY data products. */
	static CorrelatorConfiguration fastConf(long integration, long channelAverage) {
		CorrelatorConfiguration conf = conf();
		conf.baseBands[0].CAM = AccumMode.FAST;
		conf.baseBands[0].dataProducts = CorrelationMode.AUTO_ONLY;
		// Same 100 ns units, so for example 320000 is 32 ms and 80000 is 8 ms.
		conf.integrationDuration = integration;
		conf.channelAverageDuration = channelAverage;
		return conf;
	}

	List<String> messages(CorrelatorConfiguration conf, int antennas) {
		stringSeqHolder holder = new stringSeqHolder();
		// The validator overwrites holder.value with its messages. The assertion ties the boolean
		// result to an empty list.
		boolean valid = validator.validateConfiguration(conf, antennas, holder);
		assertEquals(valid, holder.value.length == 0);
		return Arrays.asList(holder.value);
	}

	List<String> messages(CorrelatorConfiguration conf) {
		// Four is one of the accepted antenna counts (4, 12 or 16), so the antenna check stays
		// quiet by default.
		return messages(conf, 4);
	}

	static String sample() throws Exception {
		return new String(ACACorrConfigValidatorTest.class.getResourceAsStream("/alma/acacorrelator/sample-spectral-spec.xml").readAllBytes(),
				StandardCharsets.UTF_8);
	}

	@Test
	public void validatesConfiguration() {
		stringSeqHolder holder = new stringSeqHolder();
		assertTrue(validator.validateConfiguration(conf(), 4, holder));
		assertEquals(0, holder.value.length);

		// fastConf(240000, 160000) with 5 antennas breaks three rules, and they are reported in
		// this order. The antenna count is not 4, 12 or 16. The 24 ms integration is neither 1, 2,
		// 4 or 8 ms nor a multiple of 16 ms. The 24 ms integration is also not a multiple of the
		// 16 ms average. The same holder is reused, and each call replaces its value.
		assertFalse(validator.validateConfiguration(fastConf(240000, 160000), 5, holder));
		assertEquals(Arrays.asList("Number of antennas should be one of 4, 12 or 16 but 5.",
				"Integration duration should be one of 1ms, 2ms, 4ms, 8ms or multiple of 16ms but 24,000,000ns.",
				"Integration duration should be multiple of channel average duration(16,000,000ns)."), Arrays.asList(holder.value));
	}

	@Test
	public void validatesSpectralSpec() throws Exception {
		String xml = sample();
		stringSeqHolder holder = new stringSeqHolder();
		assertTrue(validator.validateSpectralSpec(xml, 4, holder));
		assertEquals(0, holder.value.length);

		// Truncated XML fails while unmarshalling, and the single message begins with the Castor
		// exception class name.
		assertFalse(validator.validateSpectralSpec("<SpectralSpec>", 4, holder));
		assertEquals(1, holder.value.length);
		assertTrue(holder.value[0].startsWith("org.exolab.castor.xml.MarshalException"));

		// An unknown base band name fails during conversion. The message holds the exception
		// class, its text and the start of a stack trace.
		assertFalse(validator.validateSpectralSpec(xml.replace("BB_1", "BB_9"), 4, holder));
		assertEquals(1, holder.value.length);
		assertTrue(holder.value[0].startsWith(SBConversionException.class.getName() + ": BB_9 is no value of BasebandName.\n\tat "));

		// Pointing SW-1's pair at SW-5 names a window that BB_1 does not contain.
		assertFalse(validator.validateSpectralSpec(xml.replace("InPair>SW-2<", "InPair>SW-5<"), 4, holder));
		assertEquals(1, holder.value.length);
		assertTrue(holder.value[0].startsWith(SBConversionException.class.getName()
				+ ": Spectral window SW-1 of BB_1 names SW-5 as its associated spectral window, which is no numbered window of BB_1."));
	}

	@Test
	public void calculatesDataRates() {
		CorrelatorConfiguration conf = conf();
		conf.baseBands = new BaseBandConfig[] {baseBand(BasebandName.BB_1), baseBand(BasebandName.BB_2)};
		// One entry per base band, keyed by its name.
		Map<BasebandName, BaseBandDataRate> rates = validator.calculateTotalDataRateForConfig(conf, 4);
		assertEquals(2, rates.size());
		for (BasebandName name : new BasebandName[] {BasebandName.BB_1, BasebandName.BB_2}) {
			// 1300 / 2 bytes of header and 4 antennas x (2 auto + 2 x 3 / 2 cross) x (8 + 8 + 4) bytes,
			// once per 1.024 s integration and once per 16 ms channel average
			assertEquals((1050 / 1.024 + 1050 / 0.016) / Mi, rates.get(name).ancillary, 1e-12);
			// 4 bytes x 256 channels x 4 antennas x (1 + 3) x 2 products per integration,
			// 4 bytes x 1 region x 4 antennas x (1 + 3) x 2 products per channel average
			assertArrayEquals(new double[] {(32768 / 1.024 + 128 / 0.016) / Mi}, rates.get(name).spectralWindow, 1e-12);
		}
	}

	@Test
	public void convertsOneSpectralSpec() throws Exception {
		SpectralSpecT spec = XMLUnmarshaller.xml2SpectralSpecEntity(sample());
		SpectralSpecT.BaseBandT bb = spec.getBaseBands()[0];
		// Swaps the first base band's two windows so that SW-2 comes first in the spec. The parser
		// still emits SW-1 first with partner numbers 2 and 1.
		bb.setSpectralWindows(new SpectralSpecT.SpectralWindowT[] {bb.getSpectralWindows()[1], bb.getSpectralWindows()[0]});

		CorrelatorConfiguration conf = new ACA_XMLParser().getOneCorrelatorConfiguration(spec);
		assertEquals("SW-1", sw(conf, 0).name);
		assertEquals(2, sw(conf, 0).associatedSpectralWindowNumberInPair);
		assertSame(NetSideband.LSB, sw(conf, 0).sideBand);
		assertEquals("SW-2", sw(conf, 1).name);
		assertEquals(1, sw(conf, 1).associatedSpectralWindowNumberInPair);
		assertEquals(Arrays.asList(), messages(conf));
		// The spec's own array is left as swapped, still holding SW-2 first.
		assertEquals("SW-2", bb.getSpectralWindows()[0].getName());

		// XSB is not an allowed sideband value, so the parser reports a validation error whose
		// cause carries the schema message.
		bb.getSpectralWindows()[0].setSideBand("XSB");
		try {
			new ACA_XMLParser().getOneCorrelatorConfiguration(spec);
			fail();
		} catch (SBConversionException e) {
			assertEquals("XML Validation error", e.getMessage());
			assertTrue(e.getCause().getMessage().contains("'XSB' is not facet-valid"));
		}
	}

	@Test
	public void checksFastModeTimes() {
		// In FAST mode a 32 ms integration over 16 ms averages passes. A 24 ms integration fails
		// the 1/2/4/8/16 ms rule even though it is a multiple of its 8 ms average. A 0.5 ms
		// average is not a whole millisecond.
		assertEquals(Arrays.asList(), messages(fastConf(320000, 160000)));
		assertEquals(Arrays.asList("Integration duration should be one of 1ms, 2ms, 4ms, 8ms or multiple of 16ms but 24,000,000ns."),
				messages(fastConf(240000, 80000)));
		assertEquals(Arrays.asList("Channel average duration should be multiple of 1ms but 500,000ns."), messages(fastConf(320000, 5000)));

		CorrelatorConfiguration normal = conf();
		normal.channelAverageDuration = 80000;
		// NORMAL mode requires the channel average to be a multiple of 16 ms, so an 8 ms average
		// that FAST mode would accept is refused.
		assertEquals(Arrays.asList("Channel average duration should be multiple of 16ms but 8,000,000ns."), messages(normal));
	}

	@Test
	public void checksBinSwitching() {
		// 2 positions of 5 ms dwell and 1 ms transition: a 12 ms cycle, in 48 ms integrations of 24 ms averages
		CorrelatorConfiguration conf = fastConf(480000, 240000);
		BinSwitching_t binSW = new BinSwitching_t(SwitchingMode.LOAD_SWITCHING, 2, new long[] {50000, 50000}, new long[] {10000, 10000});
		conf.baseBands[0].binSwitchingMode = binSW;
		assertEquals(Arrays.asList(), messages(conf));

		// With dwell times of 5.5 ms and 5 ms, four messages appear. The dwell comparison prints
		// raw 100 ns units, while the others print nanoseconds.
		binSW.dwellTime[0] = 55000;
		assertEquals(Arrays.asList("Dwell times should be equal to each other but 55,000 != 50,000.",
				"Integration duration should be multiple of total(13,000,000ns) of dwell times and transition times but 48,000,000ns.",
				"Channel Average duration should be multiple of total(13,000,000ns) of dwell times and transition times but 24,000,000ns.",
				"Each dwell time should be multiple of 1ms but 5,500,000ns."), messages(conf));

		// Two positions under NO_SWITCHING, and one transition time against two dwell times, break
		// the two count rules.
		conf.baseBands[0].binSwitchingMode = new BinSwitching_t(SwitchingMode.NO_SWITCHING, 2, new long[] {50000, 50000}, new long[] {10000});
		assertEquals(Arrays.asList("Number of positions should be 0 when NO_SWITCHING.",
				"Number of transition times should be equal to number of positions but 1."), messages(conf));

		conf = conf();
		conf.baseBands[0].binSwitchingMode = binSW;
		// With NORMAL accumulation any switching type other than NO_SWITCHING is reported.
		// contains checks only this message and leaves any others unasserted.
		assertTrue(messages(conf).contains("Switching type should be NO_SWITCHING but LOAD_SWITCHING."));
	}

	@Test
	public void checksSidebandPairs() {
		assertEquals(Arrays.asList(), messages(pairedConf(1)));

		CorrelatorConfiguration conf = pairedConf(1);
		// Swapping the sidebands breaks the LSB-then-USB order inside the couple. Couples are
		// reported by 1-based window numbers.
		sw(conf, 0).sideBand = NetSideband.USB;
		sw(conf, 1).sideBand = NetSideband.LSB;
		assertEquals(Arrays.asList("Each member of associated spectral window couple([1], [2]) for BB_1 should be ordered as LSB to USB."),
				messages(conf));

		conf = pairedConf(1);
		// Pair members must agree on centre, bandwidth, channels and window function, and changing
		// the window function alone is enough to fail.
		sw(conf, 1).windowFunction = WindowFunction.UNIFORM;
		assertEquals(Arrays.asList("Each member of associated spectral window couple([1], [2]) for BB_1 should have same value of center frequency, "
				+ "effective bandwidth, effective number of channels and window function each other."), messages(conf));

		conf = pairedConf(2);
		// Only the second couple has both windows disabled, so only couple [3], [4] is reported.
		sw(conf, 2).useThisSpectralWindow = false;
		sw(conf, 3).useThisSpectralWindow = false;
		assertEquals(Arrays.asList("At least one member of spectral window couple([3], [4]) for BB_1 should have 'useThisSpectralWindow' with true value."),
				messages(conf));

		conf = pairedConf(1);
		// Clearing the back-reference breaks the mutual association of windows 1 and 2.
		sw(conf, 1).associatedSpectralWindowNumberInPair = 0;
		assertEquals(Arrays.asList("Every contiguous 2 spectral windows([1], [2]) for BB_1 should be associated with each other."), messages(conf));

		conf = pairedConf(1);
		// With one window left, only the even-count message appears.
		conf.baseBands[0].spectralWindows = new SpectralWindow[] {sw(conf, 0)};
		assertEquals(Arrays.asList("Number of spectral windows for BB_1 should be even."), messages(conf));

		conf = pairedConf(1);
		// AUTO_ONLY products require partner 0, so both paired windows are reported.
		conf.baseBands[0].dataProducts = CorrelationMode.AUTO_ONLY;
		assertEquals(Arrays.asList("In spectral window[1] of BB_1, associatedSpectralWindowNumberInPair should be 0.",
				"In spectral window[2] of BB_1, associatedSpectralWindowNumberInPair should be 0."), messages(conf));
	}

	@Test
	public void checksChannelAverageRegions() {
		CorrelatorConfiguration conf = conf();
		// Region[0] covers all 256 channels. Region[1] starts at 256, past the last channel 255,
		// and is empty. Region[2] ends at 250 + 8 = 258, above 256. Regions are numbered from 0 in
		// messages, windows from 1.
		sw(conf, 0).channelAverageRegions = new ChannelAverageRegion[] {new ChannelAverageRegion(0, 256), new ChannelAverageRegion(256, 0),
				new ChannelAverageRegion(250, 8)};
		assertEquals(Arrays.asList("In spectral window[1] of BB_1, start channel of channel average region[1] should be in [0, 255] but 256.",
				"In spectral window[1] of BB_1, number of channels of channel average region[1] should be greater than 0 but 0.",
				"In spectral window[1] of BB_1, end channel of channel average region[2] should be less than or equal to 256 but 258."),
				messages(conf));

		// Eleven regions exceed the limit of 10. Arrays.fill puts the same 16-channel region
		// object in every slot.
		sw(conf, 0).channelAverageRegions = new ChannelAverageRegion[11];
		Arrays.fill(sw(conf, 0).channelAverageRegions, new ChannelAverageRegion(0, 16));
		assertEquals(Arrays.asList("In spectral window[1] of BB_1, number of channel average regions should be in [1, 10] but 11."), messages(conf));
	}

	@Test
	public void checksBandwidthAndEdges() {
		// 60 MHz is nearest to 2^6 x 2000 MHz x 256 / 512Ki = 62.5 MHz; its edges 970 and 1030 MHz above
		// 2000 MHz miss the multiples of 8 x 60 / 256 = 1.875 MHz
		CorrelatorConfiguration conf = conf();
		sw(conf, 0).effectiveBandwidthMHz = 60.0;
		assertEquals(Arrays.asList("In spectral window[1] of BB_1, the closest valid effective bandwidth is 62.5MHz but 60MHz.",
				"In spectral window[1] of BB_1, the closest valid lower bound of this spectral window is 969.375MHz but 970MHz.",
				"In spectral window[1] of BB_1, the closest valid upper bound of this spectral window is 1,029.375MHz but 1,030MHz."),
				messages(conf));

		// aligned, but an ACACORR window keeps one step (31.25 MHz) off the ends
		conf = conf();
		// Centre 2500 MHz with a 1000 MHz bandwidth puts the lower edge at 2000 MHz, which is 0
		// MHz above the reference and inside the 31.25 MHz margin.
		sw(conf, 0).centerFrequencyMHz = 2500.0;
		assertEquals(Arrays.asList("In spectral window[1] of BB_1, lower bound of this spectral window should be greater than or equal to 31.25MHz but 0MHz."),
				messages(conf));
	}

	@Test
	public void checksDataRateAndChannelAverageSize() {
		// 16 antennas, 4 products and 10 regions in each of 3 windows of 500 MHz: 11860 bytes of header and
		// ancillary data and 3 x 40960 bytes of channel averages per 16 ms, 3 x 1048576 bytes per 1.024 s
		CorrelatorConfiguration conf = conf();
		SpectralWindow sw = sw(conf, 0);
		sw.effectiveBandwidthMHz = 500.0;
		sw.polnProductsSeq = new StokesParameter[] {StokesParameter.XX, StokesParameter.XY, StokesParameter.YX, StokesParameter.YY};
		sw.channelAverageRegions = new ChannelAverageRegion[10];
		Arrays.fill(sw.channelAverageRegions, new ChannelAverageRegion(0, 16));
		conf.baseBands[0].spectralWindows = new SpectralWindow[] {sw, sw, sw};
		// With 16 antennas, (11860 + 122880) / 0.016 + (11860 + 3145728) / 1.024 is about
		// 11,504,832 bytes/s, or 10.972 MiB/s. One average of 11860 + 122880 = 134740 bytes is
		// 0.128 MiB.
		assertEquals(Arrays.asList("Data rate for BB_1 should be less than or equal to 0.9MiB/s but 10.972MiB/s.",
				"Channel average size for BB_1 should be less than or equal to 0.122MiB but 0.128MiB."), messages(conf, 16));
	}

	@Test
	public void reportsAnErrorInsideTheChecks() {
		CorrelatorConfiguration conf = conf();
		conf.baseBands = new BaseBandConfig[0];
		List<String> messages = messages(conf);
		// An empty base band array fails the count check, and a later check then indexes it and
		// throws. The validator appends a message naming the exception and still returns false
		// instead of throwing.
		assertEquals(2, messages.size());
		assertEquals("Number of base bands should be in [1, 4] but 0.", messages.get(0));
		assertTrue(messages.get(1).startsWith("There was an error while ACACORR configuration validation.\n"
				+ ArrayIndexOutOfBoundsException.class.getName()));
	}
}
