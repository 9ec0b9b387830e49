/*
 * Converts BinSwitching_t records to and from CORBA streams and Any values and provides their
 * struct TypeCode. read and write handle the four fields in one fixed order: the switching mode
 * goes through SwitchingModeHelper, and both time arrays go through TimeIntervalSeqHelper. extract
 * closes the Any's input stream whether decoding succeeds or fails. The TypeCode is built once
 * under a lock and cached.
 */
package alma.Correlator;

abstract public class BinSwitching_tHelper
{
  private static String  _id = "IDL:alma/Correlator/BinSwitching_t:1.0";

  /**
   * Attaches this struct's TypeCode to the Any, then streams the record into it with write.
   */
  public static void insert (org.omg.CORBA.Any a, alma.Correlator.BinSwitching_t that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  /**
   * If read throws, the stream is closed and the original Throwable is rethrown. Only when that
   * close itself throws IOException is the error replaced by a RuntimeException carrying the close
   * failure.
   */
  public static alma.Correlator.BinSwitching_t extract (org.omg.CORBA.Any a)
  {
    org.omg.CORBA.portable.InputStream in = a.create_input_stream ();
    alma.Correlator.BinSwitching_t value;
    try
    {
      value = read (in);
    }
    catch (Throwable e)
    {
      try
      {
        in.close ();
      }
      catch (java.io.IOException e1)
      {
        throw new RuntimeException ("Unexpected exception " + e1.toString ());
      }
      throw e;
    }
    // On success the decoded value is returned only after the stream closes. A close failure
    // discards the value and throws RuntimeException instead.
    try
    {
      in.close ();
      return value;
    }
    catch (java.io.IOException e)
    {
      throw new RuntimeException ("Unexpected exception " + e.toString ());
    }
  }

  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Double-checked locking builds the struct TypeCode at most once. _tcOf_members0 is reused as
   * scratch for each member's type, and slots 0 to 3 follow the field order of read and write.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (alma.Correlator.BinSwitching_tHelper.class)
      {
        if (__typeCode == null)
        {
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_enum_tc (alma.SwitchingModeMod.SwitchingModeHelper.id (), "SwitchingMode",
              new String[] {"NO_SWITCHING", "LOAD_SWITCHING", "POSITION_SWITCHING", "PHASE_SWITCHING",
              "FREQUENCY_SWITCHING", "NUTATOR_SWITCHING", "CHOPPER_WHEEL"});
          _members0[0] = new org.omg.CORBA.StructMember (
            "SwitchingType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "numberOfPositions",
            _tcOf_members0,
            null);
          // dwellTime and deadTime both get a TimeIntervalSeq alias with the same id. Bound 0
          // makes each of these sequences unbounded.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (alma.ACS.TimeIntervalSeqHelper.id (), "TimeIntervalSeq",
              org.omg.CORBA.ORB.init ().create_sequence_tc (0, alma.ACS.TimeIntervalHelper.type ()));
          _members0[2] = new org.omg.CORBA.StructMember (
            "dwellTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (alma.ACS.TimeIntervalSeqHelper.id (), "TimeIntervalSeq",
              org.omg.CORBA.ORB.init ().create_sequence_tc (0, alma.ACS.TimeIntervalHelper.type ()));
          _members0[3] = new org.omg.CORBA.StructMember (
            "deadTime",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (alma.Correlator.BinSwitching_tHelper.id (), "BinSwitching_t", _members0);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Fields are read in exactly the order write emits them, because CDR carries no field names.
   * Reordering these lines would misalign every later field.
   */
  public static alma.Correlator.BinSwitching_t read (org.omg.CORBA.portable.InputStream istream)
  {
    alma.Correlator.BinSwitching_t value = new alma.Correlator.BinSwitching_t ();
    value.SwitchingType = alma.SwitchingModeMod.SwitchingModeHelper.read (istream);
    value.numberOfPositions = istream.read_long ();
    value.dwellTime = alma.ACS.TimeIntervalSeqHelper.read (istream);
    value.deadTime = alma.ACS.TimeIntervalSeqHelper.read (istream);
    return value;
  }

  /**
   * value is dereferenced directly, so a null record throws NullPointerException before anything
   * is written.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, alma.Correlator.BinSwitching_t value)
  {
    alma.SwitchingModeMod.SwitchingModeHelper.write (ostream, value.SwitchingType);
    ostream.write_long (value.numberOfPositions);
    alma.ACS.TimeIntervalSeqHelper.write (ostream, value.dwellTime);
    alma.ACS.TimeIntervalSeqHelper.write (ostream, value.deadTime);
  }

}
