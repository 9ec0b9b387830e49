/*
 * Checks the Java wrappers for the acsErrTypeAlarmSourceFactory errors in two cases. An
 * AcsJSourceCreationErrorEx keeps its message and a named property through conversion to the CORBA
 * SourceCreationErrorEx and back, and through the type-level exception inside an Any. A CORBA
 * Completion with a nested error trace becomes a SourceCreationErrorAcsJCompletion whose cause
 * exposes the trace's message, properties and code.
 */
package alma.acsErrTypeAlarmSourceFactory.wrappers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

import alma.ACSErr.Completion;
import alma.ACSErr.ErrorTrace;
import alma.ACSErr.NameValue;
import alma.ACSErr.Severity;
import alma.acs.exceptions.AcsJException;
import alma.acsErrTypeAlarmSourceFactory.SourceCreationErrorEx;
import alma.acsErrTypeAlarmSourceFactory.acsErrTypeAlarmSourceFactoryEx;
import alma.acsErrTypeAlarmSourceFactory.acsErrTypeAlarmSourceFactoryExHelper;

public class AlarmSourceFactoryErrorsTest {

	@Test
	public void sourceCreationErrorConvertsBothWays() {
		AcsJSourceCreationErrorEx jex = new AcsJSourceCreationErrorEx("no CERN source");
		jex.setProperty("Source", "ALARM_SYSTEM_SOURCES");
		SourceCreationErrorEx ex = jex.toSourceCreationErrorEx();
		// The error is identified by type 65 and code 1. The same code and its short description
		// reappear when it travels as the type-level exception.
		assertEquals(65, ex.errorTrace.errorType);
		assertEquals(1, ex.errorTrace.errorCode);
		AcsJSourceCreationErrorEx back = AcsJSourceCreationErrorEx.fromSourceCreationErrorEx(ex);
		assertEquals("no CERN source", back.getMessage());
		assertEquals("ALARM_SYSTEM_SOURCES", back.getProperty("Source"));

		Any any = ORB.init().create_any();
		acsErrTypeAlarmSourceFactoryExHelper.insert(any, jex.toacsErrTypeAlarmSourceFactoryEx());
		ErrorTrace et = acsErrTypeAlarmSourceFactoryExHelper.extract(any).errorTrace;
		assertEquals(1, et.errorCode);
		assertEquals("Error creating a source", et.shortDescription);
		// Building the Java exception straight from the extracted ErrorTrace recovers the
		// property, so properties travel inside the trace.
		assertEquals("ALARM_SYSTEM_SOURCES", new AcsJSourceCreationErrorEx(et).getProperty("Source"));
	}

	@Test
	public void corbaCompletionBecomesSourceCreationCompletion() {
		ErrorTrace et = new ErrorTrace("Factory.java", 7, "create", "host", "proc", "main", 0L, "", 65, 5,
				Severity.Error, "Error loading the CERN-capable DLL",
				new NameValue[] { new NameValue("javaex.msg", "no library"), new NameValue("Library", "cern") },
				new ErrorTrace[0]);
		// The completion carries code 1 while its nested trace keeps code 5, and code 5 survives
		// as the cause's own error code.
		SourceCreationErrorAcsJCompletion comp = new SourceCreationErrorAcsJCompletion(new Completion(0L, 65, 1,
				new ErrorTrace[] { et }));
		assertTrue(comp.getAcsJException() instanceof AcsJSourceCreationErrorEx);
		AcsJException cause = (AcsJException) comp.getAcsJException().getCause();
		assertEquals("no library", cause.getMessage());
		assertEquals("cern", cause.getProperty("Library"));
		assertEquals(5, cause.getErrorTrace().errorCode);
	}
}
