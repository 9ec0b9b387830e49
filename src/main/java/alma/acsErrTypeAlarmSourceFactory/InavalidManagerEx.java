/*
 * A CORBA user exception that carries an ACS error trace; its fixed IDL repository id is passed as
 * the exception's reason.
 */
package alma.acsErrTypeAlarmSourceFactory;

import alma.ACSErr.ErrorTrace;

import org.omg.CORBA.UserException;

public final class InavalidManagerEx
    extends UserException
{
    private static final long serialVersionUID = 1L;
    public ErrorTrace errorTrace;

    public InavalidManagerEx(ErrorTrace errorTrace)
    {
        super("IDL:alma/acsErrTypeAlarmSourceFactory/InavalidManagerEx:1.0");
        this.errorTrace = errorTrace;
    }
}
