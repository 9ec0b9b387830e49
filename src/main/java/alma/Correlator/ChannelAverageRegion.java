package alma.Correlator;

/**
	 *This is a Channel Average Region data structure.
	 * It specifies one group of spectral averaged channels.
	 */
public final class ChannelAverageRegion implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;

  /**
      * The first channel in this region
      */
  public int startChannel = (int)0;

  /**
      * Number of channels in this region
      */
  public int numberChannels = (int)0;

  public ChannelAverageRegion ()
  {
  } // ctor

  public ChannelAverageRegion (int _startChannel, int _numberChannels)
  {
    startChannel = _startChannel;
    numberChannels = _numberChannels;
  } // ctor

} // class ChannelAverageRegion
