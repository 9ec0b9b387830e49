package alma.acs.exceptions;

import alma.ACSErr.ErrorTrace;
import alma.ACSErr.NameValue;

/** Reads the name/value data of a CORBA error trace. */
public class ErrorTraceManipulator {

	/** The value that the trace's data holds under the given name, or null. */
	public static String getProperty(ErrorTrace et, String name) {
		for (NameValue nv : et.data) {
			if (nv.name.equals(name)) {
				return nv.value;
			}
		}
		return null;
	}
}
