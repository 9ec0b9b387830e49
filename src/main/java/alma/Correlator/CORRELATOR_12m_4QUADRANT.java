/*
 * Holds one string constant whose value is the interface's own name.
 */
package alma.Correlator;

/**
 * Static 12m 4 quadrants
 */
public interface CORRELATOR_12m_4QUADRANT {
    public final static String value = "CORRELATOR_12m_4QUADRANT";
}
