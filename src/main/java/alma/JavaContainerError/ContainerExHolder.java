/*
 * Holds a ContainerEx so it can be passed as a CORBA out or inout value; _type, _read and _write
 * all delegate to ContainerExHelper, so the wire format is exactly the helper's.
 */
package alma.JavaContainerError;

public final class ContainerExHolder
	implements org.omg.CORBA.portable.Streamable
{
	//	instance variable
	public alma.JavaContainerError.ContainerEx value;
	public ContainerExHolder()
	{
	}
	public ContainerExHolder(alma.JavaContainerError.ContainerEx initial)
	{
		this.value = initial;
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return alma.JavaContainerError.ContainerExHelper.type();
	}
	public void _read(org.omg.CORBA.portable.InputStream _in)
	{
		// Replaces value with a freshly read instance rather than filling the existing one.
		this.value = alma.JavaContainerError.ContainerExHelper.read(_in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream _out)
	{
		alma.JavaContainerError.ContainerExHelper.write(_out,this.value);
	}
}
