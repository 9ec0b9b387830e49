/*
 * Sends a Severity as its number in a CORBA long and rebuilds it through Severity.from_int, which
 * turns any number outside 0 to 3 into BAD_PARAM. The enum type code lists the labels in numeric
 * order, so each label's position matches value().
 */
package alma.ACSErr;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class SeverityHelper {
	private static volatile TypeCode _type;

	public static TypeCode type() {
		if (_type == null)
			synchronized (SeverityHelper.class) {
				// The same double-checked lazy build as the other helpers; without the inner
				// check, two racing threads could each create a type code.
				if (_type == null)
					_type =
							ORB
							.init()
							.create_enum_tc(
									id(), 
									"Severity",
									new String[] {
											"Error", "Critical", "Alert", "Emergency"
									}
							);
			}
		return _type;
	}

	public static void insert(Any a, Severity that) {
		a.type(type());
		write(a.create_output_stream(), that);
	}

	public static Severity extract(Any a) {
		InputStream in = a.create_input_stream();
		Severity result;

		try {
			result = read(in);
		}
		finally {
			try {
				in.close();
			}
			catch(IOException ioe) {
				throw new RuntimeException("Unexpected exception " + ioe.toString());
			}
		}

		return result;
	}

	public static String id() {
		return "IDL:alma/ACSErr/Severity:1.0";
	}

	public static Severity read(InputStream input) {
		return Severity.from_int(input.read_long());
	}

	public static void write(OutputStream output, Severity value) {
		output.write_long(value.value());
	}
}
