/*
 * Holds the inputs of one observation (frequency, bandwidth, polarization, coordinate and water
 * vapour choice) and three per-array parameter sets for the 12m, 7m and TP arrays, and hands them
 * to ExposureTimeCalculator and the lookup tables. The per-array classes are inner classes, so
 * every calculation reads the outer object's current settings at call time; set the observation
 * fields before calling any calc method. Sensitivity and integration time are two directions of
 * one calculation: calcSensitivity stores a sensitivity in Jy from the stored integration time,
 * and calcIntegrationTime stores a time from the stored sensitivity. Water vapour lookups go
 * through getWvIndex, which in automatic mode also rewrites the stored column label.
 */
package alma.common.sensitivitycalculatorcore.calc;

import alma.common.sensitivitycalculatorcore.enumerations.BasicArray;
import alma.common.sensitivitycalculatorcore.enumerations.Polarization;
import alma.common.sensitivitycalculatorcore.exceptions.BeamsizeNotSpecifiedException;
import alma.common.sensitivitycalculatorcore.exceptions.InvalidFrequencyException;
import alma.common.sensitivitycalculatorcore.exceptions.SourceNeverVisibleException;
import alma.common.sensitivitycalculatorcore.lookup.AtmosphereTable;
import alma.common.sensitivitycalculatorcore.lookup.ReceiverTemperature;
import alma.common.sensitivitycalculatorcore.lookup.WaterVaporColumns;

/**
 * This class is used to encapsulate the parameters for an observation , but not contain the actual
 * calculation of integration times or sensitivities
 */
public class SensitivityCalculatorEngine {

	public static final double C = 299792458; // speed of light in metres/sec

	/**
	 * Used by getWavelengthFromFrequency to turn GHz into Hz before dividing the speed of light by
	 * it.
	 */
	public static final double GIGAHERTZ_TO_HERTZ = 1.0e+9;

	public static final double BEAMSIZE_FACTOR = 1.2;


  /**
   * Unit in which a user states or reads a sensitivity; the stored sensitivity is always the value
   * in Jy, and K and MK also require a beamsize before calcSensitivity will run.
   */
  public enum UserSensitivityType {JY, MJY, K, MK, UJY};
	
	// per-array parameters

	private final ArrayParameters array12m;
	private final ArrayParameters array7m;
	private final ArrayParameters arrayTp;

	// and the rest of the inputs.
	private double observingFrequencyInGHZ = 345.0;
	private double bandwidth = 0.0;
	/**
	 * A single double handed as the source coordinate to the visibility, Tsys and elevation
	 * correction code together with the latitude.
	 */
	private double raDec = 0.0; // requires real world estimate
	private Polarization polarization = Polarization.DUAL;

	/**
	 * The exact string "Automatic Choice" is the marker tested by isWaterVapourAutoChoice; any
	 * other value, including null, means the stored column label is used as given.
	 */
	private String waterVapourChoiceType = "Automatic Choice";

	// null until chosen by the user or derived by the automatic choice
	private String waterVapourColumnDensity = null;

	/**
	 * Latitude in degrees, negative for the southern hemisphere, passed with raDec to every Tsys,
	 * sky and sensitivity call.
	 */
	private final double observatoryLatitude = -23.02271113;

	/**
	 * Each array starts with the antenna count of its BasicArray, which setNAntennas can later
	 * override.
	 */
	public SensitivityCalculatorEngine(){
		this.array12m = new ArrayParameters12m();
		this.array7m = new ArrayParameters7m();
		this.arrayTp = new ArrayParametersTP();
	}

  // Getter and setters follow.

	public double getObservingFrequencyInGHZ() {
		return observingFrequencyInGHZ;
	}

	public void setObservingFrequencyInGHZ(double ghz) {
		this.observingFrequencyInGHZ = ghz;
	}

	public double getBandwidth() {
		return bandwidth;
	}

	public double getRaDec() {
		return raDec;
	}

	public void setRaDec(double raDec) {
		this.raDec = raDec;
	}

	/**
	 * Bandwidth scaled by the polarization count; for example a count of 2 turns 7.5e9 into
	 * 1.5e10. It is 0 until setBandwidth is called.
	 */
	public double getEffectiveBandwidth() {
		return this.bandwidth * polarization.count;
	}

	public Polarization getPolarization() {
		return polarization;
	}

	public void setPolarization(Polarization polarization) {
		this.polarization = polarization;
	}
	
	/**
	 * 
	 * @return The user's choice of how the water vapour column is selected.
	 */
	public String getWaterVapourChoiceType() {
		return waterVapourChoiceType;
	}

