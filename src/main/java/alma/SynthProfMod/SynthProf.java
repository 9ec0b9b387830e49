/*
 * Holds the synthesized profile kinds as an IDL enum with three shared instances, for codes 0 to
 * 2. from_int and toString throw BAD_PARAM for any other code. readResolve replaces each
 * deserialized copy with the shared instance of its code, so identity comparisons still hold.
 */
package alma.SynthProfMod;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class SynthProf
    implements IDLEntity {
    private static final long serialVersionUID = 1L;
    // Member data.
    private int value = -1;
    // Enumerator values.
    public final static int _NOSYNTH = 0;
    public final static SynthProf NOSYNTH = new SynthProf(_NOSYNTH);
    public final static int _ACACORR = 1;
    public final static SynthProf ACACORR = new SynthProf(_ACACORR);
    public final static int _ACA_CDP = 2;
    public final static SynthProf ACA_CDP = new SynthProf(_ACA_CDP);
    public int value() {
        return value;
    }
    public static SynthProf from_int(int value) {
        switch (value) {
            case _NOSYNTH: return NOSYNTH;
            case _ACACORR: return ACACORR;
            case _ACA_CDP: return ACA_CDP;
            // Codes other than 0, 1 and 2 end here, e.g. 3.
            default: throw new BAD_PARAM();
        }
    }
    public String toString() {
        switch (value) {
            case _NOSYNTH: return "NOSYNTH";
            case _ACACORR: return "ACACORR";
            case _ACA_CDP: return "ACA_CDP";
            default: throw new BAD_PARAM();
        }
    }
    protected SynthProf(int i) { value = i; }
    Object readResolve() throws ObjectStreamException { return from_int(value()); }
}
