/*
 * Carries a NameValue in a mutable value slot so it can be passed as a CORBA Streamable; each
 * method hands the work to NameValueHelper.
 */
package alma.ACSErr;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class NameValueHolder implements Streamable {
	public NameValue value;

	public NameValueHolder() {
	}

	public NameValueHolder(NameValue initial) {
		value = initial;
	}

	public TypeCode _type() {
		return NameValueHelper.type();
	}

	public void _read(InputStream input) {
		value = NameValueHelper.read(input);
	}

	public void _write(OutputStream output) {
		NameValueHelper.write(output, value);
	}
}