	public void setWaterVapourChoiceType(String waterVapourChoiceType) {
		this.waterVapourChoiceType = waterVapourChoiceType;
	}


	public boolean isWaterVapourAutoChoice(){
		return "Automatic Choice".equals(
				this.waterVapourChoiceType);

	}
	
	/**
	 * This method always returns the actual value set for the water vapour column.  
	 * @return
	 */
	public String gettrueWaterVapourColumnDensity() {
		return this.waterVapourColumnDensity;
	}

	/**
	 * Get the user's choice of water vapour column to use.
	 * 
	 * If automatic selection is being used, the value returned will depend on the values of 
	 * the observing frequency and the RA/dec. 
	 * 
	 */
	public String getWaterVapourColumnDensity() {
    	
    // In automatic mode the label is rederived on every call and overwrites any value given to
    // setWaterVapourColumnDensity; in manual mode the stored value is returned and stays null if
    // never set.
    if ( isWaterVapourAutoChoice() ) {

			waterVapourColumnDensity = WaterVaporColumns.getWVIndexLabel(getWvIndex());

		}

		return waterVapourColumnDensity;
	}

	public void setWaterVapourColumnDensity(String waterVapourColumnDensity) {
		this.waterVapourColumnDensity = waterVapourColumnDensity;
	}



	private double getObservatoryLatitudeInDegrees() {
		return observatoryLatitude;
	}


/** Find the WVIndex implied by the frequency and choice for this set of inputs
  *
  */
	protected int getWvIndex() {

    // Automatic mode picks the index from frequency, coordinate and latitude and records its
    // label, so every calculation that calls this method also updates waterVapourColumnDensity.
    if ( isWaterVapourAutoChoice() ) {

      int ret = WaterVaporColumns.wvindexSelector(this.observingFrequencyInGHZ, this.raDec,
          this.observatoryLatitude);

      // also as a side-effect set the waterVapourColumnDensity property
      setWaterVapourColumnDensity(WaterVaporColumns.getWVIndexLabel(ret));
      return ret;

		} else {

      // Manual mode maps the stored label back to an index.
      return WaterVaporColumns.wvindexSelector(gettrueWaterVapourColumnDensity());
		}
	}

	public Double getTsysInKelvin()  {

		Double tsysInKelvin;
		// Failures to see the source or to handle the frequency are turned into a null result
		// instead of an exception, so callers must check for null.
		try {
			
			tsysInKelvin = ExposureTimeCalculator.getTsys(this.raDec, this.getObservatoryLatitudeInDegrees(),
				this.observingFrequencyInGHZ, this.getWvIndex());
		} catch (SourceNeverVisibleException e){
			tsysInKelvin = null;
		} catch (InvalidFrequencyException e){
			tsysInKelvin = null;
		}
		return tsysInKelvin;
	}
	
	
	/**
	 * @return The sky temperature adjusted to this observation's elevation
	 */
	public Double getTskyEl(){
		AtmosphereTable.Data atmdata = this.getAtmData();
		// No atmosphere data for this frequency and water vapour index yields null rather than an
		// exception.
		if(atmdata == null) {
			return null;
		}
        double f = this.getObservingFrequencyInGHZ();
        // The table sky temperature is first passed through planck at the observing frequency,
        // then corrected for elevation using the table opacity, the coordinate and the latitude.
        double tsky_p = ExposureTimeCalculator.planck(f, atmdata.getTsky());
        double tsky_zK = ExposureTimeCalculator.tskyElevationCorrection(tsky_p, 
                                        atmdata.getTau(), this.raDec, this.getObservatoryLatitudeInDegrees()); 

        
 		return tsky_zK;
	}
	
	public Double getTrx() {
		// An unsupported frequency gives null, matching getTsysInKelvin.
		try {
			return ReceiverTemperature.getReceiverTemperature(this.observingFrequencyInGHZ);
		} catch (InvalidFrequencyException e){
			return null;
		}
	}

	public AtmosphereTable.Data getAtmData(){

		// The lookup is keyed by frequency and the current water vapour index, so in automatic
		// mode it also refreshes the stored column label.
		return AtmosphereTable.getInstance().lookup(this.observingFrequencyInGHZ, this.getWvIndex());
	}


	/**
	 * Per-array settings and results; being inner, its calculations use the enclosing engine's
	 * frequency, bandwidth, polarization, coordinate and water vapour index.
	 */
	public abstract class ArrayParameters {

		protected final BasicArray array;
		protected int numberAntennas ;

