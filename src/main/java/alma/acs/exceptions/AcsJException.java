package alma.acs.exceptions;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;

import alma.ACSErr.ErrorTrace;
import alma.ACSErr.NameValue;
import alma.ACSErr.Severity;

/**
 * Base of the Java exceptions of the error system. Each one converts to a CORBA {@link ErrorTrace}
 * that holds this exception and its causes, and back (see {@link CorbaExceptionConverter}).
 */
public abstract class AcsJException extends Exception {
	private static final long serialVersionUID = 1L;

	/** The name under which a trace's data holds the exception's message. */
	static final String MESSAGE = "javaex.msg";

	private static final String HOST = localHost();

	private final Map<String, String> properties = new LinkedHashMap<String, String>();
	private final String thread = Thread.currentThread().getName();
	private final long timeStamp = now();

	public AcsJException() {
		super();
	}

	public AcsJException(String message) {
		super(message);
	}

	public AcsJException(String message, Throwable cause) {
		super(message, cause);
	}

	/** Rebuilds an exception from a CORBA trace, with the message that the trace holds. */
	public AcsJException(ErrorTrace et) {
		this(ErrorTraceManipulator.getProperty(et, MESSAGE), et);
	}

	/** Rebuilds an exception from a CORBA trace, with the given message. */
	public AcsJException(String message, ErrorTrace et) {
		super(message);
		CorbaExceptionConverter.convertErrorTraceToJavaException(et, this);
	}

	protected abstract int getErrorType();

	protected abstract int getErrorCode();

	public abstract String getShortDescription();

	public void setProperty(String name, String value) {
		properties.put(name, value);
	}

	public String getProperty(String name) {
		return properties.get(name);
	}

	/** The CORBA trace of this exception, with the traces of its causes as previous errors. */
	public ErrorTrace getErrorTrace() {
		return createErrorTrace(this);
	}

	private static ErrorTrace createErrorTrace(Throwable t) {
		ErrorTrace et = new ErrorTrace();
		StackTraceElement[] stack = t.getStackTrace();
		if (stack.length > 0) {
			et.file = stack[0].getFileName() == null ? "" : stack[0].getFileName();
			et.lineNum = stack[0].getLineNumber();
			et.routine = stack[0].getClassName() + "." + stack[0].getMethodName();
		}
		et.host = HOST;
		et.process = String.valueOf(ProcessHandle.current().pid());
		et.severity = Severity.Error;
		Map<String, String> data = new LinkedHashMap<String, String>();
		if (t instanceof AcsJException) {
			AcsJException acsJEx = (AcsJException) t;
			et.thread = acsJEx.thread;
			et.timeStamp = acsJEx.timeStamp;
			et.errorType = acsJEx.getErrorType();
			et.errorCode = acsJEx.getErrorCode();
			et.shortDescription = acsJEx.getShortDescription();
			data.putAll(acsJEx.properties);
		} else {
			et.thread = Thread.currentThread().getName();
			et.timeStamp = now();
			et.shortDescription = t.getClass().getName();
		}
		if (t.getMessage() != null) {
			data.put(MESSAGE, t.getMessage());
		}
		et.data = new NameValue[data.size()];
		int i = 0;
		for (Map.Entry<String, String> e : data.entrySet()) {
			et.data[i++] = new NameValue(e.getKey(), e.getValue());
		}
		et.previousError = t.getCause() == null ? new ErrorTrace[0]
				: new ErrorTrace[] { createErrorTrace(t.getCause()) };
		return et;
	}

	/** The current time in 100 ns units since 1970-01-01 UTC. */
	private static long now() {
		Instant now = Instant.now();
		return now.getEpochSecond() * 10000000L + now.getNano() / 100;
	}

	private static String localHost() {
		try {
			return InetAddress.getLocalHost().getHostName();
		} catch (UnknownHostException e) {
			return "";
		}
	}
}
