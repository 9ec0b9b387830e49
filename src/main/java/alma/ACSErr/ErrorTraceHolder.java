/*
 * Holds a single ErrorTrace in a mutable value slot so it can be passed as a CORBA Streamable;
 * reading, writing and the type code all go through ErrorTraceHelper.
 */
package alma.ACSErr;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class ErrorTraceHolder implements Streamable {
	public ErrorTrace value;

	public ErrorTraceHolder() {
	}

	public ErrorTraceHolder(ErrorTrace initial) {
		value = initial;
	}

	public TypeCode _type() {
		return ErrorTraceHelper.type();
	}

	public void _read(InputStream input) {
		value = ErrorTraceHelper.read(input);
	}

	public void _write(OutputStream output) {
		ErrorTraceHelper.write(output, value);
	}
}