		protected double corrEfficiency = 0.8448;
		protected double beamsize = 0.0; // arcsec
		protected double integrationTimeInSecs;
		protected double sensitivity;
        protected UserSensitivityType sensitivityType = UserSensitivityType.JY;

        public UserSensitivityType getUserSensitivityUnit() {
          return sensitivityType;
        }

        public void setUserSensitivityUnit(UserSensitivityType userSensitivityUnit) {
          this.sensitivityType = userSensitivityUnit;
        }

		ArrayParameters(BasicArray array){
			this.array = array;
			this.numberAntennas = array.getNumberAntennas();
		}


		/**
		 * Calculate Sensitivity
		 * 
		 * @throws BeamsizeNotSpecifiedException 
		 * @throws SourceNeverVisibleException 
		 * @throws InvalidFrequencyException 
		 */
		public Double calcSensitivity() throws InvalidFrequencyException, SourceNeverVisibleException, BeamsizeNotSpecifiedException {
			
			// Temperature units need a beam, so a non-positive stored beamsize field with K or MK
			// stops the calculation before any lookup.
			if (beamsize <= 0.0 & (sensitivityType == UserSensitivityType.K || sensitivityType == UserSensitivityType.MK)){
				String message = "Beamsize must be greater than 0.0 to specify sensitivity in one of the Temperature units, was " + beamsize; 
				throw new  BeamsizeNotSpecifiedException (message);	
			}

			// The result is a point-source sensitivity in Jy, derived from the stored integration
			// time together with this array's antenna count and diameter and whether the array is
			// used as an interferometer.
			Double fluxDensityInJ = ExposureTimeCalculator.pointSourceSensitivity(
			    this.integrationTimeInSecs, observingFrequencyInGHZ, getEffectiveBandwidth(),
			    corrEfficiency, raDec, numberAntennas, array.antenna.getDiameter(),
			    getObservatoryLatitudeInDegrees(), getWvIndex(), array.isInterferometry());

			// Stored so that calcIntegrationTime and the sensitivity getters see the latest value.
			this.sensitivity = fluxDensityInJ;
			
			return fluxDensityInJ;
		}


		/**
		 * Calculate integration time
		 * @throws BeamsizeNotSpecifiedException 
		 * @throws SourceNeverVisibleException 
		 * @throws InvalidFrequencyException 
		 */
		public Double calcIntegrationTime() throws InvalidFrequencyException, SourceNeverVisibleException, BeamsizeNotSpecifiedException {
				
			// With K or MK a non-positive target sensitivity clears the stored time to 0 before
			// throwing, so a stale time is not left behind.
			if ((this.sensitivityType.equals(UserSensitivityType.MK) || this.sensitivityType.equals(UserSensitivityType.K)) 
					&&  this.sensitivity <= 0.0 ){
	
				this.integrationTimeInSecs = 0.0;
				String message = "Beamsize must be greater than 0.0 to specify sensitivity in one of the Temperature units, was " + this.sensitivity; 
				throw new  BeamsizeNotSpecifiedException (message);	
			}
			
			// The inverse of calcSensitivity: the stored sensitivity in Jy is turned into the time
			// needed to reach it, with the same observation and array inputs.
			this.integrationTimeInSecs = ExposureTimeCalculator.pointSourceExposureTime(
					this.sensitivity,
					observingFrequencyInGHZ, getEffectiveBandwidth(), corrEfficiency,
					raDec, numberAntennas, array.antenna.getDiameter(),
					getObservatoryLatitudeInDegrees(), getWvIndex(),
					array.isInterferometry());
			
			return this.integrationTimeInSecs ; 
		}

		/**
		 * @return the number of antennas in this array
		 */
		public int getNAntennas(){
			return numberAntennas;
		}

		public void setNAntennas(int nAntennas){
			this.numberAntennas = nAntennas;

		}
		public double getCorrEfficiency(){
			return this.corrEfficiency;
		}

		public void setCorrEfficiency(double value){
			corrEfficiency = value;
		}
		/**
		 * @return the beamsize in arcsecs
		 */
		public abstract double getBeamsize() ;



		/**
		 * @return integration time in s
		 */

		public double getIntegrationTime(){
			return this.integrationTimeInSecs;
		}

		public double getSensitivity(){
			return this.sensitivity;  // sensitivity is independent of unit so no problem here
		}

