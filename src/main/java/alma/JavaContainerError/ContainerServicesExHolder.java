/*
 * Holds a ContainerServicesEx so it can be passed as a CORBA out or inout value; _type, _read and
 * _write all delegate to ContainerServicesExHelper, so the holder adds no format of its own.
 */
package alma.JavaContainerError;

public final class ContainerServicesExHolder
	implements org.omg.CORBA.portable.Streamable
{
	//	instance variable
	public alma.JavaContainerError.ContainerServicesEx value;
	public ContainerServicesExHolder()
	{
	}
	public ContainerServicesExHolder(alma.JavaContainerError.ContainerServicesEx initial)
	{
		this.value = initial;
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return alma.JavaContainerError.ContainerServicesExHelper.type();
	}
	public void _read(org.omg.CORBA.portable.InputStream _in)
	{
		// Each read replaces value with a new instance built by the helper instead of updating the
		// old one.
		this.value = alma.JavaContainerError.ContainerServicesExHelper.read(_in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream _out)
	{
		alma.JavaContainerError.ContainerServicesExHelper.write(_out,this.value);
	}
}
