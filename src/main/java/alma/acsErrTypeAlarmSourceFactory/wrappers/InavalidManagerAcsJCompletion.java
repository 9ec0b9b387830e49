package alma.acsErrTypeAlarmSourceFactory.wrappers;

import alma.ACSErr.Completion;
import alma.acs.exceptions.AcsJCompletion;
import alma.acs.exceptions.AcsJException;

/**
 * Java completion class for <code>InavalidManagerEx</code>.
 */
public class InavalidManagerAcsJCompletion extends AcsJCompletion
{

	/**
	 * Constructor with no embedded exception.
	 */
	public InavalidManagerAcsJCompletion() {
		super(new AcsJInavalidManagerEx());	
	}	

	/**
	 * Constructor that takes an embedded exception.
	 */	
	public InavalidManagerAcsJCompletion(AcsJException embeddedException) {
		super(new AcsJInavalidManagerEx(embeddedException));
	}

	/**
	 * Copy constructor that converts from a regular Java completion to
	 * a specialized AlarmSourceFactory error completion.
	 */
	public InavalidManagerAcsJCompletion(AcsJCompletion comp) {
		init(new AcsJInavalidManagerEx(comp.getAcsJException()));
	}


	/**
	 * Constructor that receives the CORBA type of completion.
	 */
	public InavalidManagerAcsJCompletion(Completion c) {
		this(AcsJCompletion.fromCorbaCompletion(c));
	}
	
	
	@Override
	public String getShortDescription() {
		return "Invalid manager ptr";
	}

}