		/**
		 * Converts the stored Jy value into the chosen unit; JY, K and MK all return it unchanged.
		 */
		public double getSensitivityInUser() {
		  switch(sensitivityType) {
				case UJY:
					return this.sensitivity * 1000000.0;
				case MJY:
					return this.sensitivity * 1000.0;
				case JY:
					return this.sensitivity;
				default:
					return this.sensitivity;
				}
		}
		@Override
		public String toString(){
			StringBuilder sb = new StringBuilder();
			sb.append("type=" + array).append(", ");
			sb.append("nAnt=" + this.numberAntennas).append(", ");
			sb.append("corrEff=" + this.corrEfficiency).append(", ");
			sb.append("beam=" + this.beamsize).append(", ");
			sb.append("time=" + this.integrationTimeInSecs).append(", ");
			sb.append("goal=" + this.sensitivity);
			return sb.toString();
		}

	}

	/**
	 * The 12m array reports exactly the beamsize the user stored, 0.0 if none was set.
	 */
	public class ArrayParameters12m extends ArrayParameters {

		ArrayParameters12m(){
			super(BasicArray.ARRAY_12M);
		}


		@Override
		public double getBeamsize() {
			return this.beamsize;
		}

	}

	public class ArrayParameters7m extends ArrayParameters {

		ArrayParameters7m(){
			super(BasicArray.ARRAY_7M);
		}

		/**
		 * The 7m beamsize is computed from the wavelength over a fixed 30 m baseline and ignores
		 * the stored field; at 345 GHz the wavelength is about 8.69e-4 m, giving about 2.90e-5
		 * rad, which is about 5.97 arcsec.
		 */
		@Override
		public double getBeamsize() {
			
			double baseline = 30.0;

			double arc = getWavelengthFromFrequency(observingFrequencyInGHZ);
			double beamsize = Math.toDegrees(arcAngle(arc, baseline)) * 3600.0;

			return beamsize;
		}

	}

	public class ArrayParametersTP extends ArrayParameters {

		ArrayParametersTP(){
			super(BasicArray.ARRAY_TP);
		}

		/**
		 * The TP beamsize comes from the antenna at the current frequency and ignores the stored
		 * field.
		 */
		@Override
		public double getBeamsize() {
			return this.array.antenna.getBeamSize(observingFrequencyInGHZ);
		}

	}


	//
	// Now the per-array calculation and accessor methods follow.
	//

	public void calc12MIntegrationTime() throws BeamsizeNotSpecifiedException, InvalidFrequencyException, SourceNeverVisibleException{
		this.array12m.calcIntegrationTime();

	}
	public void calc7MIntegrationTime() throws BeamsizeNotSpecifiedException, InvalidFrequencyException, SourceNeverVisibleException{
		this.array7m.calcIntegrationTime();

	}
	public void calcTPIntegrationTime () throws BeamsizeNotSpecifiedException, InvalidFrequencyException, SourceNeverVisibleException{
		this.arrayTp.calcIntegrationTime();

	}

	public double get12MIntegrationTimeInSecs() {
		return this.array12m.getIntegrationTime();
	}

	public double get7MIntegrationTimeInSecs() {
		return this.array7m.getIntegrationTime();
	}

	public double getTPIntegrationTimeInSecs() {
		return this.arrayTp.getIntegrationTime();
	}

	/**
	 * These setters store a time without any calculation; calcSensitivity for that array reads
	 * this value.
	 */
	public void set12MIntegrationTimeInSec(double secs){
		this.array12m.integrationTimeInSecs = secs;
	}

	public void set7MIntegrationTimeInSec(double secs){
		this.array7m.integrationTimeInSecs = secs;
	}

	public void setTPIntegrationTimeInSec(double secs){
		this.arrayTp.integrationTimeInSecs = secs;
	}

	/** Call these if the user sets the beamsize.
	 * 
	 * @param arcsecs The beamsize (resolution) in arcsecs
	 */
	public void set12MBeamsizeInArcsecs(double arcsecs){
		this.array12m.beamsize = arcsecs;
	}
	
	public void set7MBeamsizeInArcsecs(double arcsecs){
		this.array7m.beamsize = arcsecs;
	}

	public void setTPBeamsizeInArcsecs(double arcsecs){
		this.arrayTp.beamsize = arcsecs;
	}
	
	
	public void set12MSensitivityUnit(UserSensitivityType unit) {
		this.array12m.setUserSensitivityUnit(unit);
	}
	
	public void set7MSensitivityUnit(UserSensitivityType unit) {
		this.array7m.setUserSensitivityUnit(unit);
	}
	public void setTPSensitivityUnit(UserSensitivityType unit) {
		this.arrayTp.setUserSensitivityUnit(unit);
	}
	
	public void setNum12MAntennas(int nAntennas) {
		this.array12m.setNAntennas(nAntennas);
	}
	
	public void setNum7MAntennas(int nAntennas) {
		this.array7m.setNAntennas(nAntennas);
	}
	
