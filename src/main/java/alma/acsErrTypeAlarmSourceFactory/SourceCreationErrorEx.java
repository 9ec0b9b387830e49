/*
 * A CORBA user exception carrying an ACS error trace in a public field; its fixed IDL repository
 * id serves as its reason.
 */
package alma.acsErrTypeAlarmSourceFactory;

import alma.ACSErr.ErrorTrace;

import org.omg.CORBA.UserException;

public final class SourceCreationErrorEx
    extends UserException
{
    private static final long serialVersionUID = 1L;
    public ErrorTrace errorTrace;

    public SourceCreationErrorEx(ErrorTrace errorTrace)
    {
        super("IDL:alma/acsErrTypeAlarmSourceFactory/SourceCreationErrorEx:1.0");
        this.errorTrace = errorTrace;
    }
}
