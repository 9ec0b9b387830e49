/*
 * Holds one string constant whose value is the interface's own name.
 */
package alma.Correlator;

/**
 * Static 12m 1 quadrant
 */
public interface CORRELATOR_12m_1QUADRANT {
    public final static String value = "CORRELATOR_12m_1QUADRANT";
}
