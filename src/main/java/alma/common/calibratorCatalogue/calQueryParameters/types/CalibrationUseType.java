/*
 * Defines a closed set of calibration uses as shared constants, each pairing an int code from 0 to
 * 6 with its name. A static table maps each name to its constant, and valueOf reads that table.
 * Deserialization also goes through valueOf, so code can compare instances with ==. The table has
 * to be built after the constants, which depends on declaration order.
 */
package alma.common.calibratorCatalogue.calQueryParameters.types;

import java.util.Hashtable;

/**
 * Enumeration of calibration uses.
 */
public class CalibrationUseType implements java.io.Serializable {

  private int type = -1;

  private java.lang.String stringValue = null;

  public static final int AMPLITUDE_TYPE = 0;

  public static final alma.common.calibratorCatalogue.calQueryParameters.types.CalibrationUseType AMPLITUDE = 
    new alma.common.calibratorCatalogue.calQueryParameters.types.CalibrationUseType(AMPLITUDE_TYPE, "AMPLITUDE");

  public static final int PHASE_TYPE = 1;

  public static final alma.common.calibratorCatalogue.calQueryParameters.types.CalibrationUseType PHASE = 
    new alma.common.calibratorCatalogue.calQueryParameters.types.CalibrationUseType(PHASE_TYPE, "PHASE");

  public static final int POINTING_TYPE = 2;

  public static final alma.common.calibratorCatalogue.calQueryParameters.types.CalibrationUseType POINTING = 
    new alma.common.calibratorCatalogue.calQueryParameters.types.CalibrationUseType(POINTING_TYPE, "POINTING");

  public static final int POLARIZATION_TYPE = 3;

  public static final alma.common.calibratorCatalogue.calQueryParameters.types.CalibrationUseType POLARIZATION = 
    new alma.common.calibratorCatalogue.calQueryParameters.types.CalibrationUseType(POLARIZATION_TYPE, "POLARIZATION");

  public static final int FOCUS_TYPE = 4;

  public static final alma.common.calibratorCatalogue.calQueryParameters.types.CalibrationUseType FOCUS = 
    new alma.common.calibratorCatalogue.calQueryParameters.types.CalibrationUseType(FOCUS_TYPE, "FOCUS");

  public static final int BANDPASS_TYPE = 5;

  public static final alma.common.calibratorCatalogue.calQueryParameters.types.CalibrationUseType BANDPASS = 
    new alma.common.calibratorCatalogue.calQueryParameters.types.CalibrationUseType(BANDPASS_TYPE, "BANDPASS");

  public static final int UNDEFINED_TYPE = 6;

  public static final alma.common.calibratorCatalogue.calQueryParameters.types.CalibrationUseType UNDEFINED = 
    new alma.common.calibratorCatalogue.calQueryParameters.types.CalibrationUseType(UNDEFINED_TYPE, "UNDEFINED");

  /**
   * This must stay below all seven constants because static fields initialize in source order. If
   * it were placed above them, init would pass null values to Hashtable.put, which throws
   * NullPointerException.
   */
  private static java.util.Hashtable _memberTable = init();

  /**
   * Private, so the seven constants are the only instances.
   */
  private CalibrationUseType(int type, java.lang.String value) {
    this.type = type;
    this.stringValue = value;
  }

  /**
   * Hashtable gives no defined element order, so callers shouldn't rely on AMPLITUDE coming first.
   */
  public static java.util.Enumeration enumerate() {
    return _memberTable.elements();
  }

  public int getType() {
    return this.type;
  }

  private static java.util.Hashtable init() {
    Hashtable members = new Hashtable();
    members.put("AMPLITUDE", AMPLITUDE);
    members.put("PHASE", PHASE);
    members.put("POINTING", POINTING);
    members.put("POLARIZATION", POLARIZATION);
    members.put("FOCUS", FOCUS);
    members.put("BANDPASS", BANDPASS);
    members.put("UNDEFINED", UNDEFINED);
    return members;
  }

  /**
   * Swaps the freshly deserialized copy for the matching constant, which keeps identity
   * comparisons valid. A stored name missing from the table makes valueOf throw.
   */
  private java.lang.Object readResolve()
  {
    return valueOf(this.stringValue);
  }

  @Override
  public java.lang.String toString() {
    return this.stringValue;
  }

  /**
   * Lookup is exact and case-sensitive. For example, "PHASE" returns PHASE, while "phase", null or
   * an unlisted name throws IllegalArgumentException with the input quoted in the message.
   */
  public static alma.common.calibratorCatalogue.calQueryParameters.types.CalibrationUseType valueOf(java.lang.String string) {
    java.lang.Object obj = null;
    if (string != null) {
      obj = _memberTable.get(string);
    }
    if (obj == null) {
      String err = "'" + string + "' is not a valid CalibrationUseType";
      throw new IllegalArgumentException(err);
    }
    return (CalibrationUseType) obj;
  }

}
