package alma.acs.exceptions;

import alma.ACSErr.Completion;

/** A completion that wraps one {@link AcsJException}. */
public class AcsJCompletion {
	private AcsJException acsJException;

	/** For subclasses that pass their exception to {@link #init(AcsJException)}. */
	protected AcsJCompletion() {
	}

	public AcsJCompletion(AcsJException acsJException) {
		init(acsJException);
	}

	protected void init(AcsJException acsJException) {
		this.acsJException = acsJException;
	}

	public AcsJException getAcsJException() {
		return acsJException;
	}

	public String getShortDescription() {
		return acsJException.getShortDescription();
	}

	public void setProperty(String name, String value) {
		acsJException.setProperty(name, value);
	}

	public String getProperty(String name) {
		return acsJException.getProperty(name);
	}

	/** Rebuilds the exception of a CORBA completion from its previous errors; none gives a completion without exception. */
	public static AcsJCompletion fromCorbaCompletion(Completion cc) {
		return new AcsJCompletion(cc.previousError.length > 0
				? CorbaExceptionConverter.toAcsJException(cc.previousError[0]) : null);
	}
}
