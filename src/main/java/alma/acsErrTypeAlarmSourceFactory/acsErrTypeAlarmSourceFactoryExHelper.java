/*
 * Marshals acsErrTypeAlarmSourceFactoryEx exceptions to and from CORBA streams and Any values.
 * write puts the repository ID string from id() on the stream, then the ErrorTrace. read expects
 * exactly that order and rejects any other ID before reading the trace. insert and extract go
 * through write and read, and the Holder class delegates to them as well. The only shared state is
 * the TypeCode that type() builds once and caches for every later caller.
 */
package alma.acsErrTypeAlarmSourceFactory;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

abstract public class acsErrTypeAlarmSourceFactoryExHelper
{
    /**
     * Cached TypeCode, null until the first call to type(). It is volatile so that the
     * unsynchronized first check in type() sees either null or a fully built TypeCode published by
     * another thread, never a partly constructed one.
     */
    private static volatile org.omg.CORBA.TypeCode _type = null;
    /**
     * Returns the TypeCode used by insert and by the Holder's _type(). Only the first call pays
     * for building the nested structure below.
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // Double-checked locking: the outer test lets callers skip the lock once the TypeCode
        // exists. The inner test, under the class lock, stops two threads that both saw null from
        // each building and assigning one.
        if (_type == null) {
            synchronized (acsErrTypeAlarmSourceFactoryExHelper.class) {
                if( _type == null ) {
                    // Builds an exception TypeCode named by id() with a single member, errorTrace.
                    // Its struct fields must match in name, type and order what ErrorTraceHelper
                    // marshals. They are the strings file, routine, host, process and thread
                    // around a signed long lineNum, then an unsigned long long timeStamp and the
                    // sourceObject string. Next come errorType and errorCode as nested aliases
                    // over unsigned long, a four-label Severity enum, and shortDescription. Last
                    // are an unbounded sequence of name/value string pairs and previousError. A
                    // bound of 0 in create_string_tc and create_sequence_tc means unbounded.
                    // previousError is a sequence of a recursive reference by repository ID, so
                    // each trace can carry a chain of earlier traces. That literal must name the
                    // enclosing ErrorTrace struct for the reference to resolve. ORB.init() without
                    // arguments returns the singleton ORB, which here serves only as a TypeCode
                    // factory.
                    _type = org.omg.CORBA.ORB.init().
                        create_exception_tc(id(),"acsErrTypeAlarmSourceFactoryEx", new org.omg.CORBA.StructMember[]
                            {
                                new org.omg.CORBA.StructMember(
                                    "errorTrace",
                                     org.omg.CORBA.ORB.init().create_struct_tc(
                                        alma.ACSErr.ErrorTraceHelper.id(),
                                        "ErrorTrace",
                                        new StructMember[]
                                        {
                                            new org.omg.CORBA.StructMember(
                                                "file",
                                                org.omg.CORBA.ORB.init().create_string_tc(0),
                                                null
                                            )
                                            ,
                                            new org.omg.CORBA.StructMember(
                                                "lineNum",
                                                org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_long),
                                                null
                                            )
                                            ,
                                            new org.omg.CORBA.StructMember(
                                                "routine",
                                                org.omg.CORBA.ORB.init().create_string_tc(0),
                                                null
                                            )
                                            ,
                                            new org.omg.CORBA.StructMember(
                                                "host",
                                                org.omg.CORBA.ORB.init().create_string_tc(0),
                                                null
                                            )
                                            ,
                                            new org.omg.CORBA.StructMember(
                                                "process",
                                                org.omg.CORBA.ORB.init().create_string_tc(0),
                                                null
                                            )
                                            ,
                                            new org.omg.CORBA.StructMember(
                                                "thread",
                                                org.omg.CORBA.ORB.init().create_string_tc(0),
                                                null
                                            )
                                            ,
                                            new org.omg.CORBA.StructMember(
                                                "timeStamp",
                                                org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_ulonglong),
                                                null
                                            )
                                            ,
                                            new org.omg.CORBA.StructMember(
                                                "sourceObject",
                                                org.omg.CORBA.ORB.init().create_string_tc(0),
                                                null
                                            )
                                            ,
                                            new org.omg.CORBA.StructMember(
                                                "errorType",
                                                org.omg.CORBA.ORB.init().create_alias_tc(
                                                    alma.ACSErr.ACSErrTypeHelper.id(),
                                                    "ACSErrType",
                                                    org.omg.CORBA.ORB.init().create_alias_tc(
                                                        alma.ACSErr.CompletionTypeHelper.id(),
                                                        "CompletionType",
                                                        org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_ulong)
                                                    )
                                                ),
                                                null
                                            )
                                            ,
                                            new org.omg.CORBA.StructMember(
                                                "errorCode",
                                                org.omg.CORBA.ORB.init().create_alias_tc(
                                                    alma.ACSErr.ErrorCodeHelper.id(),
                                                    "ErrorCode",
                                                    org.omg.CORBA.ORB.init().create_alias_tc(
                                                        alma.ACSErr.CompletionCodeHelper.id(),
                                                        "CompletionCode",
                                                        org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_ulong)
                                                    )
                                                ),
                                                null
                                            )
                                            ,
                                            new org.omg.CORBA.StructMember(
                                                "severity",
                                                org.omg.CORBA.ORB.init().create_enum_tc(
                                                    alma.ACSErr.SeverityHelper.id(),
                                                    "Severity",
                                                    new String[] { "Error", "Critical", "Alert", "Emergency" }
                                                ),
                                                null
                                            )
                                            ,
                                            new org.omg.CORBA.StructMember(
                                                "shortDescription",
                                                org.omg.CORBA.ORB.init().create_string_tc(0),
                                                null
                                            )
                                            ,
                                            new org.omg.CORBA.StructMember(
                                                "data",
                                                org.omg.CORBA.ORB.init().create_alias_tc(
                                                    alma.ACSErr.NameValueSeqHelper.id(),
                                                    "NameValueSeq",
                                                    org.omg.CORBA.ORB.init().create_sequence_tc(
                                                        0,
                                                         org.omg.CORBA.ORB.init().create_struct_tc(
                                                            alma.ACSErr.NameValueHelper.id(),
                                                            "NameValue",
                                                            new StructMember[]
                                                            {
                                                                new org.omg.CORBA.StructMember(
                                                                    "name",
                                                                    org.omg.CORBA.ORB.init().create_string_tc(0),
                                                                    null
                                                                )
                                                                ,
                                                                new org.omg.CORBA.StructMember(
                                                                    "value",
                                                                    org.omg.CORBA.ORB.init().create_string_tc(0),
                                                                    null
                                                                )
                                                            }
                                                        )
                                                    )
                                                ),
                                                null
                                            )
                                            ,
                                            new org.omg.CORBA.StructMember(
                                                "previousError",
                                                org.omg.CORBA.ORB.init().create_alias_tc(
                                                    alma.ACSErr.ErrorLinkedListHelper.id(),
                                                    "ErrorLinkedList",
                                                    org.omg.CORBA.ORB.init().create_sequence_tc(
                                                        0,
                                                        org.omg.CORBA.ORB.init().create_recursive_tc("IDL:alma/ACSErr/ErrorTrace:1.0")
                                                    )
                                                ),
                                                null
                                            )
                                        }
                                    ),
                                    null
                                )
                            }
                        );
                }
            }
        }
        // After the first call this is the same cached object for every caller.
        return _type;
    }

    /**
     * Sets the Any's TypeCode before writing, then marshals the exception through write onto an
     * output stream created from the Any. The repository ID therefore precedes the error trace
     * there as well.
     */
    public static void insert( org.omg.CORBA.Any a, acsErrTypeAlarmSourceFactoryEx that )
    {
        a.type( type());
        write(a.create_output_stream(), that);
    }

