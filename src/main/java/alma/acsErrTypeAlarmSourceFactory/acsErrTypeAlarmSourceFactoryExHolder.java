/*
 * Holds one acsErrTypeAlarmSourceFactoryEx for CORBA out and inout parameters. _type, _read and
 * _write all delegate to the Helper, so _read replaces value with a freshly read exception and
 * _write marshals the current value.
 */
package alma.acsErrTypeAlarmSourceFactory;

final public class acsErrTypeAlarmSourceFactoryExHolder implements org.omg.CORBA.portable.Streamable 
{

    /**
     * Null after the no-argument constructor; set it before calling _write.
     */
    public alma.acsErrTypeAlarmSourceFactory.acsErrTypeAlarmSourceFactoryEx value;

    public acsErrTypeAlarmSourceFactoryExHolder()
    {
    }

    public acsErrTypeAlarmSourceFactoryExHolder(alma.acsErrTypeAlarmSourceFactory.acsErrTypeAlarmSourceFactoryEx initial)
    {
        value = initial;
    }

    public org.omg.CORBA.TypeCode _type() 
    {
        return alma.acsErrTypeAlarmSourceFactory.acsErrTypeAlarmSourceFactoryExHelper.type();
    }

    public void _read( org.omg.CORBA.portable.InputStream _in)
    {
        value = alma.acsErrTypeAlarmSourceFactory.acsErrTypeAlarmSourceFactoryExHelper.read(_in);
    }

    public void _write( org.omg.CORBA.portable.OutputStream _out)
    {
        alma.acsErrTypeAlarmSourceFactory.acsErrTypeAlarmSourceFactoryExHelper.write(_out, value);
    }
}
