/*
 * Streamable holder for one JavaContainerErrorEx that delegates its TypeCode, reading and writing
 * to the helper.
 */
package alma.JavaContainerError;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class JavaContainerErrorExHolder implements Streamable {

  /**
   * Null after the no-argument constructor. It must be set before _write, because the helper reads
   * its errorTrace field.
   */
  public JavaContainerErrorEx value;

  public JavaContainerErrorExHolder() {
  }

  public JavaContainerErrorExHolder(JavaContainerErrorEx value) {
    this.value = value;
  }

  @Override
  public TypeCode _type() {
    return JavaContainerErrorExHelper.type();
  }

  @Override
  public void _read(InputStream input) {
    // Replaces value with a newly read exception. A wrong leading id makes the helper throw
    // MARSHAL and leaves value unchanged.
    value = JavaContainerErrorExHelper.read(input);
  }

  @Override
  public void _write(OutputStream output) {
    JavaContainerErrorExHelper.write(output, value);
  }
}
