package alma.acsErrTypeAlarmSourceFactory;

/**
 * Alarm source factory not initialized
 */
public interface ACSASFactoryNotInited
{
  final int value = 0000;
}
