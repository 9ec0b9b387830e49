/*
 * Boxes a ConfigMode so it can be filled or replaced as a CORBA out or inout parameter, and
 * delegates streaming and the TypeCode to ConfigModeHelper.
 */
package alma.Correlator;

public final class ConfigModeHolder
    implements org.omg.CORBA.portable.Streamable
{

    public ConfigMode value;

    public ConfigModeHolder() {
    }

    public ConfigModeHolder(ConfigMode initialValue) {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        value = ConfigModeHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o) {
        ConfigModeHelper.write(o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return ConfigModeHelper.type();
    }

}