    public static alma.acsErrTypeAlarmSourceFactory.acsErrTypeAlarmSourceFactoryEx extract( org.omg.CORBA.Any a )
    {
        // Unmarshals through read, so the repository ID check, and MARSHAL on a mismatch, apply to
        // Any contents too.
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        try {
            return read(in);
        } finally {
            // Runs whether read returns or throws. A failure to close becomes an unchecked
            // RuntimeException. If read had already thrown, that exception replaces the original
            // one, as Java finally blocks do.
            try {
                in.close();
            } catch( java.io.IOException ex ) {
                throw new RuntimeException("Unexpected exception " + ex.toString() );
            }
        }
    }

    public static String id()
    {
        // Used three ways: as the TypeCode ID in type(), as the first string written by write, and
        // as the exact value read compares against.
        return "IDL:alma/acsErrTypeAlarmSourceFactory/acsErrTypeAlarmSourceFactoryEx:1.0";
    }

    /**
     * Expects the stream positioned at the repository ID string that write puts first; the stream
     * is consumed strictly in that order.
     */
    public static alma.acsErrTypeAlarmSourceFactory.acsErrTypeAlarmSourceFactoryEx read( org.omg.CORBA.portable.InputStream istream )
    {
        //read and check the repository ID
        String repositoryId = istream.read_string();
        // Exact string comparison, so a different version suffix such as :1.1, or any other
        // exception's ID, throws MARSHAL naming the received ID before any trace data is consumed.
        if (!repositoryId.equals(id())) {
            throw new MARSHAL("wrong id: " + repositoryId);
        }

        // Reads the whole ErrorTrace, including any nested previousError chain. It then builds the
        // exception from the ID just checked and that trace.
        alma.ACSErr.ErrorTrace errorTrace = alma.ACSErr.ErrorTraceHelper.read(istream);
        alma.acsErrTypeAlarmSourceFactory.acsErrTypeAlarmSourceFactoryEx value = new alma.acsErrTypeAlarmSourceFactory.acsErrTypeAlarmSourceFactoryEx(repositoryId, errorTrace);
        return value;
    }

    public static void write( org.omg.CORBA.portable.OutputStream ostream, acsErrTypeAlarmSourceFactoryEx value )
    {
        //write the repository ID
        ostream.write_string(id());

        // value must not be null. It is dereferenced only after the ID string is already on the
        // stream.
        alma.ACSErr.ErrorTraceHelper.write(ostream, value.errorTrace);
    }
}
