/*
 * Returns the CORBA repository id string for the ACSErrType IDL type.
 */
package alma.ACSErr;

abstract public class ACSErrTypeHelper {
	public static String id() {
		return "IDL:alma/ACSErr/ACSErrType:1.0";
	}
}
