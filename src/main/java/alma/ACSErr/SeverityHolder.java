/*
 * Wraps a Severity in a mutable value slot so it can be passed as a CORBA Streamable; each method
 * delegates to SeverityHelper.
 */
package alma.ACSErr;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class SeverityHolder implements Streamable {
	public Severity value;

	public SeverityHolder() {
	}

	public SeverityHolder(Severity initial) {
		value = initial;
	}

	public TypeCode _type() {
		return SeverityHelper.type();
	}

	public void _read(InputStream input) {
		value = SeverityHelper.read(input);
	}

	public void _write(OutputStream output) {
		SeverityHelper.write(output, value);
	}
}
