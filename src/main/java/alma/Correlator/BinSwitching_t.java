/*
 * Plain data record for bin switching settings, whose four fields are the ones
 * BinSwitching_tHelper reads and writes in order.
 */
package alma.Correlator;

public final class BinSwitching_t implements org.omg.CORBA.portable.IDLEntity
{
  private static final long serialVersionUID = 1L;
  public alma.SwitchingModeMod.SwitchingMode SwitchingType = null;
  public int numberOfPositions = (int)0;
  /**
   * Held by reference. Each entry is a TimeInterval carried as a Java long, and the no-arg
   * constructor leaves both arrays null.
   */
  public long[] dwellTime = null;
  public long[] deadTime = null;

  public BinSwitching_t ()
  {
  } // ctor

  public BinSwitching_t (alma.SwitchingModeMod.SwitchingMode _SwitchingType, int _numberOfPositions, long[] _dwellTime, long[] _deadTime)
  {
    SwitchingType = _SwitchingType;
    numberOfPositions = _numberOfPositions;
    dwellTime = _dwellTime;
    deadTime = _deadTime;
  } // ctor

} // class BinSwitching_t
