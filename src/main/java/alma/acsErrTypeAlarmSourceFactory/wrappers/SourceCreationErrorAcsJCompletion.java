package alma.acsErrTypeAlarmSourceFactory.wrappers;

import alma.ACSErr.Completion;
import alma.acs.exceptions.AcsJCompletion;
import alma.acs.exceptions.AcsJException;

/**
 * Java completion class for <code>SourceCreationErrorEx</code>.
 */
public class SourceCreationErrorAcsJCompletion extends AcsJCompletion
{

	/**
	 * Constructor with no embedded exception.
	 */
	public SourceCreationErrorAcsJCompletion() {
		super(new AcsJSourceCreationErrorEx());	
	}	

	/**
	 * Constructor that takes an embedded exception.
	 */	
	public SourceCreationErrorAcsJCompletion(AcsJException embeddedException) {
		super(new AcsJSourceCreationErrorEx(embeddedException));
	}

	/**
	 * Copy constructor that converts from a regular Java completion to
	 * a specialized AlarmSourceFactory error completion.
	 */
	public SourceCreationErrorAcsJCompletion(AcsJCompletion comp) {
		init(new AcsJSourceCreationErrorEx(comp.getAcsJException()));
	}


	/**
	 * Constructor that receives the CORBA type of completion.
	 */
	public SourceCreationErrorAcsJCompletion(Completion c) {
		this(AcsJCompletion.fromCorbaCompletion(c));
	}
	
	
	@Override
	public String getShortDescription() {
		return "Error creating a source";
	}

}
