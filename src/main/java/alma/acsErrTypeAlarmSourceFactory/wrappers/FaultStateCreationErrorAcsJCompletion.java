package alma.acsErrTypeAlarmSourceFactory.wrappers;

import alma.ACSErr.Completion;
import alma.acs.exceptions.AcsJCompletion;
import alma.acs.exceptions.AcsJException;

/**
 * Java completion class for <code>FaultStateCreationErrorEx</code>.
 */
public class FaultStateCreationErrorAcsJCompletion extends AcsJCompletion
{

	/**
	 * Constructor with no embedded exception.
	 */
	public FaultStateCreationErrorAcsJCompletion() {
		super(new AcsJFaultStateCreationErrorEx());	
	}	

	/**
	 * Constructor that takes an embedded exception.
	 */	
	public FaultStateCreationErrorAcsJCompletion(AcsJException embeddedException) {
		super(new AcsJFaultStateCreationErrorEx(embeddedException));
	}

	/**
	 * Copy constructor that converts from a regular Java completion to
	 * a specialized AlarmSourceFactory error completion.
	 */
	public FaultStateCreationErrorAcsJCompletion(AcsJCompletion comp) {
		init(new AcsJFaultStateCreationErrorEx(comp.getAcsJException()));
	}


	/**
	 * Constructor that receives the CORBA type of completion.
	 */
	public FaultStateCreationErrorAcsJCompletion(Completion c) {
		this(AcsJCompletion.fromCorbaCompletion(c));
	}
	
	
	@Override
	public String getShortDescription() {
		return "Error creating a fault state";
	}

}
