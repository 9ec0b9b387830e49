/*
 * Marshals an array of 64-bit integers as a 32-bit element count followed by the elements. read()
 * reverses write(), checking the count against the remaining bytes before it allocates.
 */
package alma.ACS;

import java.io.IOException;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class TimeIntervalSeqHelper {
	public static String id() {
		return "IDL:alma/ACS/TimeIntervalSeq:1.0";
	}

	public static long[] read(InputStream input) {
		int length = input.read_long();

		// Fail early when the announced length exceeds the bytes still available
		try {
			final int MIN_BYTES_PER_ELEMENT = 1;
			int input_size = input.available();
			// Each element needs at least one byte, so a count of 10 with 4 bytes available throws
			// MARSHAL. If available() returns 0 or throws IOException, the check is skipped.
			if ( (input_size > 0) && ((length*MIN_BYTES_PER_ELEMENT) > input_size) ) {
				throw new org.omg.CORBA.MARSHAL("Sequence length too large. " +
						"Only " + input_size + " available and trying to assign " + length);
			}
		} catch (IOException exc) {
			// Ignore, we can't tell in this case
		}

		long[] result = new long[length];
		input.read_longlong_array(result, 0, length);
		return result;
	}

	public static void write(OutputStream output, long[] value) {
		output.write_long(value.length);
		output.write_longlong_array(value, 0, value.length);
	}
}
