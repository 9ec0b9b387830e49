package alma.acsErrTypeAlarmSourceFactory;

/**
 * Error loading the CERNDLL 
 */
public interface ErrorLoadingCERNDLL
{
  final int value = 0005;
}
