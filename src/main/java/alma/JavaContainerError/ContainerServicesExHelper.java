/*
 * Marshals ContainerServicesEx exceptions to and from CORBA streams and Any values, and supplies
 * their TypeCode. write puts the repository id string first and the ErrorTrace second, and read
 * consumes them in that order, rejecting the stream if the id differs. insert stamps an Any with
 * type() and writes into it, while extract reads it back through read. type() builds the TypeCode
 * lazily and caches it in one static field shared by all callers.
 */
package alma.JavaContainerError;

import alma.ACSErr.ACSErrTypeHelper;
import alma.ACSErr.CompletionCodeHelper;
import alma.ACSErr.CompletionTypeHelper;
import alma.ACSErr.ErrorCodeHelper;
import alma.ACSErr.ErrorLinkedListHelper;
import alma.ACSErr.ErrorTraceHelper;
import alma.ACSErr.NameValueHelper;
import alma.ACSErr.NameValueSeqHelper;
import alma.ACSErr.SeverityHelper;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;

public abstract class ContainerServicesExHelper
{
	/**
	 * Cached TypeCode; volatile so double-checked locking never exposes a half-built object to
	 * another thread.
	 */
	private static volatile org.omg.CORBA.TypeCode _type;
	public static org.omg.CORBA.TypeCode type()
	{
		// The fast path skips the lock once the TypeCode exists; the second check inside the lock
		// stops two threads that both saw null from each building one.
		if(_type == null) {
			synchronized (ContainerServicesExHelper.class) {
				if(_type == null) {
					int _memberCount = 1;
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[_memberCount];
					org.omg.CORBA.TypeCode _tcOf_members0 = null;
					// type code for alma_ACSErr_ErrorTrace
						_tcOf_members0 = ORB.init().create_struct_tc(ErrorTraceHelper.id(), "ErrorTrace",
							new StructMember[] {
								new StructMember("file", ORB.init().create_string_tc(0), null),
								new StructMember("lineNum", ORB.init().get_primitive_tc(TCKind.tk_long), null),
								new StructMember("routine", ORB.init().create_string_tc(0), null),
								new StructMember("host", ORB.init().create_string_tc(0), null),
								new StructMember("process", ORB.init().create_string_tc(0), null),
								new StructMember("thread", ORB.init().create_string_tc(0), null),
								new StructMember("timeStamp", ORB.init().get_primitive_tc(TCKind.tk_ulonglong), null),
								new StructMember("sourceObject", ORB.init().create_string_tc(0), null),
								new StructMember("errorType",
									ORB.init().create_alias_tc(ACSErrTypeHelper.id(), "ACSErrType",
										ORB.init().create_alias_tc(CompletionTypeHelper.id(), "CompletionType",
											ORB.init().get_primitive_tc(TCKind.tk_ulong))), null),
								new StructMember("errorCode",
									ORB.init().create_alias_tc(ErrorCodeHelper.id(), "ErrorCode",
										ORB.init().create_alias_tc(CompletionCodeHelper.id(), "CompletionCode",
											ORB.init().get_primitive_tc(TCKind.tk_ulong))), null),
								new StructMember("severity",
									ORB.init().create_enum_tc(SeverityHelper.id(), "Severity",
										new String[] {"Error", "Critical", "Alert", "Emergency"}), null),
								new StructMember("shortDescription", ORB.init().create_string_tc(0), null),
								new StructMember("data",
									ORB.init().create_alias_tc(NameValueSeqHelper.id(), "NameValueSeq",
										ORB.init().create_sequence_tc(0,
											ORB.init().create_struct_tc(NameValueHelper.id(), "NameValue",
												new StructMember[] {
													new StructMember("name", ORB.init().create_string_tc(0), null),
													new StructMember("value", ORB.init().create_string_tc(0), null)}))), null),
								new StructMember("previousError",
									ORB.init().create_alias_tc(ErrorLinkedListHelper.id(), "ErrorLinkedList",
										ORB.init().create_sequence_tc(0,
											ORB.init().create_recursive_tc("IDL:alma/ACSErr/ErrorTrace:1.0"))), null)});
						// The exception's single member is errorTrace, typed as the ErrorTrace
						// struct above; its previousError field is a sequence of recursive
						// references back to ErrorTrace by id, letting traces nest to any depth.
						_members[0] = new org.omg.CORBA.StructMember(
							"errorTrace",
							_tcOf_members0,
							null);
					_type = org.omg.CORBA.ORB.init().create_exception_tc(alma.JavaContainerError.ContainerServicesExHelper.id(),"ContainerServicesEx",_members);
				}
			}
		}
		return _type;
	}
	public static void insert(org.omg.CORBA.Any a, alma.JavaContainerError.ContainerServicesEx that)
	{
		// Setting the type before writing makes the Any report this exception's TypeCode together
		// with its bytes.
		a.type(type());
		write(a.create_output_stream(),that);
	}
	public static alma.JavaContainerError.ContainerServicesEx extract(org.omg.CORBA.Any a)
	{
		org.omg.CORBA.portable.InputStream in = a.create_input_stream();
		try {
			return read(in);
		}
		finally {
			try {
				// Closing happens in finally so the stream is released even when read throws; an
				// IOException here turns into a RuntimeException that would replace any exception
				// already thrown by read.
				in.close();
			}
			catch (java.io.IOException exc) {
				throw new RuntimeException("Unexpected exception " + exc.toString());
			}
		}
	}
	public static String id()
	{
		return "IDL:alma/JavaContainerError/ContainerServicesEx:1.0";
	}
	public static alma.JavaContainerError.ContainerServicesEx read(org.omg.CORBA.portable.InputStream _in)
	{
		alma.JavaContainerError.ContainerServicesEx result = new alma.JavaContainerError.ContainerServicesEx();
		String _id = _in.read_string();
		// The first string must equal id(); for example a stream produced by
		// ContainerExHelper.write starts with the ContainerEx id and is refused here with MARSHAL
		// before any trace is read.
		if (!_id.equals(id())) {
			throw new org.omg.CORBA.MARSHAL("wrong id: " + _id);
		}
		result.errorTrace = alma.ACSErr.ErrorTraceHelper.read(_in);
		return result;
	}
	public static void write(org.omg.CORBA.portable.OutputStream _out, alma.JavaContainerError.ContainerServicesEx _s)
	{
		// The id is written before the trace because read validates it first; reversing these
		// writes would make every read fail.
		_out.write_string(id());
		alma.ACSErr.ErrorTraceHelper.write(_out,_s.errorTrace);
	}
}
