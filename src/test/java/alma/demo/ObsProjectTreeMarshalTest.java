/*
 * Checks that the CORBA helpers put an ObsProjectTree and a single XmlEntityStruct into an Any and
 * take them out field for field unchanged. Each value is checked straight from the Any and again
 * after IdlAssert.copy with the helper's type code.
 */
package alma.demo;

import static alma.IdlAssert.assertSameFields;
import static alma.IdlAssert.copy;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

import alma.xmlentity.XmlEntityStruct;
import alma.xmlentity.XmlEntityStructHelper;

public class ObsProjectTreeMarshalTest {

	/**
	 * The XML body holds non-ASCII characters, so the string fields must survive with their
	 * encoding intact.
	 */
	private static XmlEntityStruct entity(String id, String type) {
		return new XmlEntityStruct("<" + type + " id=\"" + id + "\">\u00e9t\u00e9</" + type + ">", id, type, "1.0",
				"2026-12-18T10:00:00");
	}

	@Test
	public void treeAndEntityGoThroughAnAny() {
		ObsProjectTree tree = new ObsProjectTree(entity("uid://X1/X1/X1", "ObsProposal"), new XmlEntityStruct[] {
				entity("uid://X1/X1/X2", "SchedBlock"), entity("uid://X1/X1/X3", "SchedBlock") });
		// One Any is made from the default ORB and reused for both types.
		Any any = ORB.init().create_any();
		ObsProjectTreeHelper.insert(any, tree);
		assertSameFields(tree, ObsProjectTreeHelper.extract(any));
		assertSameFields(tree, ObsProjectTreeHelper.extract(copy(any, ObsProjectTreeHelper.type())));

		XmlEntityStruct entity = entity("uid://X1/X1/X4", "ObsProject");
		// Inserting a second type replaces the tree held in the same Any.
		XmlEntityStructHelper.insert(any, entity);
		assertSameFields(entity, XmlEntityStructHelper.extract(any));
		assertSameFields(entity, XmlEntityStructHelper.extract(copy(any, XmlEntityStructHelper.type())));
	}
}
