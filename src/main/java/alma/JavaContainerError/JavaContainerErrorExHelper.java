/*
 * Converts the CORBA exception JavaContainerErrorEx to and from streams and Any values, and builds
 * its TypeCode. write puts the repository id string first and then the ErrorTrace, and read
 * expects exactly that order, rejecting any other leading id. insert and extract route through
 * write and read using the Any's own streams. The TypeCode is built on the first call to type()
 * and then shared by later callers, including insert and the holder class.
 */
package alma.JavaContainerError;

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

abstract public class JavaContainerErrorExHelper {

  /**
   * Cached TypeCode, null until type() first runs; it is volatile so that a thread seeing it
   * non-null outside the lock also sees the fully built object.
   */
  private volatile static TypeCode typeCode;

  public static TypeCode type() {
    // This first check, made without the lock, lets callers skip locking once the TypeCode exists.
    if (typeCode == null) {
      synchronized (JavaContainerErrorExHelper.class) {
        // The second check, made under the class lock, stops two threads that both saw null from
        // each building and storing a TypeCode. The exception has a single member, errorTrace,
        // whose struct lists its fields in a fixed order. previousError is an unbounded sequence
        // of a recursive TypeCode naming the ErrorTrace id, so a trace can nest earlier traces to
        // any depth. A bound of 0 on the strings and sequences means unbounded.
        if (typeCode == null)
          typeCode = ORB.init()
              .create_exception_tc(id(), "JavaContainerErrorEx",
                  new StructMember[] {
                      new StructMember("errorTrace", ORB.init()
                          .create_struct_tc(ErrorTraceHelper.id(), "ErrorTrace",
                              new StructMember[] {
                                  new StructMember("file", ORB.init()
                                      .create_string_tc(0), null),
                                  new StructMember("lineNum", ORB.init()
                                      .get_primitive_tc(TCKind.tk_long),
                                      null),
                                  new StructMember("routine", ORB.init()
                                      .create_string_tc(0), null),
                                  new StructMember("host", ORB.init()
                                      .create_string_tc(0), null),
                                  new StructMember("process", ORB.init()
                                      .create_string_tc(0), null),
                                  new StructMember("thread", ORB.init()
                                      .create_string_tc(0), null),
                                  new StructMember("timeStamp", ORB.init()
                                      .get_primitive_tc(TCKind.tk_ulonglong),
                                      null),
                                  new StructMember("sourceObject", ORB.init()
                                      .create_string_tc(0), null),
                                  new StructMember("errorType", ORB
                                      .init()
                                      .create_alias_tc(
                                          ACSErrTypeHelper.id(),
                                          "ACSErrType",
                                          ORB
                                              .init()
                                              .create_alias_tc(
                                                  CompletionTypeHelper
                                                      .id(),
                                                  "CompletionType",
                                                  ORB
                                                      .init()
                                                      .get_primitive_tc(
                                                          TCKind
                                                              .tk_ulong))),
                                      null),
                                  new StructMember("errorCode", ORB
                                      .init()
                                      .create_alias_tc(
                                          ErrorCodeHelper.id(),
                                          "ErrorCode",
                                          ORB
                                              .init()
                                              .create_alias_tc(
                                                  CompletionCodeHelper
                                                      .id(),
                                                  "CompletionCode",
                                                  ORB
                                                      .init()
                                                      .get_primitive_tc(
                                                          TCKind
                                                              .tk_ulong))),
                                      null),
                                  new StructMember("severity", ORB
                                      .init()
                                      .create_enum_tc(
                                          SeverityHelper.id(),
                                          "Severity",
                                          new String[] { "Error", "Critical",
                                              "Alert", "Emergency" }),
                                      null),
                                  new StructMember("shortDescription", ORB
                                      .init()
                                      .create_string_tc(0), null),
                                  new StructMember("data", ORB
                                      .init()
                                      .create_alias_tc(
                                          NameValueSeqHelper.id(),
                                          "NameValueSeq",
                                          ORB
                                              .init()
                                              .create_sequence_tc(
                                                  0,
                                                  ORB
                                                      .init()
                                                      .create_struct_tc(
                                                          NameValueHelper
                                                              .id(),
                                                          "NameValue",
                                                          new StructMember[] {
                                                              new StructMember(
                                                                  "name",
                                                                  ORB
                                                                      .init()
                                                                      .create_string_tc(
                                                                          0),
                                                                  null),
                                                              new StructMember(
                                                                  "value",
                                                                  ORB
                                                                      .init()
                                                                      .create_string_tc(
                                                                          0),
                                                                  null) }))),
                                      null),
                                  new StructMember(
                                      "previousError",
                                      ORB.init()
                                          .create_alias_tc(
                                              ErrorLinkedListHelper.id(),
                                              "ErrorLinkedList",
                                              ORB
                                                  .init()
                                                  .create_sequence_tc(
                                                      0,
                                                      ORB
                                                          .init()
                                                          .create_recursive_tc(
                                                              "IDL:alma/ACSErr/ErrorTrace:1.0"))),
                                      null) }), null) });
      }
    }
    return typeCode;
  }

  public static void insert(final Any any, final JavaContainerErrorEx s) {
    // The Any's type is set before writing so that the written content is read as this exception.
    // A null s fails inside write when its errorTrace field is read.
    any.type(type());
    final OutputStream output = any.create_output_stream();
    write(output, s);
  }

  /**
   * Reads the exception back from the Any's input stream and closes that stream on both success
   * and failure.
   */
  public static JavaContainerErrorEx extract(final Any any) {
    final InputStream input = any.create_input_stream();
    JavaContainerErrorEx ret;
    try {
      ret = read(input);
    } catch (Throwable e) {
      try {
        input.close();
      } catch (IOException closeEx) {
        throw new RuntimeException("Unexpected exception " + closeEx.toString());
      }
      // Rethrowing a Throwable compiles because read declares no checked exceptions, so only
      // unchecked ones can reach this point.
      throw e;
    }
    // On the normal path the stream is closed before returning. An IOException from close is
    // wrapped in an unchecked exception, so callers never handle a checked one.
    try {
      input.close();
      return ret;
    } catch (IOException e) {
      throw new RuntimeException("Unexpected exception " + e.toString());
    }
  }

  /**
   * Repository id that write emits first and read demands; it is also the id the TypeCode is built
   * under.
   */
  public static String id() {
    return "IDL:alma/JavaContainerError/JavaContainerErrorEx:1.0";
  }

  /**
   * Expects the layout that write produces: the id string, then the ErrorTrace.
   */
  public static JavaContainerErrorEx read(final InputStream input) {
    String id = input.read_string();
    // Any other leading id, such as that of a different exception, raises MARSHAL before the trace
    // is read.
    if (!id.equals(id())) {
      throw new MARSHAL("wrong id: " + id);
    }
    final ErrorTrace errorTrace = ErrorTraceHelper.read(input);

    // At this point the id read from the stream equals id(), and it is passed to the constructor
    // along with the trace.
    JavaContainerErrorEx result = new JavaContainerErrorEx(id, errorTrace);
    return result;
  }

  /**
   * Writes the id and then the trace, the order that read checks. s must be non-null because its
   * errorTrace field is read directly.
   */
  public static void write(final OutputStream output, final JavaContainerErrorEx s) {
    output.write_string(id());
    ErrorTraceHelper.write(output, s.errorTrace);
  }
}
