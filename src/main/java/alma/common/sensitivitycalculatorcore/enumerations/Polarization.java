package alma.common.sensitivitycalculatorcore.enumerations;

/**
 * Number of polarizations observed; the engine multiplies the bandwidth by the count.
 */
public enum Polarization {

	SINGLE(1),
	DUAL(2);

	public final int count;

	Polarization(int count){
		this.count = count;
	}
}
