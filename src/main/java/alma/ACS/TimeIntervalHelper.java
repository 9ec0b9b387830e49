/*
 * Lazily builds and caches the CORBA alias type code that names a 64-bit signed integer under the
 * repository id returned by id().
 */
package alma.ACS;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

abstract public class TimeIntervalHelper {
	private static volatile TypeCode _type;

	public static TypeCode type() {
		// The volatile field and the recheck under the lock mean only one thread ever builds the
		// type code.
		if (_type == null)
			synchronized (TimeIntervalHelper.class) {
				if (_type == null) {
					_type = ORB.init().create_alias_tc(id(), "TimeInterval", ORB.init().get_primitive_tc(TCKind.tk_longlong));
				}
			}
		return _type;
	}

	public static String id() {
		return "IDL:alma/ACS/TimeInterval:1.0";
	}
}
