/*
 * Converts arrays of the two-valued atmospheric phase correction enum to and from CORBA streams
 * and Any values. write emits a length followed by each element through the element helper, and
 * read reverses that. type builds an alias TypeCode over an unbounded sequence of that enum, since
 * a bound of 0 means unbounded.
 */
package alma.Correlator;

import alma.AtmPhaseCorrectionMod.AtmPhaseCorrection;
import alma.AtmPhaseCorrectionMod.AtmPhaseCorrectionHelper;

public abstract class AtmPhaseCorrectionSeqHelper
{
    public static void insert(final org.omg.CORBA.Any any, final AtmPhaseCorrection[] s)
    {
        any.type(type());
        write(any.create_output_stream(), s );
    } // insert

    public static AtmPhaseCorrection[] extract(final org.omg.CORBA.Any any)
    {
        // An Any whose type has the null kind is refused with BAD_OPERATION before any stream is
        // created or read.
        if ( any.type().kind() == org.omg.CORBA.TCKind.tk_null ) {
            throw new org.omg.CORBA.BAD_OPERATION( "Can't extract from Any with null type." );
        }
        return read( any.create_input_stream() );
    } // extract

    private static volatile org.omg.CORBA.TypeCode _type = null;
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            synchronized (AtmPhaseCorrectionSeqHelper.class)
            {
                if (_type == null) {
                    _type = org.omg.CORBA.ORB.init().create_alias_tc(id(), "AtmPhaseCorrectionSeq", org.omg.CORBA.ORB.init().create_sequence_tc(0, org.omg.CORBA.ORB.init().create_enum_tc(AtmPhaseCorrectionHelper.id(),"AtmPhaseCorrection",new String[] {"AP_UNCORRECTED","AP_CORRECTED"})));
                } // if
            } // sync
        }
        return _type;
    } // type

    public static String id()
    {
        return "IDL:alma/Correlator/AtmPhaseCorrectionSeq:1.0";
    } // id

    public static AtmPhaseCorrection[] read(final org.omg.CORBA.portable.InputStream _in)
    {
        final int _l_result1 = _in.read_long();
        try {
            final int x = _in.available(); // reject lengths larger than the remaining data
            // When available() reports 0 or throws, the check is skipped and the length is
            // trusted; with 10 bytes left and a length of 50, MARSHAL is raised before the array
            // is allocated.
            if ( x > 0 && _l_result1 > x ) {
                throw new org.omg.CORBA.MARSHAL( "Sequence length too large. Only " + x + " available and trying to assign " + _l_result1 );
            }
        } catch( java.io.IOException ex ) {
            // ignore
        }
        final AtmPhaseCorrection _result[] = new AtmPhaseCorrection[ _l_result1 ];
        for (int i = 0; i < _result.length; i++) {
            _result[i] = AtmPhaseCorrectionHelper.read(_in);
        } // for
        return _result;
    } // read

    public static void write(final org.omg.CORBA.portable.OutputStream _out, final AtmPhaseCorrection[] _s)
    {
        // The array must be non-null; its length goes first so that read can size the result.
        _out.write_long(_s.length);
        for (int _i = 0; _i < _s.length; _i++) {
            AtmPhaseCorrectionHelper.write( _out, _s[_i]);
        } // for
    } // write

} // AtmPhaseCorrectionSeqHelper
