/*
 * Returns the CORBA repository id string for the CompletionType IDL type.
 */
package alma.ACSErr;

abstract public class CompletionTypeHelper {
	public static String id() {
		return "IDL:alma/ACSErr/CompletionType:1.0";
	}
}
