/*
 * Marshals one NameValue pair as two consecutive strings, name then value, and supplies its struct
 * type code, built once and cached. insert and extract move a pair into and out of a CORBA Any
 * through the same write and read.
 */
package alma.ACSErr;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class NameValueHelper {
	private static volatile TypeCode _type;

	public static TypeCode type() {
		// Double-checked lazy build: the volatile field lets the outer check skip locking once
		// set, and the inner check prevents a second build.
		if (_type == null)
			synchronized (NameValueHelper.class) {
				if (_type == null) {
					_type =
							ORB
							.init()
							.create_struct_tc(
									id(),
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
							);
				}
			}
		return _type;
	}

	public static void insert(Any a, NameValue that) {
		a.type(type());
		write(a.create_output_stream(), that);
	}

	public static NameValue extract(Any a) {
		InputStream in = a.create_input_stream();
		NameValue result;

		try {
			result = read(in);
		}
		finally {
			try {
				// Closed in finally so the stream is released whether or not read succeeds; a
				// close failure surfaces as a RuntimeException.
				in.close();
			}
			catch(IOException ioe) {
				throw new RuntimeException("Unexpected exception " + ioe.toString());
			}
		}

		return result;
	}

	public static String id() {
		return "IDL:alma/ACSErr/NameValue:1.0";
	}

	public static NameValue read(InputStream input) {
		NameValue result = new NameValue();
		result.name = input.read_string();
		result.value = input.read_string();
		return result;
	}

	public static void write(OutputStream output, NameValue value) {
		output.write_string(value.name);
		output.write_string(value.value);
	}
}
