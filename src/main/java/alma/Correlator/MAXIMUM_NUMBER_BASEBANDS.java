package alma.Correlator;

// maximum number of basebands
public interface MAXIMUM_NUMBER_BASEBANDS 
{
  public static final short value = (short)(4);
}
