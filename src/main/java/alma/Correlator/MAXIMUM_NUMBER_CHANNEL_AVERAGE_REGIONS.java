package alma.Correlator;

// maximum number of channel average regions
public interface MAXIMUM_NUMBER_CHANNEL_AVERAGE_REGIONS 
{
  public static final short value = (short)(32);
}
