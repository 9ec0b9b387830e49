/*
 * Holds an atmospheric phase correction array for out and inout parameters, passing reads, writes
 * and TypeCode lookups to the sequence helper.
 */
package alma.Correlator;

import alma.AtmPhaseCorrectionMod.AtmPhaseCorrection;

public final class AtmPhaseCorrectionSeqHolder implements org.omg.CORBA.portable.Streamable
{
    public AtmPhaseCorrection[] value;
    public AtmPhaseCorrectionSeqHolder() {
    } // ctor
    public AtmPhaseCorrectionSeqHolder(final AtmPhaseCorrection[] initial) {
        value = initial;
    } // ctor
    public org.omg.CORBA.TypeCode _type() {
        return AtmPhaseCorrectionSeqHelper.type();
    } // _type
    public void _read(final org.omg.CORBA.portable.InputStream in) {
        // Reading replaces the array reference with a new array sized from the stream's length
        // prefix.
        value = AtmPhaseCorrectionSeqHelper.read(in);
    } // _read
    public void _write(final org.omg.CORBA.portable.OutputStream out) {
        AtmPhaseCorrectionSeqHelper.write( out, value);
    } // _write
} // AtmPhaseCorrectionSeqHolder
