/*
 * A name and value string pair; both start as empty strings unless the constructor supplies them.
 */
package alma.ACSErr;

import org.omg.CORBA.portable.IDLEntity;

final public class NameValue	implements IDLEntity {
    private static final long serialVersionUID = 1L;
	public NameValue() {
	}

	public NameValue(
		String name,
		String value
		) {
			this.name = name;
			this.value = value;
	}

	public String name = "";
	public String value = "";
}
