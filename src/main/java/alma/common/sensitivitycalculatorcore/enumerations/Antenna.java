package alma.common.sensitivitycalculatorcore.enumerations;

import alma.common.sensitivitycalculatorcore.calc.SensitivityCalculatorEngine;

/**
 * Antenna types by dish diameter.
 */
public enum Antenna {

	ANTENNA_12M(12.0),
	ANTENNA_7M(7.0);

	private final double diameter;

	Antenna(double diameter){
		this.diameter = diameter;
	}

	/**
	 * @return the dish diameter in metres
	 */
	public double getDiameter(){
		return diameter;
	}

	/**
	 * Primary beam BEAMSIZE_FACTOR * wavelength / diameter; at 345 GHz a 12m dish gives about
	 * 17.9 arcsec.
	 * 
	 * @return the beamsize in arcsecs
	 */
	public double getBeamSize(double frequencyGHz){
		double wavelength = SensitivityCalculatorEngine.C / (frequencyGHz * SensitivityCalculatorEngine.GIGAHERTZ_TO_HERTZ);
		return Math.toDegrees(SensitivityCalculatorEngine.BEAMSIZE_FACTOR * wavelength / diameter) * 3600.0;
	}
}
