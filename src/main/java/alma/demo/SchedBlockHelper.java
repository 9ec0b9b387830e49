/*
 * Builds, once, the CORBA TypeCode that declares SchedBlock an alias of XmlEntityStruct, and gives
 * its repository id.
 */
package alma.demo;

import alma.xmlentity.XmlEntityStructHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class SchedBlockHelper {
    /**
     * Volatile so that the double-checked lock in type() hands other threads a fully built
     * TypeCode.
     */
    private static volatile TypeCode _type;

    public static TypeCode type() {
        if (_type == null) {
            synchronized (SchedBlockHelper.class) {
                if (_type == null) {
                    _type = ORB.init().create_alias_tc(id(), "SchedBlock", XmlEntityStructHelper.type());
                }
            }
        }
        return _type;
    }

    public static String id() {
        return "IDL:alma/demo/SchedBlock:1.0";
    }
}
