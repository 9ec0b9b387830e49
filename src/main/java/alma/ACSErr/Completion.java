/*
 * CORBA struct with public mutable fields: a time stamp, a type and code pair, and the array of
 * earlier error traces.
 */
package alma.ACSErr;

import org.omg.CORBA.portable.IDLEntity;

final public class Completion implements IDLEntity {
    private static final long serialVersionUID = 1L;
	/**
	 * Leaves the numbers at zero and the trace array null.
	 */
	public Completion() {
	}

	public Completion(
		long timeStamp,
		int type,
		int code,
		alma.ACSErr.ErrorTrace[] previousError
		) {
			this.timeStamp = timeStamp;
			this.type = type;
			this.code = code;
			this.previousError = previousError;
	}

	public long timeStamp;
	public int type;
	public int code;
	public alma.ACSErr.ErrorTrace[] previousError;
}
