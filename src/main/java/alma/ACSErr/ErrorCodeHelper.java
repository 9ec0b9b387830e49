/*
 * Returns the CORBA repository id string for the ErrorCode IDL type.
 */
package alma.ACSErr;

abstract public class ErrorCodeHelper {
	public static String id() {
		return "IDL:alma/ACSErr/ErrorCode:1.0";
	}
}
