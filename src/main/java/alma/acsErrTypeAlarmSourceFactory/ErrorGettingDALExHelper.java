/*
 * Converts ErrorGettingDALEx to and from CORBA streams and Any values, and supplies its TypeCode,
 * built on first use. On the wire the exception is the repository ID string followed by one
 * ErrorTrace: write emits them in that order and read consumes them in that order. insert and
 * extract apply the same pair to an Any. The Holder calls these methods too, so id() ties them
 * together.
 */
package alma.acsErrTypeAlarmSourceFactory;

import alma.ACSErr.ACSErrTypeHelper;
import alma.ACSErr.CompletionCodeHelper;
import alma.ACSErr.CompletionTypeHelper;
import alma.ACSErr.ErrorCodeHelper;
import alma.ACSErr.ErrorLinkedListHelper;
import alma.ACSErr.ErrorTrace;
import alma.ACSErr.ErrorTraceHelper;
import alma.ACSErr.NameValueHelper;
import alma.ACSErr.NameValueSeqHelper;
import alma.ACSErr.SeverityHelper;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class ErrorGettingDALExHelper {
  /**
   * Cached TypeCode; volatile so a non-null value seen by any thread is already completely
   * constructed.
   */
  private volatile static TypeCode _type;
  public static TypeCode type() {
    // Lock-free check; _type is never cleared after assignment, so only the first callers contend
    // for the lock.
    if (_type == null)
      synchronized (ErrorGettingDALExHelper.class){
      // Second check inside the lock keeps racing first callers from each building a TypeCode.
      if (_type == null) {
      // the ErrorTrace struct is described inline; previousError refers back to it recursively
      _type = ORB.init().create_exception_tc(id(), "ErrorGettingDALEx", new StructMember[]{
new StructMember("errorTrace", ORB.init().create_struct_tc(ErrorTraceHelper.id(), "ErrorTrace", new StructMember[]{
  new StructMember("file", ORB.init().create_string_tc(0), null),
  new StructMember("lineNum", ORB.init().get_primitive_tc(TCKind.tk_long), null),
  new StructMember("routine", ORB.init().create_string_tc(0), null),
  new StructMember("host", ORB.init().create_string_tc(0), null),
  new StructMember("process", ORB.init().create_string_tc(0), null),
  new StructMember("thread", ORB.init().create_string_tc(0), null),
  new StructMember("timeStamp", ORB.init().get_primitive_tc(TCKind.tk_ulonglong), null),
  new StructMember("sourceObject", ORB.init().create_string_tc(0), null),
  new StructMember("errorType", ORB.init().create_alias_tc(ACSErrTypeHelper.id(), "ACSErrType",
    ORB.init().create_alias_tc(CompletionTypeHelper.id(), "CompletionType",
      ORB.init().get_primitive_tc(TCKind.tk_ulong))), null),
  new StructMember("errorCode", ORB.init().create_alias_tc(ErrorCodeHelper.id(), "ErrorCode",
    ORB.init().create_alias_tc(CompletionCodeHelper.id(), "CompletionCode",
      ORB.init().get_primitive_tc(TCKind.tk_ulong))), null),
  new StructMember("severity", ORB.init().create_enum_tc(SeverityHelper.id(), "Severity",
    new String[]{"Error", "Critical", "Alert", "Emergency"}), null),
  new StructMember("shortDescription", ORB.init().create_string_tc(0), null),
  new StructMember("data", ORB.init().create_alias_tc(NameValueSeqHelper.id(), "NameValueSeq",
    ORB.init().create_sequence_tc(0,
      ORB.init().create_struct_tc(NameValueHelper.id(), "NameValue", new StructMember[]{
        new StructMember("name", ORB.init().create_string_tc(0), null),
        new StructMember("value", ORB.init().create_string_tc(0), null)}))), null),
  new StructMember("previousError", ORB.init().create_alias_tc(ErrorLinkedListHelper.id(), "ErrorLinkedList",
    ORB.init().create_sequence_tc(0, ORB.init().create_recursive_tc("IDL:alma/ACSErr/ErrorTrace:1.0"))), null)
}), null)
        });
      }
      }
	  return _type;
  }

  /**
   * Sets the Any's TypeCode before writing, then marshals s into the Any's output stream.
   */
  public static void insert(Any any, ErrorGettingDALEx s) {
    any.type(type());
    write(any.create_output_stream(), s);
  }
  /**
   * Decodes from the Any and closes the input stream in every case; a close failure is rethrown as
   * a RuntimeException because no checked exception is declared.
   */
  public static ErrorGettingDALEx extract(Any any) {
    InputStream in = any.create_input_stream();
    try {
      return read(in);
    } finally {
      try {
        in.close();
      } catch (IOException e) {
			throw new RuntimeException("Unexpected exception " + e.toString() );
      }
    }
  }
  /**
   * Leads every encoded instance and is matched by read, so altering it breaks exchange with peers
   * that expect this ID.
   */
  public static String id(){
    return "IDL:alma/acsErrTypeAlarmSourceFactory/ErrorGettingDALEx:1.0";
  }
  public static ErrorGettingDALEx read(InputStream in) {
    String id;
    ErrorGettingDALEx result;
    // read and check the repository ID
    id = in.read_string();
    // A foreign ID, such as that of another exception type, raises MARSHAL before any ErrorTrace
    // bytes are consumed.
    if (!id.equals(id()))
      throw new MARSHAL("wrong id: " + id);
    ErrorTrace x0;
    x0 = ErrorTraceHelper.read(in);
    // Passes the verified ID as the reason, giving the same reason the one-argument constructor
    // sets.
    result = new ErrorGettingDALEx(id,x0);
    return result;
  }
  public static void write(OutputStream out, ErrorGettingDALEx s) {
    out.write_string(id());
    ErrorTraceHelper.write(out, s.errorTrace);
  }
}
