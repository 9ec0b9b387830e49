/*
 * Boxes an ePolarization so it can act as a CORBA out or inout parameter, and delegates streaming
 * and the TypeCode to ePolarizationHelper.
 */
package alma.Correlator;

public final class ePolarizationHolder
    implements org.omg.CORBA.portable.Streamable
{

    public ePolarization value;

    public ePolarizationHolder() {
    }

    public ePolarizationHolder(ePolarization initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = ePolarizationHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        ePolarizationHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ePolarizationHelper.type();
    }

}
