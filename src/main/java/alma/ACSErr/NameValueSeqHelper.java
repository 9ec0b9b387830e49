/*
 * Marshals the IDL NameValueSeq, an array of NameValue pairs, as a long count followed by each
 * pair through NameValueHelper, and builds its alias-of-sequence type code once. Unlike the
 * single-value helpers, extract rejects an Any whose type kind is tk_null with BAD_OPERATION
 * before reading.
 */
package alma.ACSErr;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class NameValueSeqHelper {
	private static volatile TypeCode _type;

	public static void insert(Any a, NameValue[] that) {
		a.type(type());
		write(a.create_output_stream(), that);
	}

	public static NameValue[] extract(Any a) {
		// The null type kind is refused before any input stream is opened.
		if (a.type().kind() == TCKind.tk_null)
			throw new org.omg.CORBA.BAD_OPERATION("Can't extract from Any with null type.");
		return read(a.create_input_stream());
	}

	public static TypeCode type() {
		if (_type == null) 
			synchronized (NameValueSeqHelper.class) {
				if (_type == null) {
					_type =
							ORB
							.init()
							.create_alias_tc(
									id(), 
									"NameValueSeq",
									ORB.init().create_sequence_tc(0, 
											ORB.init().create_struct_tc(
													NameValueHelper.id(), 
													"NameValue", 
													new StructMember[] { 
															new StructMember(
																	"name", 
																	ORB.init().create_string_tc(0), 
																	null), 
																	new StructMember(
																			"value", 
																			ORB.init().create_string_tc(0), 
																			null)
													}
											)
									)
							);
				}
			}
		return _type;
	}

	public static String id() {
		return "IDL:alma/ACSErr/NameValueSeq:1.0";
	}

	public static NameValue[] read(InputStream input) {
		int length = input.read_long();

		// Fail early when the announced length exceeds the bytes still available
		try {
			final int MIN_BYTES_PER_ELEMENT = 1;  
			int input_size = input.available();
			// With at least one byte per pair, a count of 50 against 20 available bytes is
			// rejected with MARSHAL; when available() reports 0 or throws, the array is sized from
			// the count alone.
			if ( (input_size > 0) && ((length*MIN_BYTES_PER_ELEMENT) > input_size) ) {
				throw new org.omg.CORBA.MARSHAL("Sequence length too large. " +
						"Only " + input_size + " available and trying to assign " + length);
			}
		} catch (IOException exc) {
			// Ignore, we can't tell in this case
		}

		NameValue[] result = new NameValue[length];
		for (int i = 0; i < result.length; i++) {
			result[i] = NameValueHelper.read(input);
		}
		return result;
	}

	public static void write(OutputStream output, NameValue[] value) {
		output.write_long(value.length);
		for (int i = 0; i < value.length; i++) {
			NameValueHelper.write(output, value[i]);
		}
	}
}
