/*
 * Validates a correlator configuration for the ACA correlator and reports every rule it breaks as
 * a readable message. isValid is the entry point. It checks the antenna count, then isValidRoot
 * checks the configuration-wide settings and requires that properties agree across base bands.
 * isValidRoot then calls isValidBaseBand for each base band, which runs isValidBinSW,
 * isValidInterSpectralWindow and isValidSpectralWindow in turn. Every check shares one error list
 * and folds its outcome through check, so one pass collects all failures instead of stopping at
 * the first. When all of those pass, calcDataRateForBaseBand estimates each base band's data rate
 * and channel average size against fixed limits. Durations are in 100 ns units throughout, which
 * is why messages multiply them by 100 to show nanoseconds.
 */
package alma.acacorrelator.ACACorrConfigValidator;

import alma.ACS.stringSeqHolder;
import alma.AccumModeMod.AccumMode;
import alma.AtmPhaseCorrectionMod.AtmPhaseCorrection;
import alma.BasebandNameMod.BasebandName;
import alma.CorrelationModeMod.CorrelationMode;
import alma.Correlator.BaseBandConfig;
import alma.Correlator.BinSwitching_t;
import alma.Correlator.CorrelatorConfiguration;
import alma.Correlator.SpectralWindow;
import alma.NetSidebandMod.NetSideband;
import alma.SidebandProcessingModeMod.SidebandProcessingMode;
import alma.StokesParameterMod.StokesParameter;
import alma.SwitchingModeMod.SwitchingMode;
import alma.SynthProfMod.SynthProf;
import alma.correlatorSrc.CorrConfigValidator.CorrConfigValidatorBase;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds only static helpers and checks, all package-private, and keeps no state besides the
 * logger.
 */
@SuppressWarnings("unused")
class ACA_CorrConfigValidator
{
	final static boolean ThisSurroundsDisabledCode = false;
	/**
	 * Receives the per-base-band data rate and channel average size at INFO, window edge traces at
	 * FINER, and validation exceptions at FINE.
	 */
	static final Logger logger = Logger.getLogger(ACA_CorrConfigValidator.class.getName());

	/**
	 * Renders a throwable's stack trace into a string so isValid can append it to the error list.
	 * Both writers are closed in finally blocks. An IOException from closing the StringWriter is
	 * only logged, and the text already written is still returned.
	 */
	static String getStackTrace(Throwable e)
	{
		StringWriter sw = new StringWriter();
		try
		{
			PrintWriter pw = new PrintWriter(sw);

			try
			{
				e.printStackTrace(pw);
			}
			finally
			{
				pw.close();
			}
		}
		finally
		{
			try
			{
				sw.close();
			}
			catch (IOException e1)
			{
				logger.log(Level.WARNING, "error", e1);
			}
		}

		String stackTrace = sw.toString();
		return stackTrace;
	}

	/**
	 * Folds one condition into a running result and returns lastCond && newCond. A message is
	 * added whenever newCond is false and format is non-null, even if lastCond was already false,
	 * so every failed rule is reported. Callers reassign result = check(...) after each rule.
	 * Example: lastCond true, newCond false, format "got {0}" and arg 5 adds "got 5" and returns
	 * false.
	 */
	static boolean check(List<String> errors, boolean lastCond, boolean newCond, String format, Object... args)
	{
		if (!newCond && format != null)
		{
			errors.add(MessageFormat.format(format, args));
		}
		return lastCond && newCond;
	}

	static boolean inInclusiveRangeLong(long value, long low, long high)
	{
		assert (low <= high);
		if (low <= value && value <= high)
			return true;
		return false;
	}

	static boolean inInclusiveRangeDouble(double value, double low, double high)
	{
		assert (low <= high);
		if (low <= value && value <= high)
			return true;
		return false;
	}

	/**
	 * Compares a 100 ns interval with millisecond bounds by converting the bounds. With lowMs 1
	 * and highMs 65000, the accepted interval range is [10000, 650000000].
	 */
	static boolean inInclusiveRangeInMsTimeInterval(long timeIntervalIn100ns,	long lowMs, long highMs)
	{
		assert (lowMs <= highMs);
		if ((msToTimeInterval(lowMs) <= timeIntervalIn100ns) && (timeIntervalIn100ns <= msToTimeInterval(highMs)))
			return true;
		return false;
	}

	/**
	 * True when value divides evenly by divisor. Zero and negative multiples count too: 0 % 16 and
	 * -32 % 16 both give 0.
	 */
	static boolean multipleOfLong(long value, long divisor)
	{
		assert (divisor != 0);
		if (value % divisor == 0)
			return true;
		return false;
	}

	/**
	 * Repeatedly divides by base and fails on the first nonzero remainder; 1 counts as base to the
	 * power 0. Example with base 2: 8 goes to 4, 2, 1 and passes. 12 goes to 6, then 3, and fails
	 * at 3 % 2. Zero and negatives fail at once.
	 */
	static boolean powerOfLong(long value, long base)
	{
		assert (base > 1);
		if (base <= 1)
		{
			throw new IllegalArgumentException("base should be > 1");
		}

		if (value < 1)
		{
			return false;
		}

		while (value > 1)
		{
			if (!(value % base == 0))
			{
				return false;
			}
			value = value / base;
		}

		if (value == 1)
			return true;
		return false;
	}

	/**
	 * Returns the exponent k whose power base^k is nearest to value, walking the powers upward
	 * from base^0. It stops at the first power whose next power is at or beyond value and is no
	 * closer, so a tie goes to the lower exponent. Example with base 2: value 5 gives k 2, since 4
	 * is 1 away and 8 is 3 away. Value 6 also gives k 2, since 4 and 8 are both 2 away. Any value
	 * up to 1.5 gives k 0.
	 */
	static int closestExponentOf(double value, final long base) {
		assert(base > 1);
		assert( value >= 0.0);

		if(!(base > 1 && value >= 0.0)) {
			throw new IllegalArgumentException("base > 1 && value >=0");
		}

		// v * base overflows only when v exceeds this limit, so the loop checks the limit before
		// every multiplication and throws ArithmeticException instead.
		final long limit = Long.MAX_VALUE / base;
		long v = 1;
		double diff = value - v;
		int exponent = 0;
		for (; ; exponent ++) {

			if(v > limit) {
				// this may happen when value is too large
				throw new ArithmeticException("Overflow!");
			}

			long nextV = v * base;
			final double nextDiff = value - nextV;

			// nextDiff is always smaller than diff because the powers grow, so the second clause
			// reduces to the next power having reached or passed value.
			if(Math.abs(diff) <= Math.abs(nextDiff)
			   && (diff <= 0 || nextDiff <= 0)
			) {
				break;
			}
			else {
				v = nextV;
				diff = nextDiff;
			}
		}

		return exponent;
	}

