package alma.Correlator;

/**
 * Static 12m 2 ants
 */
public interface CORRELATOR_12m_2ANTS {
    public final static String value = "CORRELATOR_12m_2ANTS";
}
