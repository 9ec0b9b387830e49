package alma.acsErrTypeAlarmSourceFactory;

/**
 * Error getting the DAL 
 */
public interface ErrorGettingDAL
{
  final int value = 0004;
}
