/*
 * A CORBA user exception carrying an ACS error trace in a public field. One constructor takes an
 * explicit reason; the other uses the helper's repository id as the reason.
 */
package alma.acsErrTypeAlarmSourceFactory;

import alma.ACSErr.ErrorTrace;

import org.omg.CORBA.UserException;

public final class acsErrTypeAlarmSourceFactoryEx
    extends UserException
{
    private static final long serialVersionUID = 1L;
    public ErrorTrace errorTrace;

    public acsErrTypeAlarmSourceFactoryEx(String _reason, ErrorTrace errorTrace)
    {
        super(_reason);
        this.errorTrace = errorTrace;
    }

    public acsErrTypeAlarmSourceFactoryEx(ErrorTrace errorTrace)
    {
        super(acsErrTypeAlarmSourceFactoryExHelper.id());
        this.errorTrace = errorTrace;
    }
}
