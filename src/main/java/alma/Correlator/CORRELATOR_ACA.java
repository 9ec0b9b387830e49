/*
 * Holds one string constant whose value is the interface's own name.
 */
package alma.Correlator;

/**
 * Static ACA
 */
public interface CORRELATOR_ACA {
    public final static String value = "CORRELATOR_ACA";
}
