package alma.acs.exceptions;

import alma.ACSErr.ErrorTrace;
import alma.ACSErr.NameValue;

/** Turns CORBA error traces back into Java exceptions. */
public class CorbaExceptionConverter {

	/**
	 * Gives the Java exception the trace's data as its properties (the message aside) and rebuilds its
	 * cause chain from the trace's previous errors.
	 */
	public static void convertErrorTraceToJavaException(ErrorTrace et, AcsJException jex) {
		for (NameValue nv : et.data) {
			if (!nv.name.equals(AcsJException.MESSAGE)) {
				jex.setProperty(nv.name, nv.value);
			}
		}
		if (et.previousError.length > 0) {
			jex.initCause(toAcsJException(et.previousError[0]));
		}
	}

	/** One level of a trace as a Java exception that keeps its error type, code and short description. */
	static AcsJException toAcsJException(ErrorTrace et) {
		AcsJException jex = new TraceLevelEx(et);
		convertErrorTraceToJavaException(et, jex);
		return jex;
	}

	private static final class TraceLevelEx extends AcsJException {
		private static final long serialVersionUID = 1L;
		private final int errorType;
		private final int errorCode;
		private final String shortDescription;

		TraceLevelEx(ErrorTrace et) {
			super(ErrorTraceManipulator.getProperty(et, MESSAGE));
			errorType = et.errorType;
			errorCode = et.errorCode;
			shortDescription = et.shortDescription;
		}

		protected int getErrorType() {
			return errorType;
		}

		protected int getErrorCode() {
			return errorCode;
		}

		public String getShortDescription() {
			return shortDescription;
		}
	}
}
