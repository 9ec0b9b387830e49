/*
 * Boxes an eFilterMode for use as a CORBA out or inout parameter, and delegates streaming and the
 * TypeCode to eFilterModeHelper.
 */
package alma.Correlator;

public final class eFilterModeHolder
    implements org.omg.CORBA.portable.Streamable
{

    public eFilterMode value;

    public eFilterModeHolder() {
    }

    public eFilterModeHolder(eFilterMode initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = eFilterModeHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        eFilterModeHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return eFilterModeHelper.type();
    }

}
