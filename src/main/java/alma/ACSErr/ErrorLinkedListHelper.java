/*
 * Converts the IDL ErrorLinkedList, an array of ErrorTrace records, to and from CORBA streams and
 * Any values. write sends a long element count and then each element through ErrorTraceHelper, and
 * read takes them back in that same order. The alias type code is built once and then shared by
 * all callers.
 */
package alma.ACSErr;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class ErrorLinkedListHelper {
	/**
	 * Volatile, so a thread that finds it non-null also sees the finished type code.
	 */
	private static volatile TypeCode _type;

	public static void insert(Any a, ErrorTrace[] that) {
		a.type(type());
		write(a.create_output_stream(), that);
	}

	public static ErrorTrace[] extract(Any a) {
		if (a.type().kind() == TCKind.tk_null)
			throw new org.omg.CORBA.BAD_OPERATION("Can't extract from Any with null type.");
		return read(a.create_input_stream());
	}

	public static TypeCode type() {
		if (_type == null) 
			synchronized (ErrorLinkedListHelper.class) {
				if (_type == null) {
					// Elements are named only by ErrorTrace's repository id, as a recursive type
					// code, instead of spelling out the whole struct.
					_type =
							ORB
							.init()
							.create_alias_tc(
									id(), 
									"ErrorLinkedList",
									ORB.init().create_sequence_tc(0, 
											ORB.init().create_recursive_tc("IDL:alma/ACSErr/ErrorTrace:1.0")
									)
							);
				}
			}
		return _type;
	}

	public static String id() {
		return "IDL:alma/ACSErr/ErrorLinkedList:1.0";
	}

	public static ErrorTrace[] read(InputStream input) {
		int length = input.read_long();

		// Fail early when the announced length exceeds the bytes still available
		try {
			final int MIN_BYTES_PER_ELEMENT = 1;  
			int input_size = input.available();
			// Each element takes at least one byte, so a count above the bytes left cannot be
			// valid. For example, a count of 500 with 120 bytes available fails here before the
			// array is allocated. An available() of 0 or an IOException skips the check.
			if ( (input_size > 0) && ((length*MIN_BYTES_PER_ELEMENT) > input_size) ) {
				throw new org.omg.CORBA.MARSHAL("Sequence length too large. " +
						"Only " + input_size + " available and trying to assign " + length);
			}
		} catch (IOException exc) {
			// Ignore, we can't tell in this case
		}

		ErrorTrace[] result = new ErrorTrace[length];
		for (int i = 0; i < result.length; i++) {
			result[i] = ErrorTraceHelper.read(input);
		}
		return result;
	}

	public static void write(OutputStream output, ErrorTrace[] value) {
		output.write_long(value.length);
		for (int i = 0; i < value.length; i++) {
			ErrorTraceHelper.write(output, value[i]);
		}
	}
}