	/**
	 * Linear search of the candidates. It is used both for fixed numbers and for enum codes cast
	 * to long.
	 */
	static boolean oneOfLong(long value, Long ... longs)
	{
		for (long candidate : longs)
		  if (value==candidate) return true;
		return false;
	}

	/**
	 * Converts each millisecond value to 100 ns units so it can be compared with integration
	 * durations. Example: 1, 2, 4 and 8 ms become 10000, 20000, 40000 and 80000.
	 */
	static Long[] mssToTimeIntervals(Long ... msecs)
	{
		Long[] result = new Long[msecs.length];
		for (int i = 0; i < result.length; i++)
		{
			result[i] = msToTimeInterval(msecs[i]);
		}
		return result;
	}

	/**
	 * One millisecond is 10000 units of 100 ns, so this multiplies by 10000. Example: 16 ms gives
	 * 160000.
	 */
	static long msToTimeInterval(long msec)
	{
		final long NanoSecondsPerMicroseconds = 1000;
		final long MicroSecondsPerTimeIntervalUnit = 10;
		return msec * NanoSecondsPerMicroseconds * MicroSecondsPerTimeIntervalUnit;
	}



	/**
	 * Returns true only when both the antenna count and the whole configuration pass.
	 * errorList.value always ends up holding every collected message, even if validation throws.
	 * Data rate checks are always requested here.
	 */
	static boolean isValid(CorrelatorConfiguration conf, int numOfAntennas,
	    stringSeqHolder errorList)
	{
		boolean result;
		List<String> errors = new ArrayList<>();

		try {
			// Evaluated before isValidRoot so its message is collected even when the root checks
			// throw.
			boolean antennaResult = isValidAntenna(numOfAntennas, errors);
			result = isValidRoot(conf, numOfAntennas, errors, true) && antennaResult;
		}
		catch(Exception e) {
			logger.log(Level.FINE, "Error while ACACORR validation.", e);
			String stackTrace = "There was an error while ACACORR configuration validation.\n"+getStackTrace(e);
			errors.add(stackTrace);
			result = false;
		}
		finally {
			// Runs on both the normal and the exceptional path, so the holder always reflects the
			// messages gathered so far.
			final String[] strs = new String[errors.size()];
			errorList.value = errors.toArray(strs);
		}

		return result;
	}

	/**
	 * The accepted APCDataSets sequences. isEqualAPC compares them element by element, so order
	 * matters and (AP_CORRECTED) alone is rejected.
	 */
	static final AtmPhaseCorrection[][] APCS =	{
		{AtmPhaseCorrection.AP_UNCORRECTED}
		,{AtmPhaseCorrection.AP_CORRECTED, AtmPhaseCorrection.AP_UNCORRECTED}
		,{AtmPhaseCorrection.AP_UNCORRECTED, AtmPhaseCorrection.AP_CORRECTED}
	};

	static final long MAX_COMPRESSION_FACTOR = 1024;
	static final long Ki = 1024;
	/**
	 * Equals 1048576 and is used to convert byte counts into MiB.
	 */
	static final long Mi = Ki * Ki;


	/**
	 * Accepts only 4, 12 or 16 antennas. isValidRoot separately checks the wider range [1, 16].
	 */
	static boolean isValidAntenna(int numOfAntennas, List<String> errors) {
		boolean result = true;

		result = check(errors, result,
				oneOfLong(numOfAntennas, 4L, 12L, 16L),
				"Number of antennas should be one of 4, 12 or 16 but {0}.", numOfAntennas);

		return result;
	}

