/*
 * Marshals one ErrorTrace to and from CORBA streams and Any values, and describes its layout as a
 * struct type code. read and write walk the fourteen fields in one fixed order. Severity goes to
 * SeverityHelper, the name/value list to NameValueSeqHelper, and the earlier errors to
 * ErrorLinkedListHelper, which calls back into this class for each element. That mutual recursion
 * is how a whole chain of errors is sent in one call. The type code is built once under a class
 * lock and cached.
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

abstract public class ErrorTraceHelper {
	/**
	 * Cached struct type code; volatile pairs with the double check in type so readers outside the
	 * lock see a finished object.
	 */
	private static volatile TypeCode _type;

	public static TypeCode type() {
		// The first check skips the lock once the code exists; the second, inside the lock, stops
		// two threads that both saw null from building it twice.
		if (_type == null)
			synchronized (ErrorTraceHelper.class) {
				if (_type == null) {
					// Member order and kinds here must match read and write: strings, a long line
					// number, an unsigned long long timestamp, unsigned longs for type and code,
					// the Severity enum, then the two sequences.
					_type =
							ORB
							.init()
							.create_struct_tc(
									id(),
									"ErrorTrace",
									new StructMember[] {
											new StructMember(
													"file",
													ORB.init().create_string_tc(0),
													null),
													new StructMember(
															"lineNum",
															ORB.init().get_primitive_tc(TCKind.tk_long), 
															null),
															new StructMember(
																	"routine",
																	ORB.init().create_string_tc(0),
																	null),
																	new StructMember(
																			"host",
																			ORB.init().create_string_tc(0),
																			null),
																			new StructMember(
																					"process",
																					ORB.init().create_string_tc(0),
																					null),
																					new StructMember(
																							"thread",
																							ORB.init().create_string_tc(0),
																							null),
																							new StructMember(
																									"timeStamp",
																									ORB.init().get_primitive_tc(TCKind.tk_ulonglong),
																									null),
																									new StructMember(
																											"sourceObject",
																											ORB.init().create_string_tc(0),
																											null),
																											new StructMember(
																													"errorType",
																													ORB.init().create_alias_tc(
																															ACSErrTypeHelper.id(),
																															"ACSErrType",
																															ORB.init().create_alias_tc(
																																	CompletionTypeHelper.id(),
																																	"CompletionType",
																																	ORB.init().get_primitive_tc(TCKind.tk_ulong)
																															)
																													),
																													null),
																													new StructMember(
																															"errorCode",
																															ORB.init().create_alias_tc(
																																	ErrorCodeHelper.id(),
																																	"ErrorCode",
																																	ORB.init().create_alias_tc(
																																			CompletionCodeHelper.id(),
																																			"CompletionCode",
																																			ORB.init().get_primitive_tc(TCKind.tk_ulong)
																																	)
																															),
																															null),
																															new StructMember(
																																	"severity",
																																	ORB.init().create_enum_tc(
																																			SeverityHelper.id(),
																																			"Severity",
																																			new String[] {
																																					"Error", "Critical", "Alert",
																																			"Emergency"
																																	}),
																																	null),
																																	new StructMember(
																																			"shortDescription",
																																			ORB.init().create_string_tc(0),
																																			null),
																																			new StructMember(
																																					"data",
																																					ORB.init().create_alias_tc(
																																							NameValueSeqHelper.id(),
																																							"NameValueSeq",
																																							ORB.init().create_sequence_tc(
																																									0,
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
																																					),
																																					null),
																																					new StructMember(
																																							"previousError",
																																							ORB.init().create_alias_tc(
																																									ErrorLinkedListHelper.id(),
																																									"ErrorLinkedList",
																																									ORB.init().create_sequence_tc(
																																											0,
																																											ORB.init().create_recursive_tc("IDL:alma/ACSErr/ErrorTrace:1.0")
																																									)
																																							),
																																							null)
									}
							);
				}
			}
		return _type;
	}

	/**
	 * Tags the Any with the ErrorTrace struct type code, then marshals the value into the Any's
	 * own output stream.
	 */
	public static void insert(Any a, ErrorTrace that) {
		a.type(type());
		write(a.create_output_stream(), that);
	}

	/**
	 * Reads the Any's content back as an ErrorTrace and closes the stream whether or not read
	 * throws.
	 */
	public static ErrorTrace extract(Any a) {
		InputStream in = a.create_input_stream();
		ErrorTrace result;

		try {
			result = read(in);
		}
		finally {
			try {
				// If close throws, the IOException is wrapped in an unchecked RuntimeException;
				// when read had already thrown, Java's finally rules make this new exception
				// replace the earlier one.
				in.close();
			}
			catch(IOException ioe) {
				throw new RuntimeException("Unexpected exception " + ioe.toString());
			}
		}

		return result;
	}

	public static String id() {
		return "IDL:alma/ACSErr/ErrorTrace:1.0";
	}

	/**
	 * Fields are filled in wire order. ErrorLinkedListHelper.read at the end recurses back here
	 * for each earlier error, so an entry with two previous errors arrives as this record, then a
	 * count of 2, then two nested records.
	 */
	public static ErrorTrace read(InputStream input) {
		ErrorTrace result = new ErrorTrace();
		result.file = input.read_string();
		result.lineNum = input.read_long();
		result.routine = input.read_string();
		result.host = input.read_string();
		result.process = input.read_string();
		result.thread = input.read_string();
		// Unsigned 64-bit and 32-bit wire values land in signed Java long and int, so values above
		// the signed range come out negative; for example an unsigned long of 4294967295 becomes
		// -1 in errorType or errorCode.
		result.timeStamp = input.read_ulonglong();
		result.sourceObject = input.read_string();
		result.errorType = input.read_ulong();
		result.errorCode = input.read_ulong();
		// SeverityHelper.read throws BAD_PARAM for any number outside 0 to 3.
		result.severity = SeverityHelper.read(input);
		result.shortDescription = input.read_string();
		result.data = NameValueSeqHelper.read(input);
		result.previousError = ErrorLinkedListHelper.read(input);
		return result;
	}

	/**
	 * Mirror of read: swapping any two lines here makes read assign bytes to the wrong fields.
	 */
	public static void write(OutputStream output, ErrorTrace value) {
		output.write_string(value.file);
		output.write_long(value.lineNum);
		output.write_string(value.routine);
		output.write_string(value.host);
		output.write_string(value.process);
		output.write_string(value.thread);
		output.write_ulonglong(value.timeStamp);
		output.write_string(value.sourceObject);
		output.write_ulong(value.errorType);
		output.write_ulong(value.errorCode);
		SeverityHelper.write(output, value.severity);
		output.write_string(value.shortDescription);
		NameValueSeqHelper.write(output, value.data);
		// Writing previousError calls back into this method for each nested error, so the call
		// depth grows with the length of the error chain.
		ErrorLinkedListHelper.write(output, value.previousError);
	}
}
