/*
 * Wraps an ErrorTrace array in a mutable value slot so it can travel as a CORBA Streamable, such
 * as an out or inout argument; each method hands off to ErrorLinkedListHelper.
 */
package alma.ACSErr;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

final public class ErrorLinkedListHolder implements Streamable {
	public ErrorTrace[] value;

	public ErrorLinkedListHolder() {
	}

	public ErrorLinkedListHolder(ErrorTrace[] initial) {
		value = initial;
	}

	public TypeCode _type() {
		return ErrorLinkedListHelper.type();
	}

	public void _read(InputStream input) {
		value = ErrorLinkedListHelper.read(input);
	}

	public void _write(OutputStream output) {
		ErrorLinkedListHelper.write(output, value);
	}
}
