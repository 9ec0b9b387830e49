/*
 * The constructor registers one element descriptor per property through addField, in order. Each
 * descriptor has a handler that handler() builds from a getter and a setter of CalQueryParameters.
 * The seven double properties report null from their getter when their has flag is unset. The two
 * dates are wrapped in Castor's DateFieldHandler, and the calibration use in its EnumFieldHandler
 * for CalibrationUseType, each around the same kind of handler.
 */
package alma.common.calibratorCatalogue.calQueryParameters.descriptors;

import alma.common.calibratorCatalogue.calQueryParameters.CalQueryParameters;
import alma.common.calibratorCatalogue.calQueryParameters.types.CalibrationUseType;

/**
 * Castor class descriptor of CalQueryParameters, found by Castor by its name.
 * Each field is an element under its own name; a double is written only when its has flag is set.
 */
public class CalQueryParametersDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

  public CalQueryParametersDescriptor() {
    super(CalQueryParameters.class, "calQueryParameters");
    // Double.TYPE is the primitive double class; the getter boxes the value, or gives null when it
    // is unset.
    addField(java.lang.Double.TYPE, "rightAscension", "double",
      handler(p -> p.hasRightAscension() ? p.getRightAscension() : null, CalQueryParameters::setRightAscension));
    addField(java.lang.Double.TYPE, "declination", "double",
      handler(p -> p.hasDeclination() ? p.getDeclination() : null, CalQueryParameters::setDeclination));
    addField(java.lang.Double.TYPE, "radius", "double",
      handler(p -> p.hasRadius() ? p.getRadius() : null, CalQueryParameters::setRadius));
    addField(java.lang.Double.TYPE, "minFrequency", "double",
      handler(p -> p.hasMinFrequency() ? p.getMinFrequency() : null, CalQueryParameters::setMinFrequency));
    addField(java.lang.Double.TYPE, "maxFrequency", "double",
      handler(p -> p.hasMaxFrequency() ? p.getMaxFrequency() : null, CalQueryParameters::setMaxFrequency));
    addField(java.lang.Double.TYPE, "minFlux", "double",
      handler(p -> p.hasMinFlux() ? p.getMinFlux() : null, CalQueryParameters::setMinFlux));
    addField(java.lang.Double.TYPE, "maxFlux", "double",
      handler(p -> p.hasMaxFlux() ? p.getMaxFlux() : null, CalQueryParameters::setMaxFlux));
    addField(java.util.Date.class, "earliestObservation", "dateTime", new org.exolab.castor.xml.handlers.DateFieldHandler(
      handler(CalQueryParameters::getEarliestObservation, CalQueryParameters::setEarliestObservation)));
    addField(java.util.Date.class, "latestObservation", "dateTime", new org.exolab.castor.xml.handlers.DateFieldHandler(
      handler(CalQueryParameters::getLatestObservation, CalQueryParameters::setLatestObservation)));
    addField(CalibrationUseType.class, "calibrationUse", "string", new org.exolab.castor.xml.handlers.EnumFieldHandler(
      CalibrationUseType.class, handler(CalQueryParameters::getCalibrationUse, CalQueryParameters::setCalibrationUse)));
  }

  /**
   * The descriptor's field name is the XML name with a leading underscore, e.g. "radius" gives
   * "_radius".
   */
  private void addField(java.lang.Class<?> type, java.lang.String name, java.lang.String schemaType,
    org.exolab.castor.mapping.FieldHandler handler)
  {
    org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
      type, "_" + name, name, org.exolab.castor.xml.NodeType.Element);
    // Primitive types such as Double.TYPE give false; class types such as Date and
    // CalibrationUseType give true.
    desc.setImmutable(!type.isPrimitive());
    desc.setSchemaType(schemaType);
    desc.setHandler(handler);
    addFieldDescriptor(desc);
  }

  /**
   * Adapts a getter and a setter to Castor's field handler; both methods cast the object to
   * CalQueryParameters, so any other object throws ClassCastException.
   */
  private static <T> org.exolab.castor.xml.XMLFieldHandler<T> handler(
    java.util.function.Function<CalQueryParameters, T> getter, java.util.function.BiConsumer<CalQueryParameters, T> setter)
  {
    return new org.exolab.castor.xml.XMLFieldHandler<T>() {
      @Override
      public T getValue(java.lang.Object object) {
        return getter.apply((CalQueryParameters) object);
      }

      @Override
      public void setValue(java.lang.Object object, T value) {
        setter.accept((CalQueryParameters) object, value);
      }
    };
  }

}
