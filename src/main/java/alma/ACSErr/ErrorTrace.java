/*
 * Plain data record for one error entry: where and when it happened, its type, code and severity,
 * extra name/value data, and the earlier errors that led to it. ErrorTraceHelper reads and writes
 * its public fields directly, in the order they are declared here.
 */
package alma.ACSErr;

import org.omg.CORBA.portable.IDLEntity;

final public class ErrorTrace implements IDLEntity 	{
    private static final long serialVersionUID = 1L;
	public ErrorTrace() {
	}

	public ErrorTrace(
		String file,
		int lineNum,
		String routine,
		String host,
		String process,
		String thread,
		long timeStamp,
		String sourceObject,
		int errorType,
		int errorCode,
		alma.ACSErr.Severity severity,
		String shortDescription,
		alma.ACSErr.NameValue[] data,
		alma.ACSErr.ErrorTrace[] previousError
		) {
			this.file = file;
			this.lineNum = lineNum;
			this.routine = routine;
			this.host = host;
			this.process = process;
			this.thread = thread;
			this.timeStamp = timeStamp;
			this.sourceObject = sourceObject;
			this.errorType = errorType;
			this.errorCode = errorCode;
			this.severity = severity;
			this.shortDescription = shortDescription;
			this.data = data;
			this.previousError = previousError;
	}

	public String file = "";
	public int lineNum;
	public String routine = "";
	public String host = "";
	public String process = "";
	public String thread = "";
	public long timeStamp;
	public String sourceObject = "";
	public int errorType;
	public int errorCode;
	/**
	 * Unlike the strings, severity, data and previousError start as null with the no-argument
	 * constructor, and ErrorTraceHelper.write dereferences all three.
	 */
	public alma.ACSErr.Severity severity;
	public String shortDescription = "";
	public alma.ACSErr.NameValue[] data;
	public alma.ACSErr.ErrorTrace[] previousError;
}
