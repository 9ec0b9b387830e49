/*
 * CORBA IDL struct pairing one proposal entity with its scheduling block entities; both fields are
 * public and the no-argument constructor leaves them null.
 */
package alma.demo;

import org.omg.CORBA.portable.IDLEntity;

final public class ObsProjectTree implements IDLEntity {
	private static final long serialVersionUID = 1L;
	public ObsProjectTree() {
	}

	public ObsProjectTree(
		alma.xmlentity.XmlEntityStruct prop,
		alma.xmlentity.XmlEntityStruct[] schedBlocks
		) {
			this.prop = prop;
			this.schedBlocks = schedBlocks;
	}

	public alma.xmlentity.XmlEntityStruct prop;
	public alma.xmlentity.XmlEntityStruct[] schedBlocks;
}
