package alma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/** Helpers for the marshalling tests: an Any copied by its typecode, and a field-by-field comparison of IDL values. */
public final class IdlAssert {
	private IdlAssert() {
	}

	/** Copies the value of an Any into a fresh one, walking the written data by the given typecode. */
	public static Any copy(Any any, TypeCode type) {
		Any copy = ORB.init().create_any();
		copy.read_value(any.create_input_stream(), type);
		return copy;
	}

	/** Compares every public field of two IDL values, recursing into structs and arrays; IDL enums compare by name. */
	public static void assertSameFields(Object expected, Object actual) {
		assertSameFields("", expected, actual);
	}

	private static void assertSameFields(String path, Object expected, Object actual) {
		if (expected == null) {
			assertNull(path, actual);
			return;
		}
		assertNotNull(path, actual);
		Class<?> c = expected.getClass();
		if (c.isArray()) {
			assertEquals(path + ".length", Array.getLength(expected), Array.getLength(actual));
			for (int i = 0; i < Array.getLength(expected); i++)
				assertSameFields(path + "[" + i + "]", Array.get(expected, i), Array.get(actual, i));
		} else if (c.getName().startsWith("java.")) {
			assertEquals(path, expected, actual);
		} else if (isIdlEnum(c)) {
			assertEquals(path, expected.toString(), actual.toString());
		} else {
			for (Field f : c.getFields()) {
				if (Modifier.isStatic(f.getModifiers()))
					continue;
				try {
					assertSameFields(path + "." + f.getName(), f.get(expected), f.get(actual));
				} catch (IllegalAccessException e) {
					throw new AssertionError(e);
				}
			}
		}
	}

	private static boolean isIdlEnum(Class<?> c) {
		try {
			c.getMethod("from_int", int.class);
			return true;
		} catch (NoSuchMethodException e) {
			return false;
		}
	}
}
