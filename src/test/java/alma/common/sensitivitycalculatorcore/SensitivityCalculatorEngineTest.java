/*
 * Tests the sensitivity engine against closed-form formulas rebuilt here: the radiometer equation
 * for each array, sky and system temperatures at a known elevation, and beam sizes. Each test
 * starts from the same 345 GHz, dual-polarization setup built by observation(). It also checks the
 * forward and inverse calculations agree, and that an out-of-band frequency or a never-rising
 * source makes the getters return null and the calculations throw.
 */
package alma.common.sensitivitycalculatorcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import alma.common.sensitivitycalculatorcore.calc.SensitivityCalculatorEngine;
import alma.common.sensitivitycalculatorcore.calc.SensitivityCalculatorEngine.UserSensitivityType;
import alma.common.sensitivitycalculatorcore.enumerations.Polarization;
import alma.common.sensitivitycalculatorcore.exceptions.BeamsizeNotSpecifiedException;
import alma.common.sensitivitycalculatorcore.exceptions.InvalidFrequencyException;
import alma.common.sensitivitycalculatorcore.exceptions.SourceNeverVisibleException;
import alma.common.sensitivitycalculatorcore.lookup.WaterVaporColumns;

public class SensitivityCalculatorEngineTest {

	/**
	 * Site latitude in degrees; adding 60 gives a declination whose transit is 60 degrees from the
	 * zenith.
	 */
	private static final double LATITUDE = -23.02271113;
	/**
	 * Boltzmann constant in J/K, shared by the radiometer formula and the h·nu/k term.
	 */
	private static final double K = 1.380649e-23;

	/** 345 GHz, 7.5 GHz in two polarizations, a source near the zenith, a manual water column. */
	private static SensitivityCalculatorEngine observation(){
		SensitivityCalculatorEngine e = new SensitivityCalculatorEngine();
		e.setObservingFrequencyInGHZ(345.0);
		e.setBandwidth(7.5e9);
		e.setPolarization(Polarization.DUAL);
		e.setRaDec(-23.0);
		e.setWaterVapourChoiceType("Manual");
		e.setWaterVapourColumnDensity("0.913mm");
		return e;
	}

	/**
	 * Rebuilds the expected flux sensitivity: aperture area times 0.7, a count of n(n-1) for an
	 * interferometer or n for single dish, bandwidth 1.5e10 (7.5 GHz times two polarizations) and
	 * 60 s; 1e26 turns W/m²/Hz into Jy. For 50 antennas m is 2450.
	 */
	private static double radiometer(double tsys, int n, double diameter, boolean interferometry){
		double area = 0.7 * Math.PI * diameter * diameter / 4.0;
		double m = interferometry ? n * (n - 1.0) : n;
		return 2.0 * K * tsys / (0.8448 * area * Math.sqrt(m * 1.5e10 * 60.0)) * 1e26;
	}

	@Test
	public void sensitivityFromTime() throws Exception {
		SensitivityCalculatorEngine e = observation();
		e.set12MIntegrationTimeInSec(60.0);
		e.set7MIntegrationTimeInSec(60.0);
		e.setTPIntegrationTimeInSec(60.0);
		e.calcSensitivity();
		double tsys = e.getTsysInKelvin();
		// Expected antenna counts are 50 for the 12 m array, 12 for the 7 m array and 4 for total
		// power.
		assertEquals(radiometer(tsys, 50, 12.0, true), e.get12MSensitivityInJ(), 1e-12);
		assertEquals(radiometer(tsys, 12, 7.0, true), e.get7MSensitivityInJ(), 1e-12);
		assertEquals(radiometer(tsys, 4, 12.0, false), e.getTPSensitivityInJ(), 1e-12);
		// The 12 m array must give the smaller, that is better, noise figure.
		assertTrue(e.get12MSensitivityInJ() > 0.0 && e.get12MSensitivityInJ() < e.get7MSensitivityInJ());

		// A kelvin unit needs a beamsize, which this setup never provides, so the same calculation
		// now throws.
		e.set12MSensitivityUnit(UserSensitivityType.K);
		assertThrows(BeamsizeNotSpecifiedException.class, e::calcSensitivity);
	}

	@Test
	public void timeFromSensitivity() throws Exception {
		SensitivityCalculatorEngine first = observation();
		first.set12MIntegrationTimeInSec(60.0);
		first.set7MIntegrationTimeInSec(60.0);
		first.setTPIntegrationTimeInSec(60.0);
		first.calcSensitivity();

		// A fresh engine with only the sensitivities set must invert them back to the 60 s that
		// produced them.
		SensitivityCalculatorEngine e = observation();
		e.set12MSensitivityInJ(first.get12MSensitivityInJ());
		e.set7MSensitivityInJ(first.get7MSensitivityInJ());
		e.setTPSensitivityInJ(first.getTPSensitivityInJ());
		e.calcIntegration();
		assertEquals(60.0, e.get12MIntegrationTimeInSecs(), 1e-9);
		assertEquals(60.0, e.get7MIntegrationTimeInSecs(), 1e-9);
		assertEquals(60.0, e.getTPIntegrationTimeInSecs(), 1e-9);
	}

