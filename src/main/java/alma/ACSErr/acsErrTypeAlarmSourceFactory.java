package alma.ACSErr;

/**
 * Alarm Service Factory Specific Errors 
 */
public interface acsErrTypeAlarmSourceFactory {
	
	final int value = 65;

}
