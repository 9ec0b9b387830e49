/*
 * Returns the CORBA repository id string for the CompletionCode IDL type.
 */
package alma.ACSErr;

abstract public class CompletionCodeHelper {
	public static String id() {
		return "IDL:alma/ACSErr/CompletionCode:1.0";
	}
}
