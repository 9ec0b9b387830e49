/*
 * Checks that a ConfigMode struct and three Correlator enums survive a round trip through a CORBA
 * Any and a typecode-driven copy. It also checks that turning an out-of-range integer into a
 * StokesParameter is refused with BAD_PARAM.
 */
package alma.Correlator;

import static alma.IdlAssert.assertSameFields;
import static alma.IdlAssert.copy;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

import alma.CorrelationBitMod.CorrelationBit;
import alma.StokesParameterMod.StokesParameter;

public class CorrelatorModesMarshalTest {

	@Test
	public void configModeAndItsEnumsGoThroughAnAny() {
		ConfigMode mode = new ConfigMode(1875.0f, 4096, CorrelationBit.BITS_3x3, true, ePolarization.POLZ_FULL,
				eFilterMode.FILTER_FDM);
		Any any = ORB.init().create_any();
		ConfigModeHelper.insert(any, mode);
		assertSameFields(mode, ConfigModeHelper.extract(any));
		assertSameFields(mode, ConfigModeHelper.extract(copy(any, ConfigModeHelper.type())));

		// One Any is reused: each insert replaces both its value and its typecode. assertSame can
		// compare identity because the IDL enum mapping keeps one instance per value.
		ePolarizationHelper.insert(any, ePolarization.POLZ_SINGLE_Y);
		assertSame(ePolarization.POLZ_SINGLE_Y, ePolarizationHelper.extract(copy(any, ePolarizationHelper.type())));
		eFilterModeHelper.insert(any, eFilterMode.FILTER_FDM);
		assertSame(eFilterMode.FILTER_FDM, eFilterModeHelper.extract(copy(any, eFilterModeHelper.type())));
		eFractionHelper.insert(any, eFraction.FRACTION_ONE_EIGHTH);
		assertSame(eFraction.FRACTION_ONE_EIGHTH, eFractionHelper.extract(copy(any, eFractionHelper.type())));
	}

	@Test(expected = BAD_PARAM.class)
	public void unknownEnumValueIsRefused() {
		// One past _PANGLE is expected to name no StokesParameter, so from_int must throw.
		StokesParameter.from_int(StokesParameter._PANGLE + 1);
	}
}
