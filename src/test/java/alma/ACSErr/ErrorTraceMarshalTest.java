/*
 * Checks that an ErrorTrace with one nested previous error comes back field for field from a CORBA
 * Any, both as inserted and after its bytes are reread by typecode. It also checks that the
 * NameValue-sequence and ErrorLinkedList helpers throw MARSHAL when a stream's length prefix
 * claims more elements than the stream holds.
 */
package alma.ACSErr;

import static alma.IdlAssert.assertSameFields;
import static alma.IdlAssert.copy;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.OutputStream;

public class ErrorTraceMarshalTest {

	/**
	 * Every trace gets the same fixed values apart from the routine name and the previous errors,
	 * so nesting is the only thing that varies.
	 */
	private static ErrorTrace trace(String routine, ErrorTrace[] previous) {
		return new ErrorTrace("Container.java", 42, routine, "host1", "java", "main", 135000000000000000L, "comp",
				6666, 2, Severity.Alert, "Container error",
				new NameValue[] { new NameValue("javaex.msg", "it failed"), new NameValue("where", "here") }, previous);
	}

	@Test
	public void traceWithPreviousErrorGoesThroughAnAny() {
		ErrorTrace trace = trace("activate", new ErrorTrace[] { trace("load", new ErrorTrace[0]) });
		Any any = ORB.init().create_any();
		ErrorTraceHelper.insert(any, trace);
		assertSameFields(trace, ErrorTraceHelper.extract(any));
		// The copy is read back from the written stream using only the helper's typecode, so the
		// struct must also survive the wire layout and not just the Any's stored value.
		assertSameFields(trace, ErrorTraceHelper.extract(copy(any, ErrorTraceHelper.type())));
	}

	@Test
	public void sequenceLongerThanItsBytesIsRefused() {
		for (int helper = 0; helper < 2; helper++) {
			OutputStream out = ORB.init().create_any().create_output_stream();
			// A declared length of 1000 is followed by a single string, far too few bytes for 1000
			// elements, so each helper's read is expected to throw MARSHAL.
			out.write_long(1000);
			out.write_string("only one");
			try {
				if (helper == 0)
					NameValueSeqHelper.read(out.create_input_stream());
				else
					ErrorLinkedListHelper.read(out.create_input_stream());
				// This is reached only if the read returns normally; an AssertionError is not a
				// MARSHAL, so the catch below does not swallow it.
				throw new AssertionError("no MARSHAL from helper " + helper);
			} catch (MARSHAL expected) {
			}
		}
	}
}
