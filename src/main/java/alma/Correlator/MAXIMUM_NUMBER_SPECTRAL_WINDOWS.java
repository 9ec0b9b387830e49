package alma.Correlator;

// maximum number of spectral windows
public interface MAXIMUM_NUMBER_SPECTRAL_WINDOWS 
{
  public static final short value = (short)(64);
}