	/**
	 * Checks fields of the configuration as a whole and properties that all base bands must share,
	 * then validates each base band. Every check runs so that all messages are collected. The
	 * result is true only if all of them pass.
	 */
	static boolean isValidRoot(CorrelatorConfiguration conf, int numOfAntennas,
	    List<String> errors, boolean checkDataRate)
	{
		boolean result = true;

		// The format argument is null here, so a count outside [1, 16] only makes the result false
		// and adds no message. The antenna-count message comes from isValidAntenna instead.
		result = check(errors, result,
				inInclusiveRangeLong(numOfAntennas, 1, 16),
				null,
				"Number of antennas should be in [1, 16] but {0}.", numOfAntennas);

		// 1 to 65000 ms means 10000 to 650000000 in 100 ns units; the message shows nanoseconds by
		// multiplying by 100.
		result = check(errors, result,
				inInclusiveRangeInMsTimeInterval(conf.integrationDuration, 1, 65_000),
				"Integration duration should be in [1, 65000]ms but {0}ns.", conf.integrationDuration * 100);

		assert (conf.baseBands != null);

		result = check(errors, result,
				inInclusiveRangeLong(conf.baseBands.length, 1, 4),
				"Number of base bands should be in [1, 4] but {0}.", conf.baseBands.length);

		// check CAM among all the base bands
		for (int i = 1; i < conf.baseBands.length; i++)
		{
			// Every base band is compared with base band 0. The loop stops at the first mismatch,
			// so each property yields at most one message.
			boolean isOK = conf.baseBands[0].CAM.value() == (conf.baseBands[i].CAM.value());
			result = check(errors, result,
					isOK,
					"CAM should be consistent between base bands.");
			if (!isOK) break;
		}

		// check side band separation mode among all the base bands
		for (int i = 1; i < conf.baseBands.length; i++)
		{
			boolean isOK = conf.baseBands[0].sideBandSeparationMode.value() == conf.baseBands[i].sideBandSeparationMode.value();
			result = check(errors, result, isOK, "sideBandSeparationMode should be consistent between base bands.");
			if (!isOK) break;
		}

		// check bin switching mode among all the base bands
		for (int i = 1; i < conf.baseBands.length; i++)
		{
			// Bin switching agrees only when the type, the position count, and the dwell and dead
			// time arrays match in length and in every element. Lengths are compared first so the
			// element loops below cannot run past the shorter array.
			boolean isOK = conf.baseBands[0].binSwitchingMode.SwitchingType.value() == conf.baseBands[i].binSwitchingMode.SwitchingType.value()
					&&  conf.baseBands[0].binSwitchingMode.numberOfPositions == conf.baseBands[i].binSwitchingMode.numberOfPositions
					&&  conf.baseBands[0].binSwitchingMode.dwellTime.length == conf.baseBands[i].binSwitchingMode.dwellTime.length
					&&  conf.baseBands[0].binSwitchingMode.deadTime.length == conf.baseBands[i].binSwitchingMode.deadTime.length;
			if (isOK)
			{
				for (int j = 0; j < conf.baseBands[0].binSwitchingMode.dwellTime.length; j++)
				{
					if (conf.baseBands[0].binSwitchingMode.dwellTime[j] != conf.baseBands[i].binSwitchingMode.dwellTime[j])
					{
						isOK = false;
						break;
					}
				}
			}
			if (isOK)
			{
				for (int j = 0; j < conf.baseBands[0].binSwitchingMode.deadTime.length; j++)
				{
					if (conf.baseBands[0].binSwitchingMode.deadTime[j] != conf.baseBands[i].binSwitchingMode.deadTime[j])
					{
						isOK = false;
						break;
					}
				}
			}
			result = check(errors, result, isOK, "binSwitchingMode should be consistent between base bands.");
			if (!isOK) break;
		}

		// check data product among all the base bands
		for (int i = 1; i < conf.baseBands.length; i++)
		{
			boolean isOK = conf.baseBands[0].dataProducts.value() == conf.baseBands[i].dataProducts.value();
			result = check(errors, result, isOK, "Data products should be consistent between base bands.");
			if (!isOK) break;
		}

		// int time
		if (conf.baseBands[0].CAM.value() == AccumMode.FAST.value())
		{
			// In FAST mode, 24 ms (240000) fails because it is neither 1, 2, 4 nor 8 ms nor a
			// multiple of 16 ms. 32 ms (320000) passes.
			result = check(errors, result,
					oneOfLong(conf.integrationDuration, mssToTimeIntervals(1L, 2L, 4L, 8L))
			   || multipleOfLong(conf.integrationDuration, msToTimeInterval(16)),
					"Integration duration should be one of 1ms, 2ms, 4ms, 8ms or multiple of 16ms but {0}ns.", conf.integrationDuration * 100);
		}

		// Integration must hold a whole number of channel average periods. Example: 480000 passes
		// with a channel average of 160000 but fails with 300000.
		result = check(errors, result,
				multipleOfLong(conf.integrationDuration, conf.channelAverageDuration),
				"Integration duration should be multiple of channel average duration({0}ns).", conf.channelAverageDuration * 100);

		if (conf.baseBands[0].CAM.value() == AccumMode.FAST.value())
		{
			result = check(errors, result,
					multipleOfLong(conf.channelAverageDuration, msToTimeInterval(1)),
					"Channel average duration should be multiple of 1ms but {0}ns.", conf.channelAverageDuration * 100);
		}

		// chnAvgTime
		if (conf.baseBands[0].CAM.value() == AccumMode.NORMAL.value())
		{
			result = check(errors, result,
					multipleOfLong(conf.channelAverageDuration, msToTimeInterval(16)),
					"Channel average duration should be multiple of 16ms but {0}ns.", conf.channelAverageDuration * 100);
		}

		// APC data sets
		assert (conf.APCDataSets != null);

		// The whole APCDataSets array must equal one of the rows of APCS.
		boolean isOK = false;
		for (int i = 0; i < APCS.length; i++)
		{
			if (isEqualAPC(APCS[i], conf.APCDataSets))
			{
				isOK = true;
				break;
			}
		}
		result = check(errors, result,
				isOK,
				"APCDataSets should be one of (AP_UNCORRECTED) or (AP_UNCORRECTED, AP_CORRECTED) or (AP_CORRECTED, AP_UNCORRECTED).");

		//ACAPhaseSwConfig
		if(conf.ACAPhaseSwConfig.doD180modulation)
		{
			// Demodulation is required only when modulation is on. With modulation off, nothing is
			// required.
			result = check(errors, result,
			    conf.ACAPhaseSwConfig.doD180demodulation,
			    "doD180demodulation should be true when doD180modulation is true.");
		}

		// Snapshot of the shared checks. Base bands are still validated when it is false, but
		// their data rate checks are then skipped.
		boolean isRootValid = result;

		for (BaseBandConfig bb : conf.baseBands)
		{
			// isValidBaseBand is placed before && result so it runs for every base band, even
			// after an earlier one failed.
			result = isValidBaseBand(errors, conf, bb, numOfAntennas, isRootValid, checkDataRate) && result;
		}

		return result;
	}

