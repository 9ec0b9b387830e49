/*
 * Boxes an eFraction for use as a CORBA out or inout parameter, and delegates streaming and the
 * TypeCode to eFractionHelper.
 */
package alma.Correlator;

public final class eFractionHolder
    implements org.omg.CORBA.portable.Streamable
{

    public eFraction value;

    public eFractionHolder() {
    }

    public eFractionHolder(eFraction initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = eFractionHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        eFractionHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return eFractionHelper.type();
    }

}
