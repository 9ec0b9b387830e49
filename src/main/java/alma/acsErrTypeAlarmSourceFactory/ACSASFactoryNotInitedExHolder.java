/*
 * Streamable wrapper around one exception instance; reading, writing and the TypeCode all come
 * from the Helper.
 */
package alma.acsErrTypeAlarmSourceFactory;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ACSASFactoryNotInitedExHolder 
	implements Streamable {
	public ACSASFactoryNotInitedEx value;
	public ACSASFactoryNotInitedExHolder() {
	}
	public ACSASFactoryNotInitedExHolder(ACSASFactoryNotInitedEx initial) {
	  value = initial;
	}
	public TypeCode _type() {
	  return ACSASFactoryNotInitedExHelper.type();
	}
	public void _read(InputStream _in){
	  this.value = ACSASFactoryNotInitedExHelper.read(_in);
	}
	/**
	 * value must be non-null here because the Helper reads its errorTrace; the no-argument
	 * constructor leaves it null.
	 */
	public void _write(OutputStream _out){
	  ACSASFactoryNotInitedExHelper.write(_out, this.value);
	}
}
