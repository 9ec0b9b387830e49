/*
 * CORBA user exception that carries a single public ErrorTrace, marshalled by its Helper.
 */
package alma.acsErrTypeAlarmSourceFactory;

import alma.ACSErr.ErrorTrace;

import org.omg.CORBA.UserException;

public final class ErrorLoadingCERNDLLEx
    extends UserException
{
    private static final long serialVersionUID = 1L;
public ErrorTrace errorTrace;

    /**
     * Leaves errorTrace null; the reason is the Helper's repository ID, as with the one-argument
     * constructor.
     */
    public ErrorLoadingCERNDLLEx()
    {
        super(ErrorLoadingCERNDLLExHelper.id());
    }

    public ErrorLoadingCERNDLLEx(String _reason, ErrorTrace errorTrace)
    {
        super(_reason);
        this.errorTrace = errorTrace;
    }

    public ErrorLoadingCERNDLLEx(ErrorTrace errorTrace)
    {
        super(ErrorLoadingCERNDLLExHelper.id());
        this.errorTrace = errorTrace;
    }
}
