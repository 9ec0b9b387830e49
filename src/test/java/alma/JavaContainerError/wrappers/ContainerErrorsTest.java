/*
 * Exercises the Java wrappers for the JavaContainerError exceptions in three cases. An
 * AcsJContainerEx with a nested cause converts to its CORBA form, crosses an Any, and converts
 * back with its message, context and cause intact. A CORBA Completion carrying an error trace
 * becomes a ContainerAcsJCompletion whose cause exposes that trace's message and properties.
 * Finally, extracting an Any with the wrong exception helper fails with MARSHAL.
 */
package alma.JavaContainerError.wrappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;

import alma.ACSErr.Completion;
import alma.ACSErr.ErrorTrace;
import alma.ACSErr.NameValue;
import alma.ACSErr.Severity;
import alma.JavaContainerError.ContainerEx;
import alma.JavaContainerError.ContainerExHelper;
import alma.JavaContainerError.ContainerServicesExHelper;
import alma.acs.exceptions.AcsJException;
import alma.acs.exceptions.ErrorTraceManipulator;

public class ContainerErrorsTest {

	/**
	 * The javaex.msg pair supplies the text that the rebuilt exception returns from getMessage,
	 * and the second pair becomes a readable property.
	 */
	static ErrorTrace trace(String message, NameValue pair) {
		return new ErrorTrace("Login.java", 12, "login", "host", "proc", "main", 0L, "", 6666, 1, Severity.Error,
				"helper failed", new NameValue[] { new NameValue("javaex.msg", message), pair }, new ErrorTrace[0]);
	}

	@Test
	public void containerExGoesThroughAnAnyAndBack() {
		AcsJContainerEx jex = new AcsJContainerEx("login failed", new AcsJContainerServicesEx("no logger"));
		jex.setContextInfo("container frodo");
		Any any = ORB.init().create_any();
		ContainerExHelper.insert(any, jex.toContainerEx());
		ContainerEx ex = ContainerExHelper.extract(any);

		// The outer trace carries type 6666 and code 2, and the wrapped cause is stored as the
		// first previous error with the same type and code 0.
		assertEquals(6666, ex.errorTrace.errorType);
		assertEquals(2, ex.errorTrace.errorCode);
		assertEquals(6666, ex.errorTrace.previousError[0].errorType);
		assertEquals(0, ex.errorTrace.previousError[0].errorCode);

		// Converting back keeps the codes as well, and the cause's trace carries the generic
		// wrapper description.
		AcsJContainerEx back = AcsJContainerEx.fromContainerEx(ex);
		assertEquals("login failed", back.getMessage());
		assertEquals("container frodo", back.getContextInfo());
		assertEquals("no logger", back.getCause().getMessage());
		ErrorTrace again = back.getErrorTrace();
		assertEquals(2, again.errorCode);
		assertEquals(0, again.previousError[0].errorCode);
		assertEquals("Generic wrapper for underlying exception", again.previousError[0].shortDescription);
	}

	@Test
	public void corbaCompletionBecomesContainerCompletion() {
		// The completion's type and code, 6666 and 2, are the ones asserted for ContainerEx above.
		// Its single trace becomes the cause of the wrapped exception.
		Completion cc = new Completion(0L, 6666, 2,
				new ErrorTrace[] { trace("component lost", new NameValue("component", "MOUNT")) });
		ContainerAcsJCompletion comp = new ContainerAcsJCompletion(cc);
		assertTrue(comp.getAcsJException() instanceof AcsJContainerEx);
		AcsJException cause = (AcsJException) comp.getAcsJException().getCause();
		assertEquals("component lost", cause.getMessage());
		assertEquals("MOUNT", cause.getProperty("component"));
		comp.setContextInfo("shutdown");
		assertEquals("shutdown", comp.getContextInfo());
	}

	@Test
	public void wrongRepositoryIdAndUnknownName() {
		Any any = ORB.init().create_any();
		ContainerServicesExHelper.insert(any, new AcsJContainerServicesEx("x").toContainerServicesEx());
		try {
			// The Any holds a ContainerServicesEx, so ContainerExHelper must reject its repository
			// id; only a MARSHAL whose message starts with "wrong id" passes.
			ContainerExHelper.extract(any);
			fail("read a ContainerServicesEx as a ContainerEx");
		} catch (MARSHAL e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("wrong id"));
		}
		// Asking for a property name that is absent from the trace's pairs gives null rather than
		// an exception.
		assertNull(ErrorTraceManipulator.getProperty(trace("m", new NameValue("a", "b")), "missing"));
	}
}
