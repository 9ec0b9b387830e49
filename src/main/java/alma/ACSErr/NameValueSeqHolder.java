/*
 * Holds a NameValue array in a mutable value slot so it can travel as a CORBA Streamable, for
 * example as an out parameter; all three methods delegate to NameValueSeqHelper.
 */
package alma.ACSErr;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class NameValueSeqHolder implements Streamable {
	public NameValue[] value;

	public NameValueSeqHolder() {
	}

	public NameValueSeqHolder(NameValue[] initial) {
		value = initial;
	}

	public TypeCode _type() {
		return NameValueSeqHelper.type();
	}

	public void _read(InputStream input) {
		value = NameValueSeqHelper.read(input);
	}

	public void _write(OutputStream output) {
		NameValueSeqHelper.write(output, value);
	}
}
