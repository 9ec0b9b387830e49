/*
 * Streamable wrapper for one exception instance; every operation is forwarded to the Helper.
 */
package alma.acsErrTypeAlarmSourceFactory;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ErrorLoadingCERNDLLExHolder 
	implements Streamable {
	public ErrorLoadingCERNDLLEx value;
	public ErrorLoadingCERNDLLExHolder() {
	}
	public ErrorLoadingCERNDLLExHolder(ErrorLoadingCERNDLLEx initial) {
	  value = initial;
	}
	public TypeCode _type() {
	  return ErrorLoadingCERNDLLExHelper.type();
	}
	public void _read(InputStream _in){
	  this.value = ErrorLoadingCERNDLLExHelper.read(_in);
	}
	/**
	 * value has to be non-null here because the Helper reads its errorTrace; the no-argument
	 * constructor leaves it null.
	 */
	public void _write(OutputStream _out){
	  ErrorLoadingCERNDLLExHelper.write(_out, this.value);
	}
}