	@Test
	public void temperaturesAtThirtyDegreesElevation() {
		SensitivityCalculatorEngine e = observation();
		e.setRaDec(LATITUDE + 60.0); // transits at 30 degrees, airmass 2
		double tau = e.getAtmData().getTau();
		// h·nu/k at 345 GHz, about 16.56 K.
		double hnuk = 6.62607015e-34 * 345e9 / K;
		// Converts the zenith sky temperature from the atmosphere data into a Planck brightness
		// temperature.
		double tskyZenith = hnuk / (Math.exp(hnuk / e.getAtmData().getTsky()) - 1.0);
		// At airmass 2 the sky term scales by (1-e^{-2τ})/(1-e^{-τ}), which equals 1+e^{-τ}.
		assertEquals(tskyZenith * (1.0 - Math.exp(-2.0 * tau)) / (1.0 - Math.exp(-tau)), e.getTskyEl(), 1e-9);
		assertEquals(147.0, e.getTrx(), 0.0);
		// Expected system temperature uses 0.95 forward efficiency, a 270 K ambient term and
		// e^{2τ} for airmass 2.
		double tsys = (e.getTrx() + 0.95 * e.getTskyEl() + 0.05 * 270.0) * Math.exp(2.0 * tau) / 0.95;
		assertEquals(tsys, e.getTsysInKelvin(), 1e-9);
	}

	@Test
	public void automaticWaterVapourChoiceDependsOnFrequency() {
		SensitivityCalculatorEngine e = observation();
		e.setWaterVapourChoiceType("Automatic Choice");
		e.setObservingFrequencyInGHZ(100.0);
		String at100 = e.getWaterVapourColumnDensity();
		e.setObservingFrequencyInGHZ(870.0);
		String label = e.getWaterVapourColumnDensity();
		assertNotEquals(at100, label);

		// the chosen column passes at least half the signal and the next wetter one does not
		e.setWaterVapourChoiceType("Manual");
		assertTrue(Math.exp(-e.getAtmData().getTau()) >= 0.5);
		// Stepping the column index by one gives the next wetter label.
		e.setWaterVapourColumnDensity(WaterVaporColumns.getWVIndexLabel(WaterVaporColumns.wvindexSelector(label) + 1));
		assertTrue(Math.exp(-e.getAtmData().getTau()) < 0.5);
	}

	@Test
	public void beamsizesAndUserUnits() throws Exception {
		SensitivityCalculatorEngine e = observation();
		// At 345 GHz the 7 m beam is about 5.97 arcseconds.
		assertEquals(5.97, e.get7MBeamsizeInArcsecs(), 0.01);
		double lambda = SensitivityCalculatorEngine.C / 345e9;
		// Total-power beam is 1.2λ/D; with λ about 0.869 mm and D 12 m that is about 17.9
		// arcseconds.
		assertEquals(Math.toDegrees(1.2 * lambda / 12.0) * 3600.0, e.getTPBeamsizeInArcsecs(), 1e-9);

		e.set12MIntegrationTimeInSec(60.0);
		e.calc12MSensitivity();
		e.set12MSensitivityUnit(UserSensitivityType.MJY);
		// Millijansky and microjansky values are the jansky value times 1e3 and 1e6.
		assertEquals(1e3 * e.get12MSensitivityInJ(), e.get12MSensitivityInUserUnit(), 1e-12);
		e.set12MSensitivityUnit(UserSensitivityType.UJY);
		assertEquals(1e6 * e.get12MSensitivityInJ(), e.get12MSensitivityInUserUnit(), 1e-9);
	}

	@Test
	public void frequencyOutsideEveryBand() {
		SensitivityCalculatorEngine e = observation();
		// 550 GHz falls in no receiver band, so Tsys and Trx are null and the calculation throws.
		e.setObservingFrequencyInGHZ(550.0);
		assertNull(e.getTsysInKelvin());
		assertNull(e.getTrx());
		assertThrows(InvalidFrequencyException.class, e::calcSensitivity);
	}

	@Test
	public void sourceThatNeverRises() {
		SensitivityCalculatorEngine e = observation();
		// At latitude -23 a source at declination +70 peaks at 90-93 = -3 degrees, below the
		// horizon.
		e.setRaDec(70.0);
		assertNull(e.getTsysInKelvin());
		assertThrows(SourceNeverVisibleException.class, e::calcSensitivity);
	}
}
