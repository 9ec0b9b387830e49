/*
 * Gives the IDL repository id of FaultStateCreationErrorEx, a fixed string.
 */
package alma.acsErrTypeAlarmSourceFactory;

abstract public class FaultStateCreationErrorExHelper {
  public static String id(){
    return "IDL:alma/acsErrTypeAlarmSourceFactory/FaultStateCreationErrorEx:1.0";
  }
}
