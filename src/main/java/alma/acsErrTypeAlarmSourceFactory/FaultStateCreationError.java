package alma.acsErrTypeAlarmSourceFactory;

/**
 * Error creating a fault state
 */
public interface FaultStateCreationError
{
  final int value = 0002;
}
