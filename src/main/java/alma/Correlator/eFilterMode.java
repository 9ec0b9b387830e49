/*
 * An enum-style class with two shared instances that map the integer codes 0 and 1 to FILTER_TDM
 * and FILTER_FDM. from_int turns a code back into its shared instance and rejects any other code
 * with BAD_PARAM. readResolve sends deserialized copies through from_int, so == comparisons
 * against the constants still hold.
 */
package alma.Correlator;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eFilterMode
    implements IDLEntity {
    private static final long serialVersionUID = 1L;
    // Member data.
    private int value = -1;
    // Enumerator values.
    public final static int _FILTER_TDM = 0;
    public final static eFilterMode FILTER_TDM = new eFilterMode(_FILTER_TDM);
    public final static int _FILTER_FDM = 1;
    public final static eFilterMode FILTER_FDM = new eFilterMode(_FILTER_FDM);
    public int value() {
        return value;
    }
    public static eFilterMode from_int(int value) {
        switch (value) {
            case _FILTER_TDM: return FILTER_TDM;
            case _FILTER_FDM: return FILTER_FDM;
            default: throw new BAD_PARAM();
        }
    }
    /**
     * Throws BAD_PARAM instead of returning text if the code is neither 0 nor 1.
     */
    public String toString() {
        switch (value) {
            case _FILTER_TDM: return "FILTER_TDM";
            case _FILTER_FDM: return "FILTER_FDM";
            default: throw new BAD_PARAM();
        }
    }
    /**
     * Protected in a final class, so new instances can be created only from this package.
     */
    protected eFilterMode(int i) { value = i; }
    Object readResolve() throws ObjectStreamException { return from_int(value()); }
}
