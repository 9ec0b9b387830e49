/*
 * Holds one XML document and four strings that describe it, as a CORBA IDL struct with public
 * fields. The no-argument constructor leaves every field an empty string, and the other
 * constructor sets all five.
 */
package alma.xmlentity;

import org.omg.CORBA.portable.IDLEntity;

final public class XmlEntityStruct implements IDLEntity {
	private static final long serialVersionUID = 1L;
	public XmlEntityStruct() {
	}

	public XmlEntityStruct(
		String xmlString,
		String entityId,
		String entityTypeName,
		String schemaVersion,
		String timeStamp
		) {
			this.xmlString = xmlString;
			this.entityId = entityId;
			this.entityTypeName = entityTypeName;
			this.schemaVersion = schemaVersion;
			this.timeStamp = timeStamp;
	}

	public String xmlString = "";
	public String entityId = "";
	public String entityTypeName = "";
	public String schemaVersion = "";
	public String timeStamp = "";
}
