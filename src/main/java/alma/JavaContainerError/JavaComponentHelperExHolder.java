/*
 * Holds a JavaComponentHelperEx so it can be passed as a CORBA out or inout value; _type, _read
 * and _write all delegate to JavaComponentHelperExHelper, so the helper alone defines the wire
 * format.
 */
package alma.JavaContainerError;

public final class JavaComponentHelperExHolder
	implements org.omg.CORBA.portable.Streamable
{
	//	instance variable
	public alma.JavaContainerError.JavaComponentHelperEx value;
	public JavaComponentHelperExHolder()
	{
	}
	public JavaComponentHelperExHolder(alma.JavaContainerError.JavaComponentHelperEx initial)
	{
		this.value = initial;
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return alma.JavaContainerError.JavaComponentHelperExHelper.type();
	}
	public void _read(org.omg.CORBA.portable.InputStream _in)
	{
		// Each read replaces value with a new instance built by the helper rather than updating
		// the existing one.
		this.value = alma.JavaContainerError.JavaComponentHelperExHelper.read(_in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream _out)
	{
		alma.JavaContainerError.JavaComponentHelperExHelper.write(_out,this.value);
	}
}
