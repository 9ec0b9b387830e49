/*
 * Turns a schedblock spectral spec into one ACA correlator configuration after checking that the
 * spec both validates and survives a marshal and unmarshal round trip. A nested subclass of the
 * shared XML unmarshaller makes its static helpers callable from this class. Validation runs on
 * the caller's object, but sorting of spectral windows and conversion run on a serialized deep
 * copy, so the caller's object is not reordered.
 */
package alma.acacorrelator.ACACorrConfigValidator;

import alma.Correlator.CorrelatorConfiguration;
import alma.correlatorSrc.CorrConfigValidator.SBConversionException;
import alma.correlatorSrc.CorrConfigValidator.XMLParserBase;
import alma.correlatorSrc.CorrConfigValidator.XMLUnmarshaller;
import alma.entity.xmlbinding.schedblock.SpectralSpecT;

import java.io.IOException;
import java.io.StringWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;

import org.apache.commons.lang.SerializationUtils;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * Defines the implementation for ACA.
 */
public class ACA_XMLParser extends XMLParserBase{
	static final Logger logger = Logger.getLogger(ACA_XMLParser.class.getName());
	
	
	/**
	 * Subclasses XMLUnmarshaller only to reach its static helpers from this class through the thin
	 * wrappers below.
	 */
	static class XMLUnmarshalUtil extends XMLUnmarshaller {
		 // make it accessible
		 static int getSwNumberFromSwName(String swName) {
			 return swNumberFromSwName(swName);
		 }
		 // make it accessible
		 static void sortSpectralWindowsInPlace(SpectralSpecT spectralSpec) {
			 sortSpectralWindows(spectralSpec);
		 }
		 /**
		  * Checks the spec in two ways: first its own validate(), then unmarshalling the XML
		  * produced by marshalling it, so content that passes the object check but fails the parse
		  * is rejected too. Every caught failure is logged at FINE and rethrown as
		  * SBConversionException with the same message and the original exception as cause.
		  */
		 static void validate(SpectralSpecT spectralSpec) throws SBConversionException {
			String errMsg = "XML Validation error";
			 try {
				 spectralSpec.validate();
				 StringWriter sw = new StringWriter();
				 try {
					 spectralSpec.marshal(sw);
				 } finally {
					 // Closing in finally runs even when marshal throws, and an IOException from
					 // close is wrapped like the other failures.
					 sw.close();
				 }
				 String xml = sw.toString();
				 unmarshalSpectralSpecFromString(xml); // validate marshalled representation - ensures that schema is also strictly followed
			 } catch (MarshalException e) {
					ACA_XMLParser.logger.log(Level.FINE, errMsg, e);
					throw new SBConversionException(errMsg, e);
			 } catch (ValidationException e) {
					ACA_XMLParser.logger.log(Level.FINE, errMsg, e);
					throw new SBConversionException(errMsg, e);
			 } catch (JAXBException e) {
					ACA_XMLParser.logger.log(Level.FINE, errMsg, e);
					throw new SBConversionException(errMsg, e);
			} catch (IOException e) {
					ACA_XMLParser.logger.log(Level.FINE, errMsg, e);
					throw new SBConversionException(errMsg, e);
			}  catch (UnmarshalException e) {
				ACA_XMLParser.logger.log(Level.FINE, errMsg, e);
				throw new SBConversionException(errMsg, e);
			}
		 }
	}
	

	/* (non-Javadoc)
	 * @see alma.correlatorSrc.CorrConfigValidator.XMLParserBase#getOneCorrelatorConfiguration(alma.entity.xmlbinding.schedblock.SpectralSpecT)
	 */
	public CorrelatorConfiguration getOneCorrelatorConfiguration(SpectralSpecT spectralSpecRef) throws SBConversionException {
		
		
		// Validation comes first and runs on the caller's object, so an invalid spec throws before
		// any copy is made.
		XMLUnmarshalUtil.validate(spectralSpecRef);
		
		// most probably the SpectralSpecT passed is created directly from unmarshalling XML string. A copy is done since this object is modified
		SpectralSpecT spectralSpec = (SpectralSpecT) SerializationUtils.clone(spectralSpecRef);
		// Sorting reorders the copy's spectral windows in place, which is why the clone is needed,
		// and conversion then sees the windows in sorted order.
		XMLUnmarshalUtil.sortSpectralWindowsInPlace(spectralSpec);

		CorrelatorConfiguration result = ACA_XMLUnmarshaller.convert(spectralSpec);

		return result;	
	}



};
