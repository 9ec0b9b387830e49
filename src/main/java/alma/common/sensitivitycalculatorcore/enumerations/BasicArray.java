package alma.common.sensitivitycalculatorcore.enumerations;

/**
 * The three arrays with their antenna type and design number of antennas; the total power
 * array adds the signals of its antennas instead of correlating pairs of them.
 */
public enum BasicArray {

	ARRAY_12M(Antenna.ANTENNA_12M, 50, true),
	ARRAY_7M(Antenna.ANTENNA_7M, 12, true),
	ARRAY_TP(Antenna.ANTENNA_12M, 4, false);

	public final Antenna antenna;
	private final int numberAntennas;
	private final boolean interferometry;

	BasicArray(Antenna antenna, int numberAntennas, boolean interferometry){
		this.antenna = antenna;
		this.numberAntennas = numberAntennas;
		this.interferometry = interferometry;
	}

	public int getNumberAntennas(){
		return numberAntennas;
	}

	public boolean isInterferometry(){
		return interferometry;
	}
}