	public void setNumTPAntennas(int nAntennas) {
		this.arrayTp.setNAntennas(nAntennas);
	}
	
	/**
	 * Return all fields for debugging
	 */
	 @Override
	public String toString(){
		StringBuilder sb = new StringBuilder ();
		sb.append("f=" + observingFrequencyInGHZ ).append(", ");
		sb.append("w=" + bandwidth).append(", ");
		sb.append("coords=" + raDec).append(", ");
		sb.append("poln=" + polarization).append(", ");
		sb.append("wvchoice=" + waterVapourChoiceType).append(", ");
		sb.append("wv=" + waterVapourColumnDensity).append(", ");
		sb.append(array12m.toString()).append("\n");
		sb.append(array7m.toString()).append("\n");
		sb.append(arrayTp.toString());
		return sb.toString();
	}

	public void calcTPSensitivity() throws BeamsizeNotSpecifiedException, InvalidFrequencyException, SourceNeverVisibleException{
		this.arrayTp.calcSensitivity();
	}

	public void  calc7MSensitivity() throws BeamsizeNotSpecifiedException, InvalidFrequencyException, SourceNeverVisibleException{
		this.array7m.calcSensitivity();
	}

	public void calc12MSensitivity() throws BeamsizeNotSpecifiedException, InvalidFrequencyException, SourceNeverVisibleException{
		this.array12m.calcSensitivity();
	}

	public int getNum12MAntennas() {
		return this.array12m.getNAntennas();
	}

	public int getNum7MAntennas() {
		return this.array7m.getNAntennas();
	}

	public int getNumTPAntennas() {
		return this.arrayTp.getNAntennas();
	}
	
	public double get7MBeamsizeInArcsecs() {
		return array7m.getBeamsize();
	}

	public double get12MBeamsizeInArcsecs(){
		return array12m.getBeamsize();
	}

	public double getTPBeamsizeInArcsecs(){
		return arrayTp.getBeamsize();
	}
	
	public double get12MSensitivityInUserUnit() {
	  return array12m.getSensitivityInUser();
	}
	
	public double get7MSensitivityInUserUnit() {
	  return array7m.getSensitivityInUser();
	}
	
	public double getTPSensitivityInUserUnit() {
	  return arrayTp.getSensitivityInUser();
	}
	
	public double get12MSensitivityInJ() {
		return this.array12m.getSensitivity();
	}
		
	public double get7MSensitivityInJ() {
		return this.array7m.getSensitivity();
	}
		
	public double getTPSensitivityInJ() {
		return this.arrayTp.getSensitivity();
	}
	
	/**
	 * The low level setters for sensitivity in Jy.
	 * 
	 * @param j
	 */
	public void set12MSensitivityInJ(double j) {
		this.array12m.sensitivity = j;
	}
		
	public void set7MSensitivityInJ(double j) {
		this.array7m.sensitivity = j;
	}
		
	public void setTPSensitivityInJ(double j) {
		this.arrayTp.sensitivity = j;
	}

	/**
	 * Small-angle ratio of wavelength to baseline, both in metres, giving radians.
	 */
	public double arcAngle(double arcInM, double baseInM){
		double angleInRad = arcInM/baseInM;
		return angleInRad;
	}

	/**
	 * For example 345 GHz is 3.45e11 Hz, and 299792458 / 3.45e11 is about 8.69e-4 m.
	 */
	public double getWavelengthFromFrequency(double freqInGHZ){
		double freqInHertz = freqInGHZ * GIGAHERTZ_TO_HERTZ;
		return C/freqInHertz;

	}

	/**
	 * @param bandwidth
	 */
	public void setBandwidth(double bandwidth) {
		this.bandwidth = bandwidth;
	}
 
	/**
	 * Calculates the sensitivity for the 12m, 7m and TP arrays in turn.
	 */
	public void calcSensitivity() throws BeamsizeNotSpecifiedException, SourceNeverVisibleException, InvalidFrequencyException{
		// The arrays run in this order and the first exception stops the rest, so later arrays
		// keep their previous results.
		calc12MSensitivity();
		calc7MSensitivity();
		calcTPSensitivity();
	}
		
	/**
	 * Calculates the integration time for the 12m, 7m and TP arrays in turn.
	 */
	public void calcIntegration() throws BeamsizeNotSpecifiedException, SourceNeverVisibleException, InvalidFrequencyException{
		// Same order and stopping rule as calcSensitivity; an array that throws on a temperature
		// unit has its time reset to 0 first.
		calc12MIntegrationTime();
		calc7MIntegrationTime();
		calcTPIntegrationTime();
	}
	
}
