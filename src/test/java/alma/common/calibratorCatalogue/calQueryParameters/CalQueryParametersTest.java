/*
 * Checks that a CalQueryParameters object written to XML and read back keeps every set value, its
 * unset state and its validity, and that an unknown calibration use is rejected. Two helpers
 * flatten the seven numeric fields and their has-flags into arrays, so one assertion compares them
 * all in a fixed order.
 */
package alma.common.calibratorCatalogue.calQueryParameters;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;

import org.exolab.castor.xml.MarshalException;
import org.junit.Test;

import alma.common.calibratorCatalogue.calQueryParameters.types.CalibrationUseType;

public class CalQueryParametersTest {

  /**
   * Order is right ascension, declination, radius, min and max frequency, min and max flux;
   * flags() uses the same order so the two arrays line up index by index.
   */
  private static double[] values(CalQueryParameters p) {
    return new double[] {p.getRightAscension(), p.getDeclination(), p.getRadius(), p.getMinFrequency(),
      p.getMaxFrequency(), p.getMinFlux(), p.getMaxFlux()};
  }

  private static boolean[] flags(CalQueryParameters p) {
    return new boolean[] {p.hasRightAscension(), p.hasDeclination(), p.hasRadius(), p.hasMinFrequency(),
      p.hasMaxFrequency(), p.hasMinFlux(), p.hasMaxFlux()};
  }

  @Test
  public void marshalAndUnmarshalKeepEveryField() throws Exception {
    CalQueryParameters p = new CalQueryParameters();
    p.setRightAscension(12.5);
    p.setDeclination(-30);
    p.setMinFrequency(8.4e10);
    p.setCalibrationUse(CalibrationUseType.PHASE);
    p.setEarliestObservation(new Date(1100000000123L));
    p.setLatestObservation(new Date(1200000000456L));
    StringWriter out = new StringWriter();
    p.marshal(out);
    // The marshalled XML must hold no text "valid", so the object's validity state does not leak
    // into the document.
    assertFalse(out.toString(), out.toString().contains("valid"));

    CalQueryParameters q = CalQueryParameters.unmarshalCalQueryParameters(new StringReader(out.toString()));
    // Delta 0 demands exact equality, including unset fields, whose defaults must match on both
    // sides.
    assertArrayEquals(values(p), values(q), 0);
    // Only right ascension, declination and min frequency were set, so only indexes 0, 1 and 3
    // report true after the round trip.
    assertArrayEquals(new boolean[] {true, true, false, true, false, false, false}, flags(q));
    assertSame(CalibrationUseType.PHASE, q.getCalibrationUse());
    // The dates carry millisecond parts (123 and 456), so the comparison also proves milliseconds
    // survive.
    assertEquals(p.getEarliestObservation(), q.getEarliestObservation());
    assertEquals(p.getLatestObservation(), q.getLatestObservation());
    q.validate();
    assertTrue(q.isValid());
  }

  /**
   * SUNSHINE is not a CalibrationUseType value, so reading it must raise MarshalException rather
   * than yield a null or default.
   */
  @Test(expected = MarshalException.class)
  public void unknownCalibrationUseFailsToUnmarshal() throws Exception {
    CalQueryParameters.unmarshalCalQueryParameters(new StringReader(
      "<calQueryParameters><calibrationUse>SUNSHINE</calibrationUse></calQueryParameters>"));
  }

}
