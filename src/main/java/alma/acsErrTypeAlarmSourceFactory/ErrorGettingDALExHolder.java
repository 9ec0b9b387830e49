/*
 * Streamable holder for one exception; its TypeCode and its read and write all go through the
 * Helper.
 */
package alma.acsErrTypeAlarmSourceFactory;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ErrorGettingDALExHolder 
	implements Streamable {
	public ErrorGettingDALEx value;
	public ErrorGettingDALExHolder() {
	}
	public ErrorGettingDALExHolder(ErrorGettingDALEx initial) {
	  value = initial;
	}
	public TypeCode _type() {
	  return ErrorGettingDALExHelper.type();
	}
	public void _read(InputStream _in){
	  this.value = ErrorGettingDALExHelper.read(_in);
	}
	/**
	 * value must be set first, since the Helper dereferences it; the no-argument constructor
	 * leaves it null.
	 */
	public void _write(OutputStream _out){
	  ErrorGettingDALExHelper.write(_out, this.value);
	}
}
