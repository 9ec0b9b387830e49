/*
 * Enum-style class with four shared instances, Error, Critical, Alert and Emergency, numbered 0 to
 * 3. from_int maps a number to its shared instance and throws BAD_PARAM for any other number, so
 * severities decoded through it are these same four objects.
 */
package alma.ACSErr;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

final public class Severity implements IDLEntity {
    private static final long serialVersionUID = 1L;
	private int value = -1;
	static public final int _Error = 0;
	public static final alma.ACSErr.Severity Error = new alma.ACSErr.Severity(_Error);
	static public final int _Critical = 1;
	public static final alma.ACSErr.Severity Critical = new alma.ACSErr.Severity(_Critical);
	static public final int _Alert = 2;
	public static final alma.ACSErr.Severity Alert = new alma.ACSErr.Severity(_Alert);
	static public final int _Emergency = 3;
	public static final alma.ACSErr.Severity Emergency = new alma.ACSErr.Severity(_Emergency);
	public int value() {
		return value;
	}

	public static alma.ACSErr.Severity from_int(int value) {
		switch (value) {
		case _Error:
			return Error;
		case _Critical:
			return Critical;
		case _Alert:
			return Alert;
		case _Emergency:
			return Emergency;
		default:
			throw new BAD_PARAM();
		}
	}

	public String toString() {
		switch (value) {
		case _Error:
			return "Error";
		case _Critical:
			return "Critical";
		case _Alert:
			return "Alert";
		case _Emergency:
			return "Emergency";
		default:
			throw new BAD_PARAM();
		}
	}

	/**
	 * Protected on a final class, so only code in this package can create further instances.
	 */
	protected Severity(int value) {
		this.value = value;
	}
	/**
	 * Java deserialization would otherwise create a fresh object; returning from_int's shared
	 * instance keeps each constant unique.
	 */
	Object readResolve() throws ObjectStreamException {
		return from_int(value());
	}
}
