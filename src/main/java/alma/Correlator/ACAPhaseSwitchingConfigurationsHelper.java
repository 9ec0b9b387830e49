/*
 * Marshals the two-flag phase switching struct to and from CORBA streams and Any values. read and
 * write handle the wire form, two booleans in field order. insert and extract wrap them with an
 * Any, and type lazily builds the matching struct TypeCode that insert stamps on the Any.
 */
package alma.Correlator;

import java.io.IOException;

public abstract class ACAPhaseSwitchingConfigurationsHelper
{
  /**
   * Cached TypeCode; volatile so that a thread seeing it non-null after the double-checked build
   * in type() also sees the fully built object.
   */
  private static volatile org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any any, ACAPhaseSwitchingConfigurations that)
  {
    any.type (type ());
    write (any.create_output_stream (), that);
  }

  public static ACAPhaseSwitchingConfigurations extract (org.omg.CORBA.Any any)
  {
    org.omg.CORBA.portable.InputStream in = any.create_input_stream ();
    ACAPhaseSwitchingConfigurations value;
    try
    {
      value = read (in);
    }
    catch (Throwable e)
    {
      // On a failed read the stream is closed before the original throwable is rethrown; an
      // IOException from that close replaces it with a RuntimeException.
      try
      {
        in.close ();
      }
      catch (IOException e1)
      {
        throw new RuntimeException ("Unexpected exception " + e1.toString ());
      }
      throw e;
    }
    try
    {
      in.close ();
      return value;
    }
    catch (IOException e)
    {
      throw new RuntimeException ("Unexpected exception " + e.toString ());
    }
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
    {
      synchronized (ACAPhaseSwitchingConfigurationsHelper.class)
      {
        if (_type == null)
          _type = org.omg.CORBA.ORB.init ().create_struct_tc (alma.Correlator.ACAPhaseSwitchingConfigurationsHelper.id (), "ACAPhaseSwitchingConfigurations", new org.omg.CORBA.StructMember[] {
            new org.omg.CORBA.StructMember (
            "doD180modulation",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
            null),
            new org.omg.CORBA.StructMember (
            "doD180demodulation",
            org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean),
            null)
          });
      }
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:alma/Correlator/ACAPhaseSwitchingConfigurations:1.0";
  }

  public static ACAPhaseSwitchingConfigurations read (org.omg.CORBA.portable.InputStream istream)
  {
    ACAPhaseSwitchingConfigurations value = new ACAPhaseSwitchingConfigurations ();
    // Reads in the same order that write emits, modulation then demodulation; swapping either side
    // would silently exchange the two flags.
    value.doD180modulation = istream.read_boolean ();
    value.doD180demodulation = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ACAPhaseSwitchingConfigurations value)
  {
    ostream.write_boolean (value.doD180modulation);
    ostream.write_boolean (value.doD180demodulation);
  }

}