	/**
	 * Validates one base band's own fields, its bin switching, its spectral windows as a group,
	 * and each window singly. The data rate and channel average size limits are checked only when
	 * three things hold: the shared checks passed, checkDataRate is set, and everything else in
	 * this base band passed. The estimate relies on those values being in range.
	 */
	static boolean isValidBaseBand(List<String> errors, CorrelatorConfiguration conf, BaseBandConfig bb, int numOfAntennas, boolean isRootValid, boolean checkDataRate)
	{
		boolean result = true;

		// name
		{
			result = check(errors, result,
					oneOfLong(bb.basebandName.value(),
							(long)BasebandName.BB_1.value(), (long)BasebandName.BB_2.value(), (long)BasebandName.BB_3.value(), (long)BasebandName.BB_4.value()),
					"Base band name should be one of BB_[1-4] but {0}.", bb.basebandName.toString());
		}

		String bbName = bb.basebandName.toString();

		// CROSS_ONLY is rejected
		{
			result = check(errors, result,
					bb.dataProducts.value() != CorrelationMode.CROSS_ONLY.value(),
					"Data products for {0} should not be CROSS_ONLY.", bbName);
		}

		// check data products when doAPC.
		{
			// APC correction counts as on when any element of APCDataSets is AP_CORRECTED. In that
			// case this base band must produce CROSS_AND_AUTO.
			boolean doAPC = false;
			for (AtmPhaseCorrection apc : conf.APCDataSets)
			{
				if (apc.value() == AtmPhaseCorrection.AP_CORRECTED.value())
				{
					doAPC = true;
				}
			}

			if (doAPC)
			{
				result = check(errors, result,
						bb.dataProducts.value() == CorrelationMode.CROSS_AND_AUTO.value(),
						"Data products for {0} should be CROSS_AND_AUTO when correcting AP.", bbName);
			}
		}

		// Normal Accumulation Mode must be selected when data products is CROSS_AND_AUTO
		if (bb.dataProducts.value() == CorrelationMode.CROSS_AND_AUTO.value())
		{
			result = check(errors, result,
					bb.CAM.value() == AccumMode.NORMAL.value(),
					"CAM should be NORMAL but {0} when data products is CROSS_AND_AUTO.", bb.CAM.toString());
		}

		// FREQUENCY_OFFSET_SEPARATION is rejected
		{
			result = check(errors, result,
					bb.sideBandSeparationMode.value() != SidebandProcessingMode.FREQUENCY_OFFSET_SEPARATION.value(),
					"Sideband processing mode should not be FREQUENCY_OFFSET_SEPARATION.");
		}

		// PHASE_SWITCH_REJECTION is rejected
		{
			result = check(errors, result,
					bb.sideBandSeparationMode.value() != SidebandProcessingMode.PHASE_SWITCH_REJECTION.value(),
					"Sideband processing mode should not be PHASE_SWITCH_REJECTION.");
		}

		// CenterFreqOfResidualDelayMHz
		{
			result = check(errors, result,
					inInclusiveRangeDouble(bb.centerFreqOfResidualDelayMHz, -7_000.0, 9_000.0),
					"CenterFreqOfResidualDelayMHz for {0} should be in [-7000, 9000]MHz but {1}MHz.",
					bbName, bb.centerFreqOfResidualDelayMHz);
		}

		// Check BinSwitching_t settings. It can be independent from SpectralWindows.
		assert (bb.binSwitchingMode != null);
		// Called before && result so it runs even when earlier checks failed; the window checks
		// below follow the same pattern.
		result = isValidBinSW(errors, conf, bb, bb.binSwitchingMode) && result;

		// Check inter relations among SpectralWindows
		assert (bb.spectralWindows != null);
		result = isValidInterSpectralWindow(errors, conf, bb, bb.spectralWindows) && result;

		// Check each SpectralWindow.
		for (int i = 0; i < bb.spectralWindows.length; i++)
		{
			result = isValidSpectralWindow(errors, conf, bb, i, bb.spectralWindows[i]) && result;
		}

		if (isRootValid && checkDataRate && result)
		{
			// Data rate check; unused spectral windows do not contribute
			Pair<Double, Double> dataRates = calcBaseBandDataRate(conf, bb, numOfAntennas);
			// left is the summed rate in MiB/s, and right is the channel average size in MiB.
			double dataRateMiBps = dataRates.left;

			logger.info(MessageFormat.format(
			  "Data rate for {0} of ACACORR is {1}MiB/s.", bbName, dataRateMiBps));

			final double DATA_RATE_LIMIT = 0.9; //MiB/s
			result = check(errors, result, dataRateMiBps <= DATA_RATE_LIMIT,
					"Data rate for {0} should be less than or equal to {1}MiB/s but {2}MiB/s.",
					bbName, DATA_RATE_LIMIT, dataRateMiBps);

			double channelAverageSize = dataRates.right;
			logger.info(MessageFormat.format(
					"Channel average size for {0} of ACACORR is {1}MiB.", bbName, channelAverageSize));

			// Compared with a size that calcDataRateForBaseBand has already converted to MiB.
			final double CHANNEL_AVERAGE_LIMIT = 0.1220703125; // [MiB]
			result = check(errors, result, channelAverageSize <= CHANNEL_AVERAGE_LIMIT,
					"Channel average size for {0} should be less than or equal to {1}MiB but {2}MiB.",
					bbName, CHANNEL_AVERAGE_LIMIT, channelAverageSize);
		}

		return result;
	}

	/**
	 * Checks one base band's bin switching settings against its accumulation mode and against the
	 * configuration's integration and channel average durations.
	 */
	@SuppressWarnings("UnnecessaryBoxing")
	static boolean isValidBinSW(List<String> errors, CorrelatorConfiguration conf, BaseBandConfig bb, BinSwitching_t binSW)
	{
		boolean result = true;

		// Outside FAST mode, only NO_SWITCHING is allowed.
		if (bb.CAM.value() != AccumMode.FAST.value())
		{
			result = check(errors, result,
					binSW.SwitchingType.value() == SwitchingMode.NO_SWITCHING.value(),
					"Switching type should be NO_SWITCHING but {0}.", binSW.SwitchingType.toString());
		}

		// NO_SWITCHING needs 0 positions, and any other type needs exactly 2. The dwell and dead
		// time arrays must then have that same length.
		if (binSW.SwitchingType.value() == SwitchingMode.NO_SWITCHING.value())
		{
			result = check(errors, result,
					binSW.numberOfPositions == 0,
					"Number of positions should be 0 when NO_SWITCHING.");
		}
		else
		{
			result = check(errors, result,
					binSW.numberOfPositions == 2,
					"Number of positions should be 2 when not NO_SWITCHING.");
		}

		result = check(errors, result,
				binSW.numberOfPositions == binSW.dwellTime.length,
				"Number of dwell times should be equal to number of positions but {0}.", binSW.dwellTime.length);

		result = check(errors, result,
				binSW.numberOfPositions == binSW.deadTime.length,
				"Number of transition times should be equal to number of positions but {0}.", binSW.deadTime.length);

		// Guards the indexing below, so mismatched array lengths produce only the two length
		// messages above.
		if (binSW.numberOfPositions == binSW.dwellTime.length && binSW.numberOfPositions == binSW.deadTime.length)
		{
			if (binSW.numberOfPositions == 2)
			{
				result = check(errors, result,
						binSW.dwellTime[0] == binSW.dwellTime[1],
						"Dwell times should be equal to each other but {0} != {1}.", binSW.dwellTime[0], binSW.dwellTime[1]);

				result = check(errors, result,
						binSW.deadTime[0] == binSW.deadTime[1],
						"Transition times should be equal to each other but {0} != {1}.", binSW.deadTime[0], binSW.deadTime[1]);
			}

			if (binSW.numberOfPositions > 0)
			{
				// Length of one switching cycle. Example: 2 positions with dwell 50000 (5 ms) and
				// dead 10000 (1 ms) give 120000 (12 ms). An integration of 480000 (48 ms) then
				// passes and 500000 fails.
				final long totalTime = binSW.numberOfPositions * (binSW.dwellTime[0] + binSW.deadTime[0]);
				result = check(errors, result,
						multipleOfLong(conf.integrationDuration, totalTime),
						"Integration duration should be multiple of total({0}ns) of dwell times and transition times but {1}ns.",
						totalTime * 100, conf.integrationDuration * 100);

				result = check(errors, result,
						multipleOfLong(conf.channelAverageDuration, totalTime),
						"Channel Average duration should be multiple of total({0}ns) of dwell times and transition times but {1}ns.",
						totalTime * 100, conf.channelAverageDuration * 100);

				// One millisecond is 10000 units, so a dwell of 50000 passes and 55000 fails;
				// transition times follow the same rule.
				result = check(errors, result,
						multipleOfLong(binSW.dwellTime[0], msToTimeInterval(1)),
						"Each dwell time should be multiple of 1ms but {0}ns.", binSW.dwellTime[0] * 100);

				result = check(errors, result,
						multipleOfLong(binSW.deadTime[0], msToTimeInterval(1)),
						"Each transition time should be multiple of 1ms but {0}ns.", binSW.deadTime[0] * 100);
			}
		}

		return result;
	}

