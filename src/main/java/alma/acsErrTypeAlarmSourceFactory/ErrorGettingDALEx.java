/*
 * CORBA user exception whose only payload is a public ErrorTrace, which its Helper marshals.
 */
package alma.acsErrTypeAlarmSourceFactory;

import alma.ACSErr.ErrorTrace;

import org.omg.CORBA.UserException;

public final class ErrorGettingDALEx
    extends UserException
{
    private static final long serialVersionUID = 1L;
public ErrorTrace errorTrace;

    /**
     * Leaves errorTrace null and uses the Helper's repository ID as the reason, like the
     * one-argument constructor.
     */
    public ErrorGettingDALEx()
    {
        super(ErrorGettingDALExHelper.id());
    }

    public ErrorGettingDALEx(String _reason, ErrorTrace errorTrace)
    {
        super(_reason);
        this.errorTrace = errorTrace;
    }

    public ErrorGettingDALEx(ErrorTrace errorTrace)
    {
        super(ErrorGettingDALExHelper.id());
        this.errorTrace = errorTrace;
    }
}
