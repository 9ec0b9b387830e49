package alma.correlatorSrc.CorrConfigValidator;

import alma.entity.xmlbinding.schedblock.SpectralSpecT;

import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Comparator;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBException;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.SAXException;

/**
 * Static helpers that read a spectral spec of a scheduling block from XML and prepare it for a
 * correlator's converter. Correlator parts reach the protected ones by subclassing.
 */
public abstract class XMLUnmarshaller {

	/**
	 * Raised when an XML text is no spectral spec of the schema.
	 */
	public static class UnmarshalException extends Exception {
		private static final long serialVersionUID = 1L;

		public UnmarshalException(String message, Throwable cause) {
			super(message, cause);
		}
	}

	private static Schema schema;

	/**
	 * Reads a spectral spec from its XML text with Castor, without checking it against the schema.
	 */
	public static SpectralSpecT xml2SpectralSpecEntity(String xml) throws MarshalException, ValidationException {
		return SpectralSpecT.unmarshalSpectralSpecT(new StringReader(xml));
	}

	/**
	 * @return the number that a spectral window's name ends in, e.g. 3 for SW-3
	 * @throws NumberFormatException if the name does not end in a number
	 */
	protected static int swNumberFromSwName(String swName) {
		int i = swName.length();
		while (i > 0 && Character.isDigit(swName.charAt(i - 1))) {
			i--;
		}
		return Integer.parseInt(swName.substring(i));
	}

	/**
	 * Puts the spectral windows of each base band in the order of their numbers, in place.
	 */
	protected static void sortSpectralWindows(SpectralSpecT spectralSpec) {
		for (SpectralSpecT.BaseBandT bb : spectralSpec.getBaseBands()) {
			Arrays.sort(bb.getSpectralWindows(), Comparator.comparingInt(sw -> swNumberFromSwName(sw.getName())));
		}
	}

	/**
	 * Reads a spectral spec from its XML text after checking the text strictly against
	 * SpectralSpecT.xsd.
	 * @throws JAXBException if the schema cannot be loaded
	 * @throws UnmarshalException if the text breaks the schema or cannot be bound
	 */
	protected static SpectralSpecT unmarshalSpectralSpecFromString(String xml) throws JAXBException, UnmarshalException {
		try {
			schema().newValidator().validate(new StreamSource(new StringReader(xml)));
			return xml2SpectralSpecEntity(xml);
		} catch (SAXException | IOException | MarshalException | ValidationException e) {
			throw new UnmarshalException("Not a valid spectral spec: " + e.getMessage(), e);
		}
	}

	private static synchronized Schema schema() throws JAXBException {
		if (schema == null) {
			try {
				schema = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
					.newSchema(SpectralSpecT.class.getResource("SpectralSpecT.xsd"));
			} catch (SAXException e) {
				throw new JAXBException("Cannot load the spectral spec schema", e);
			}
		}
		return schema;
	}
}