	/**
	 * Element-wise equality by enum code. Arrays of different lengths never match.
	 */
	static boolean isEqualPoln(StokesParameter[] a, StokesParameter[] b) {
		if (a.length != b.length) return false;

		for (int i = 0; i < a.length; i++)
		{
			if (a[i].value() != b[i].value())
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Same element-wise comparison as isEqualPoln, applied to APC codes.
	 */
	static boolean isEqualAPC(AtmPhaseCorrection[] a, AtmPhaseCorrection[] b) {
		if (a.length != b.length) return false;

		for (int i = 0; i < a.length; i++)
		{
			if (a[i].value() != b[i].value())
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Checks rules that span all windows of one base band: how many are used, shared polarization,
	 * and total channels and bandwidth. For PHASE_SWITCH_SEPARATION with CROSS_AND_AUTO, it also
	 * checks the LSB/USB pairing of neighbouring windows.
	 */
	static boolean isValidInterSpectralWindow(List<String> errors, CorrelatorConfiguration conf, BaseBandConfig bb, SpectralWindow[] specWins)
	{
		final String bbName = bb.basebandName.toString();
		boolean result = true;

		// [1, 32]
		int numOfEffectiveSW = 0;
		// Only windows with useThisSpectralWindow count here. The later channel and bandwidth sums
		// still include unused windows.
		for (SpectralWindow sw : specWins)
		{
			if (sw.useThisSpectralWindow)
			{
				numOfEffectiveSW++;
			}
		}

		// Returns early on a bad count, so none of the later checks run. An empty array always
		// returns here, so specWins[0] below is reached only when at least one window exists.
		if (!inInclusiveRangeLong(numOfEffectiveSW, 1, 32))
		{
			result = check(errors, result, false,
					"Number of spectral windows to be used for {0} should be in [1, 32] but {1}.", bbName, numOfEffectiveSW);
			return result;
		}

		// polarization
		{
			// all the polarization products are the same
			assert (specWins.length > 0);
			for (int i = 1; i < specWins.length; i++)
			{
				// Every window is compared with window 0, giving one message per differing window.
				result = check(errors, result,
						isEqualPoln(specWins[0].polnProductsSeq, specWins[i].polnProductsSeq),
						"All polnProductsSeq elements for {0} should have a same value.", bbName);
			}

			boolean isOK = false;
			// Window 0's sequence, and therefore every window's, must equal one of the sequences
			// in ACA_XMLUnmarshaller.STOKES.
			for (int i = 0; i < ACA_XMLUnmarshaller.STOKES.length; i++)
			{
				if (isEqualPoln(ACA_XMLUnmarshaller.STOKES[i], specWins[0].polnProductsSeq))
				{
					isOK = true;
					break;
				}
			}
			result = check(errors, result, isOK, "''polnProductsSeq'' for {0} has a wrong polarization sequence.", bbName);
		}

		// total number of channels is <= 8192 divided by the number of polarization products
		{
			final long MAX_NUMBER_OF_CHANNELS = 8192;
			long totalSwCh = 0;

			for (SpectralWindow sw : specWins)
			{
				// Channel count implied by the bandwidth, which is effectiveBandwidthMHz × 0.256
				// rounded. Example: 2000 MHz gives 512 and 62.5 MHz gives 16. The larger of this
				// and the configured count is what gets summed.
				long hwSWch = Math.round(sw.effectiveBandwidthMHz * 512.0 * 1024.0 / 2.048E06);
				long swCh;

				// The USB member of a separated sideband pair adds nothing, so each pair is
				// counted once through its other member. Every other window counts, whether used
				// or not.
				if (sw.sideBand.value() != NetSideband.USB.value()
				    || bb.sideBandSeparationMode.value() != SidebandProcessingMode.PHASE_SWITCH_SEPARATION.value()
				    || bb.dataProducts.value() != CorrelationMode.CROSS_AND_AUTO.value())
				{
					swCh = Math.max(hwSWch, sw.effectiveNumberOfChannels);
				}
				else
				{
					swCh = 0;
				}

				totalSwCh += swCh;
			}

			assert (specWins[0].polnProductsSeq.length > 0);
			// The limit shrinks with the number of polarization products: 1 product allows 8192
			// channels, 2 allow 4096, and 4 allow 2048.
			long chLimit = MAX_NUMBER_OF_CHANNELS / specWins[0].polnProductsSeq.length;

			result = check(errors, result,
					totalSwCh <= chLimit,
					"Total effective number of channels for {0} should be less than or equal to {1} but {2}.",
					bbName, chLimit, totalSwCh);
		}

		// total effectiveBandwidthMHz is <= 2250MHz
		{
			final double BB_MAXIMUM_BANDWIDTH = 2250;
			double totalEBW = 0;
			for (SpectralWindow sw : specWins)
			{
				double ebw;
				// Same exclusion as for the channel total: USB windows of a separated pair add no
				// bandwidth.
				if (sw.sideBand.value() != NetSideband.USB.value()
				    || bb.sideBandSeparationMode.value() != SidebandProcessingMode.PHASE_SWITCH_SEPARATION.value()
				    || bb.dataProducts.value() != CorrelationMode.CROSS_AND_AUTO.value())
				{
					ebw = sw.effectiveBandwidthMHz;
				}
				else
				{
					ebw = 0;
				}

				totalEBW += ebw;
			}

			result = check(errors, result,
					totalEBW <= BB_MAXIMUM_BANDWIDTH,
					"Total effective bandwidth for {0} should be less than or equal to 2250MHz but {1}MHz.",
					bbName, totalEBW);
		}

		// PHASE_SWITCH_SEPARATION and CROSS_AND_AUTO check
		if (bb.sideBandSeparationMode.value() == SidebandProcessingMode.PHASE_SWITCH_SEPARATION.value()
				&& bb.dataProducts.value() == CorrelationMode.CROSS_AND_AUTO.value())
		{
			// 1) number of spectral windows is even number
			if (specWins.length % 2 == 0)
			{
				// 2) every contiguous two spectral windows correspond to a sideband pair
				for (int i = 0; i < specWins.length; i = i + 2)
				{
					// i is the first window of a pair and j the second; lsb_index and usb_index
					// are their 1-based numbers. Example for pair i=0: it is valid only if window
					// 0 names 2 and window 1 names 1 as associatedSpectralWindowNumberInPair.
					int j = i + 1;
					int lsb_index = i + 1;
					int usb_index = j + 1;
					if (specWins[i].associatedSpectralWindowNumberInPair == usb_index
							&& specWins[j].associatedSpectralWindowNumberInPair == lsb_index)
					{
						// 2-1 order
						result = check(errors, result,
								specWins[i].sideBand.value() == NetSideband.LSB.value()
									  && specWins[j].sideBand.value() == NetSideband.USB.value(),
								"Each member of associated spectral window couple([{0}], [{1}]) for {2} should be ordered as LSB to USB.",
								  toOTSWOrigin(i), toOTSWOrigin(j), bbName);

						// 2-2 same values
						result = check(errors, result,
								specWins[i].centerFrequencyMHz == specWins[j].centerFrequencyMHz &&
								specWins[i].effectiveBandwidthMHz == specWins[j].effectiveBandwidthMHz &&
								specWins[i].effectiveNumberOfChannels == specWins[j].effectiveNumberOfChannels &&
								specWins[i].windowFunction.value() == specWins[j].windowFunction.value(),
								"Each member of associated spectral window couple([{0}], [{1}]) for {2} should have same value of center frequency, effective bandwidth, effective number of channels and window function each other.",
								toOTSWOrigin(i), toOTSWOrigin(j), bbName);

						// 3  at least one member has true as useThisSpectralWindow
						result = check(errors, result,
								specWins[i].useThisSpectralWindow || specWins[j].useThisSpectralWindow,
								"At least one member of spectral window couple([{0}], [{1}]) for {2} should have ''useThisSpectralWindow'' with true value.",
								toOTSWOrigin(i), toOTSWOrigin(j), bbName);
					}
					else
					{
						// The two windows do not point at each other, so the ordering, equality
						// and usage checks for this pair are skipped.
						result = check(errors, result, false,
								"Every contiguous 2 spectral windows([{0}], [{1}]) for {2} should be associated with each other.",
								toOTSWOrigin(i), toOTSWOrigin(j), bbName);
					}
				}
			}
			else
			{
				result = check(errors, result, false,
						"Number of spectral windows for {0} should be even.", bbName);
			}
		}
		else
		{
			// Outside paired mode, no window may name a partner and every window must be in use.
			for (int i = 0; i < specWins.length; i++)
			{
				result = check(errors, result, specWins[i].associatedSpectralWindowNumberInPair == 0,
				    "In spectral window[{0}] of {1}, associatedSpectralWindowNumberInPair should be 0.",
				    toOTSWOrigin(i), bbName);

				result = check(errors, result, specWins[i].useThisSpectralWindow,
				    "In spectral window[{0}] of {1}, use this spectral window should be true.",
				    toOTSWOrigin(i), bbName);
			}
		}

		return result;
	}

	/**
	 * Checks one spectral window on its own: channel average regions, averaging factor, bandwidth
	 * value and granularity, and the placement and alignment of its edges within the 2000 to 4000
	 * MHz range.
	 */
	@SuppressWarnings("UnnecessaryBoxing")
	static boolean isValidSpectralWindow(List<String> errors, CorrelatorConfiguration conf, BaseBandConfig bb, int swIdx, SpectralWindow sw)
	{
		final String bbName = bb.basebandName.toString();
		boolean result = true;

		// channel average region
		{
			// [1, 10]
			result = check(errors, result, 
					inInclusiveRangeLong(sw.channelAverageRegions.length, 1, 10),
					"In spectral window[{0}] of {1}, number of channel average regions should be in [1, 10] but {2}.",
					toOTSWOrigin(swIdx), bbName, sw.channelAverageRegions.length);

			// effectiveNumberOfChannels in [16, 8192]; the dependent checks run only then
			if (inInclusiveRangeLong(sw.effectiveNumberOfChannels, 16, 8192))
			{
				// Highest valid start channel. The region checks run only when the channel count
				// is within [16, 8192], so this bound is always at least 15.
				final int uLimit = sw.effectiveNumberOfChannels - 1;
				for (int i = 0; i < sw.channelAverageRegions.length; i++)
				{
					result = check(errors, result,
							inInclusiveRangeLong(sw.channelAverageRegions[i].startChannel, 0, uLimit),
							"In spectral window[{0}] of {1}, start channel of channel average region[{2}] should be in [0, {3}] but {4}.",
							toOTSWOrigin(swIdx), bbName, i, uLimit, sw.channelAverageRegions[i].startChannel);

					result = check(errors, result, sw.channelAverageRegions[i].numberChannels > 0,
							"In spectral window[{0}] of {1}, number of channels of channel average region[{2}] should be greater than 0 but {3}.",
							toOTSWOrigin(swIdx), bbName, i, sw.channelAverageRegions[i].numberChannels);

					// Regions are half-open, so start + count may equal the channel count. Example
					// with 128 channels: start 120 with 8 channels ends at 128 and passes, while 9
					// channels end at 129 and fail.
					int stopChannel = sw.channelAverageRegions[i].startChannel + sw.channelAverageRegions[i].numberChannels;
					result = check(errors, result, stopChannel <= sw.effectiveNumberOfChannels,
							"In spectral window[{0}] of {1}, end channel of channel average region[{2}] should be less than or equal to {3} but {4}.",
							toOTSWOrigin(swIdx), bbName, i, sw.effectiveNumberOfChannels, stopChannel);
				}

				// spectralAveragingFactor in [1, effectiveNumberOfChannels]
				if (inInclusiveRangeLong(sw.spectralAveragingFactor, 1, sw.effectiveNumberOfChannels))
				{
					// Divisibility is checked only when the factor is in range, so a factor of 0
					// never reaches multipleOfLong. Example: 256 channels pass with factor 4 and
					// fail with factor 3.
					result = check(errors, result,
							multipleOfLong(sw.effectiveNumberOfChannels, sw.spectralAveragingFactor),
							"In spectral window[{0}] of {1}, effective number of channels should be multiple of spectral averaging factor({2}) but {3}.",
							toOTSWOrigin(swIdx), bbName, sw.spectralAveragingFactor, sw.effectiveNumberOfChannels);
				}
				else
				{
					result = check(errors, result, false,
							"In spectral window[{0}] of {1}, spectral averaging factor should be in [1, {2}] but {3}.",
							toOTSWOrigin(swIdx), bbName, sw.effectiveNumberOfChannels, sw.spectralAveragingFactor);
				}

				if (sw.synthProf.value() == SynthProf.ACACORR.value() )
				{
					// Width per channel in MHz. Example: 2000 MHz over 8192 channels is about
					// 0.244.
					final double channelWidth = sw.effectiveBandwidthMHz / sw.effectiveNumberOfChannels;
					final double minimumChannelWidth = 0.00762939453125;
					result = check(errors, result, 
							channelWidth >= minimumChannelWidth,
							"In spectral window[{0}] of {1}, effective bandwidth per channel should be greater than or equal to {2}MHz but {3}MHz.",
							toOTSWOrigin(swIdx), bbName, minimumChannelWidth, channelWidth);
				}
			}
			else
			{
				result = check(errors, result, false,
						"In spectral window[{0}] of {1}, effective number of channels should be in [16, 8192] but {2}.",
		      toOTSWOrigin(swIdx), bbName, sw.effectiveNumberOfChannels);
			}
		}

		// spectralAveragingFactor
		{
			// power of two
			result = check(errors, result,
					powerOfLong(sw.spectralAveragingFactor, 2),
					"In spectral window[{0}] of {1}, spectral averaging factor should be power of 2 but {2}.",
					toOTSWOrigin(swIdx), bbName, sw.spectralAveragingFactor);
		}

		// effectiveBandwidthMHz
		{
			// The power-of-two factor check above runs even when the factor's range check failed,
			// so one bad factor can yield two messages. Here the bandwidth must lie within
			// [lLimit, 2000] MHz inclusive.
			final double lLimit = 0.06103515625;
			result = check(errors, result,
					inInclusiveRangeDouble(sw.effectiveBandwidthMHz, lLimit, 2000.0),
					"In spectral window[{0}] of {1}, effective bandwidth should be in [{2}, 2000]MHz but {3}MHz.",
					toOTSWOrigin(swIdx), bbName, lLimit, sw.effectiveBandwidthMHz);
			}
		{
				// effective bandwidth must be a power of 2 times (2000MHz * effectiveNumberOfChannels / 512Ki)
				final double divisor = (2000.0 * sw.effectiveNumberOfChannels) / (512.0 * 1024.0);
			  assert(divisor != 0);
				// Ratio of the bandwidth to the unit width, rounded to the nearest power of two.
				// Example with 256 channels: the divisor is 0.9765625. 62.5 MHz gives ratio 64,
				// exponent 6 and reference 62.5, so it passes. 60 MHz gives ratio 61.44, still
				// exponent 6, so the message suggests 62.5.
				final long exp = closestExponentOf(sw.effectiveBandwidthMHz / divisor, 2);
				final double refValue = (1L << exp) * divisor;
				// Exact equality is required, so any floating point difference from the reference
				// fails.
				double diff = Math.abs(sw.effectiveBandwidthMHz - refValue);

				result = check(errors, result,
						diff == 0.0,
						"In spectral window[{0}] of {1}, the closest valid effective bandwidth is {2,number,###,##0.################}MHz but {3,number,###,##0.################}MHz.",
						toOTSWOrigin(swIdx) , bbName, refValue, sw.effectiveBandwidthMHz);

		}

		// centerFrequencyMHz
		{
			// center + BW/2 <= 4000MHz and center - BW/2 >= 2000MHz
			final double idlCenterFreq = sw.centerFrequencyMHz - 2000.0;
			// Edges are measured relative to 2000 MHz. Example: center 3000 MHz with 500 MHz
			// bandwidth gives offset center 1000, lower 750 and upper 1250.
			final double lower = idlCenterFreq - sw.effectiveBandwidthMHz / 2;
			final double upper = idlCenterFreq + sw.effectiveBandwidthMHz / 2;

			result = check(errors, result, 
					inInclusiveRangeDouble(idlCenterFreq, 0, 2000),
					"In spectral window[{0}] of {1}, center frequency should be in [2000, 4000]MHz but {2}MHz.",
					toOTSWOrigin(swIdx), bbName, sw.centerFrequencyMHz);

			result = check(errors, result, 
					lower >= 0,
					"In spectral window[{0}] of {1}, effective bandwidth shoud be less than or equal to {2}MHz but {3}MHz when center frequency is right.",
					toOTSWOrigin(swIdx), bbName, 2 * idlCenterFreq, sw.effectiveBandwidthMHz);

			result = check(errors, result, 
					upper <= 2000,
					"In spectral window[{0}] of {1}, effective bandwidth shoud be less than or equal to {2}MHz but {3}MHz when center frequency is right.",
					toOTSWOrigin(swIdx), bbName, 2 * (2000 - idlCenterFreq), sw.effectiveBandwidthMHz);

			// edges of the spectral window are aligned to 8 channels
			long hwSWch = Math.round(sw.effectiveBandwidthMHz * 512.0 * 1024.0 / 1024.0 / 2000.0);
			// The bandwidth-implied count equals the one in isValidInterSpectralWindow,
			// effectiveBandwidthMHz × 0.256 rounded. Example: 500 MHz gives 128, so with 256
			// configured channels swCh is 256.
			long swCh = Math.max(hwSWch, sw.effectiveNumberOfChannels);
			assert (swCh > 0);

			final double chWidth = sw.effectiveBandwidthMHz / swCh;
			// Edges must fall on multiples of 8 channel widths. Example: 500 MHz over 256 channels
			// gives width 1.953125 and step 15.625, so lower 750 (48 steps) and upper 1250 (80
			// steps) both pass.
			final double step = chWidth * 8.0;
			assert (step > 0);

			// Nearest multiple of step. The comparison is exact, and a mismatch reports this value
			// as the closest valid edge.
			final double refValue = Math.round(lower / step) * step;
			result = check(errors, result, lower == refValue,
					"In spectral window[{0}] of {1}, the closest valid lower bound of this spectral window is {2,number,###,##0.################}MHz but {3,number,###,##0.################}MHz.",
					toOTSWOrigin(swIdx), bbName, refValue, lower);
			logger.finer(MessageFormat.format("Actual lower {0}, reference {1}", lower, refValue));

			// ACACORR windows must also keep at least one step of margin from the lower end of the
			// 0 to 2000 MHz span; the upper end gets the same rule below.
			if ( sw.synthProf.value() == SynthProf.ACACORR.value())
			{
				result = check(errors, result, 
						lower >= step,
						"In spectral window[{0}] of {1}, lower bound of this spectral window should be greater than or equal to {2,number,###,##0.################}MHz but {3,number,###,##0.################}MHz.",
						toOTSWOrigin(swIdx), bbName, step, lower);
			}

			final double refValue2 = Math.round(upper / step) * step;
			result = check(errors, result, upper == refValue2,
					"In spectral window[{0}] of {1}, the closest valid upper bound of this spectral window is {2,number,###,##0.################}MHz but {3,number,###,##0.################}MHz.",
					toOTSWOrigin(swIdx), bbName, refValue2, upper);
			logger.finer(MessageFormat.format("Actual upper {0}, reference {1}", upper, refValue2));

			if ( sw.synthProf.value() == SynthProf.ACACORR.value())
			{
				result = check(errors, result, 
						upper <= 2000 - step,
						"In spectral window[{0}] of {1}, upper bound of this spectral window should be less than or equal to {2,number,###,##0.################}MHz but {3,number,###,##0.################}MHz.",
						toOTSWOrigin(swIdx), bbName, 2000 - step, upper);
			}
		}

		return result;
	}

	/**
	 * Adds the ancillary rate and every window's rate into one MiB/s figure. The channel average
	 * size is passed through unchanged.
	 */
	static Pair<Double, Double> calcBaseBandDataRate(CorrelatorConfiguration conf, BaseBandConfig bb, int numberOfAntennas)
	{
		Pair<CorrConfigValidatorBase.BaseBandDataRate, Double> result = calcDataRateForBaseBand(conf, bb, numberOfAntennas);
		double totalDataRate = result.left.ancillary;

		for (double swDataRate : result.left.spectralWindow)
		{
			totalDataRate = totalDataRate + swDataRate;
		}

		return new Pair<Double, Double>(totalDataRate, result.right);
	}

	/**
	 * Plain mutable two-value holder used for the data rate results.
	 */
	static class Pair<A, B>
	{
		public A left;
		public B right;

		public Pair(A left, B right)
		{
			this.left = left;
			this.right = right;
		}
	};

	/**
	 * Estimates a base band's output bytes per integration and per channel average, divides each
	 * by its duration in seconds, and converts to MiB/s. Windows not in use contribute 0. The
	 * Double returned alongside is the channel average size in MiB: header and ancillary bytes
	 * plus every window's channel-average bytes.
	 */
	static Pair<CorrConfigValidatorBase.BaseBandDataRate, Double> calcDataRateForBaseBand(CorrelatorConfiguration conf, BaseBandConfig bb, int numberOfAntennas)
	{
		final long UnitSizeFull = 4L;
		final long UnitSizeChannel = 4L;
		final long UnitSizeTime = 8L;
		final long UnitSizeDuration = 8L;
		final long UnitSizeFlag = 4L;

		// header size in bytes, shared among the base bands
		final long HeaderSize = (1300 / conf.baseBands.length);

		// The header bytes above are split with integer division, so 4 base bands get 325 each and
		// 3 get 433.
		final long Nantenna = numberOfAntennas;
		// Napc is 1 only when APCDataSets is exactly (AP_UNCORRECTED); both two-element sequences
		// give 2.
		long Napc = 2;
		if (conf.APCDataSets.length == 1 && conf.APCDataSets[0].value() == AtmPhaseCorrection.AP_UNCORRECTED.value())
		{
			Napc = 1;
		}

		final long cross = (bb.dataProducts.value() == CorrelationMode.CROSS_AND_AUTO.value() ? 1L : 0L);
		// Two bins only for AUTO_ONLY with switching. cross is 1 only for CROSS_AND_AUTO.
		final long Nbin = (bb.dataProducts.value() == CorrelationMode.AUTO_ONLY.value() &&
			bb.binSwitchingMode.SwitchingType.value() != SwitchingMode.NO_SWITCHING.value()) ? 2 : 1;

		// Largest polarization count over the windows in use, or 0 if none are used.
		long NpolBBMax = 0L;
		for (SpectralWindow sw : bb.spectralWindows)
		{
			if (sw.useThisSpectralWindow)
			{
				NpolBBMax = Math.max(NpolBBMax, sw.polnProductsSeq.length);
			}
		}

		// Counts per-antenna autocorrelation entries (at most 3 products, times Nbin) plus
		// baseline entries when cross is 1. Example with 12 antennas, 4 products, Nbin 1 and cross
		// 1: 12 × (3 + 4 × 11 / 2) = 300 entries. SizeTime is then 2400 bytes, SizeDuration 2400
		// and SizeFlag 1200.
		final double SizeTime = UnitSizeTime * Nantenna * (Nbin * Math.min(NpolBBMax, 3L) + cross * NpolBBMax * (Nantenna - 1) / 2.0);
		final double SizeDuration = UnitSizeDuration * Nantenna * (Nbin * Math.min(NpolBBMax, 3L) + cross * NpolBBMax * (Nantenna - 1) / 2.0);
		final double SizeFlag = UnitSizeFlag * Nantenna * (Nbin * Math.min(NpolBBMax, 3L) + cross * NpolBBMax * (Nantenna - 1) / 2.0);

		CorrConfigValidatorBase.BaseBandDataRate result = new CorrConfigValidatorBase.BaseBandDataRate();
		result.spectralWindow = new double[bb.spectralWindows.length];

		// time interval unit is 100ns
		final double timeInterval2sec = 1e-07;

		// Durations in seconds, so 10000 units become 0.001 s.
		final double integrationDuration = conf.integrationDuration * timeInterval2sec;// sec
		final double channelAverageDuration = conf.channelAverageDuration * timeInterval2sec;

		final double bbSizeFull = HeaderSize + (SizeTime + SizeDuration + SizeFlag);
		final double bbSizeChannel = HeaderSize + (SizeTime + SizeDuration + SizeFlag);

		// Header and ancillary bytes are emitted once per integration and once per channel
		// average, so the two rates add. Dividing by Mi gives MiB/s.
		result.ancillary = (bbSizeFull / integrationDuration + bbSizeChannel / channelAverageDuration) / Mi;
		double channelAverageSize = bbSizeChannel;

		for (int i = 0; i < result.spectralWindow.length; i++)
		{
			SpectralWindow sw = bb.spectralWindows[i];
			final long useThisSpectralWindow = (sw.useThisSpectralWindow ? 1 : 0);
			final long NchannelAverageRegions = sw.channelAverageRegions.length;

			final long Npol = sw.polnProductsSeq.length;
			assert (sw.spectralAveragingFactor != 0);
			// Integer division. This runs only after the base band passed, which includes the
			// check that the averaging factor divides the channel count.
			final long Nch = sw.effectiveNumberOfChannels / sw.spectralAveragingFactor;

			// Example with 128 channels after averaging, 12 antennas, Nbin 1, cross 1, Napc 1 and
			// 4 products: 4 × 128 × 12 × (1 + 11) × 4 = 294912 bytes per integration. That is
			// about 0.28 MiB/s at a 1 s integration.
			final double SizeFull = useThisSpectralWindow * UnitSizeFull * Nch * Nantenna * (Nbin + cross * 2 * Napc * (Nantenna - 1) / 2.0) * Npol;
			final double SizeChannel = useThisSpectralWindow * UnitSizeChannel * NchannelAverageRegions * Nantenna * (Nbin + cross * 2 * (Nantenna - 1) / 2.0) * Npol;

			result.spectralWindow[i] = (SizeFull / integrationDuration + SizeChannel / channelAverageDuration) / Mi;
			// Accumulates bytes; the total is converted to MiB only on return.
			channelAverageSize += SizeChannel;
		}

		return new Pair<CorrConfigValidatorBase.BaseBandDataRate, Double>(result, channelAverageSize / Mi);
	}

	/**
	 * Converts a 0-based array index to the 1-based number shown in messages.
	 */
	static int toOTSWOrigin(int idx)
	{
		return idx + 1;
	}
}
