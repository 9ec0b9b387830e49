package alma.common.calibratorCatalogue.calQueryParameters;

import alma.common.calibratorCatalogue.calQueryParameters.types.CalibrationUseType;

/**
 * Parameters of a calibrator catalogue query, marshalled to and from XML with Castor.
 */
public class CalQueryParameters implements java.io.Serializable {
  private double _rightAscension = 0.0;

  /**
   * keeps track of state for field: _rightAscension
   */
  private boolean _has_rightAscension;

  private double _declination = 0.0;

  /**
   * keeps track of state for field: _declination
   */
  private boolean _has_declination;

  private double _radius = 0.0;

  /**
   * keeps track of state for field: _radius
   */
  private boolean _has_radius;

  private double _minFrequency = 0.0;

  /**
   * keeps track of state for field: _minFrequency
   */
  private boolean _has_minFrequency;

  private double _maxFrequency = 0.0;

  /**
   * keeps track of state for field: _maxFrequency
   */
  private boolean _has_maxFrequency;

  private double _minFlux = 0.0;

  /**
   * keeps track of state for field: _minFlux
   */
  private boolean _has_minFlux;

  private double _maxFlux = 0.0;

  /**
   * keeps track of state for field: _maxFlux
   */
  private boolean _has_maxFlux;

  private java.util.Date _earliestObservation;

  private java.util.Date _latestObservation;

  private CalibrationUseType _calibrationUse = CalibrationUseType
  .valueOf("UNDEFINED");


  public CalQueryParameters() {
      super();
      setCalibrationUse(CalibrationUseType.valueOf("UNDEFINED")); 
  }

  public void deleteDeclination()
  {
    this._has_declination= false;
  }

  public void deleteMaxFlux()
  {
    this._has_maxFlux= false;
  }

  public void deleteMaxFrequency()
  {
    this._has_maxFrequency= false;
  }

  public void deleteMinFlux()
  {
    this._has_minFlux= false;
  }

  public void deleteMinFrequency()
  {
    this._has_minFrequency= false;
  }

  public void deleteRadius()
  {
    this._has_radius= false;
  }

  public void deleteRightAscension()
  {
    this._has_rightAscension= false;
  }

  public CalibrationUseType getCalibrationUse()
  {
    return this._calibrationUse;
  }

  /**
   * Get the value of the declination property.
   *
   * @return the value of the declination property.
   */
  public double getDeclination(){
    return this._declination;
  }

  public java.util.Date getEarliestObservation()
  {
    return this._earliestObservation;
  }

  public java.util.Date getLatestObservation()
  {
    return this._latestObservation;
  }

  /**
   * Get the value of the maxFlux property.
   *
   * @return the value of the maxFlux property.
   */
  public double getMaxFlux(){
    return this._maxFlux;
  }

  /**
   * Get the value of the maxFrequency property.
   *
   * @return the value of the maxFrequency property.
   */
  public double getMaxFrequency(){
    return this._maxFrequency;
  }

  /**
   * Get the value of the minFlux property.
   *
   * @return the value of the minFlux property.
   */
  public double getMinFlux(){
    return this._minFlux;
  }

  /**
   * Get the value of the minFrequency property.
   *
   * @return the value of the minFrequency property.
   */
  public double getMinFrequency(){
    return this._minFrequency;
  }

  /**
   * Get the value of the radius property.
   *
   * @return the value of the radius property.
   */
  public double getRadius(){
    return this._radius;
  }

  /**
   * Get the value of the rightAscension property.
   *
   * @return the value of the rightAscension property.
   */
  public double getRightAscension(){
    return this._rightAscension;
  }

  public boolean hasDeclination()
  {
    return this._has_declination;
  }

  public boolean hasMaxFlux()
  {
    return this._has_maxFlux;
  }

  public boolean hasMaxFrequency()
  {
    return this._has_maxFrequency;
  }

  public boolean hasMinFlux()
  {
    return this._has_minFlux;
  }

  public boolean hasMinFrequency()
  {
    return this._has_minFrequency;
  }

  public boolean hasRadius()
  {
    return this._has_radius;
  }

  public boolean hasRightAscension()
  {
    return this._has_rightAscension;
  }

  public boolean isValid(){
    try {
      validate();
    } catch (org.exolab.castor.xml.ValidationException vex) {
      return false;
    }
    return true;
  }

  public void marshal(java.io.Writer out)
  throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
  {
    org.exolab.castor.xml.Marshaller.marshal(this, out);
  }

  public void marshal(org.xml.sax.ContentHandler handler)
  throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
  {
    org.exolab.castor.xml.Marshaller.marshal(this, handler);
  }

  public void setCalibrationUse(CalibrationUseType calibrationUse)
  {
    this._calibrationUse = calibrationUse;
  }

  /**
   * Set the value of the declination property.
   *
   * @param declination the value of the declination property.
   */
  public void setDeclination(double declination){
    this._declination = declination;
    this._has_declination = true;
  }

  public void setEarliestObservation(java.util.Date earliestObservation)
  {
    this._earliestObservation = earliestObservation;
  }

  public void setLatestObservation(java.util.Date latestObservation)
  {
    this._latestObservation = latestObservation;
  }

  /**
   * Set the value of the maxFlux property.
   *
   * @param maxFlux the value of the maxFlux property.
   */
  public void setMaxFlux(double maxFlux){
    this._maxFlux = maxFlux;
    this._has_maxFlux = true;
  }

  /**
   * Set the value of the maxFrequency property.
   *
   * @param maxFrequency the value of the maxFrequency property.
   */
  public void setMaxFrequency(double maxFrequency){
    this._maxFrequency = maxFrequency;
    this._has_maxFrequency = true;
  }

  /**
   * Set the value of the minFlux property.
   *
   * @param minFlux the value of the minFlux property.
   */
  public void setMinFlux(double minFlux){
    this._minFlux = minFlux;
    this._has_minFlux = true;
  }

  /**
   * Set the value of the minFrequency property.
   *
   * @param minFrequency the value of the minFrequency property.
   */
  public void setMinFrequency(double minFrequency){
    this._minFrequency = minFrequency;
    this._has_minFrequency = true;
  }

  /**
   * Set the value of the radius property.
   *
   * @param radius the value of the radius property.
   */
  public void setRadius(double radius){
    this._radius = radius;
    this._has_radius = true;
  }

  /**
   * Set the value of the rightAscension property.
   *
   * @param rightAscension the value of the rightAscension property.
   */
  public void setRightAscension(double rightAscension){
    this._rightAscension = rightAscension;
    this._has_rightAscension = true;
  }

  /**
   * Method unmarshalCalQueryParameters
   * 
   *
   * @param reader
   * @return the unmarshalled query parameters
   */
  public static alma.common.calibratorCatalogue.calQueryParameters.CalQueryParameters unmarshalCalQueryParameters(java.io.Reader reader)
  throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
  {
    return (alma.common.calibratorCatalogue.calQueryParameters.CalQueryParameters) org.exolab.castor.xml.Unmarshaller.unmarshal(alma.common.calibratorCatalogue.calQueryParameters.CalQueryParameters.class, reader);
  }

  public void validate()
  throws org.exolab.castor.xml.ValidationException
  {
    org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
    validator.validate(this);
  }

}
