/*
 * CORBA user exception whose only payload is a public ErrorTrace, with its reason defaulting to
 * its Helper's id().
 */
package alma.acsErrTypeAlarmSourceFactory;

import alma.ACSErr.ErrorTrace;

import org.omg.CORBA.UserException;

public final class FaultStateCreationErrorEx
    extends UserException
{
    private static final long serialVersionUID = 1L;
public ErrorTrace errorTrace;

    /**
     * Leaves errorTrace null and takes the reason from the Helper's id(), as the one-argument
     * constructor does.
     */
    public FaultStateCreationErrorEx()
    {
        super(FaultStateCreationErrorExHelper.id());
    }

    public FaultStateCreationErrorEx(String _reason, ErrorTrace errorTrace)
    {
        super(_reason);
        this.errorTrace = errorTrace;
    }

    public FaultStateCreationErrorEx(ErrorTrace errorTrace)
    {
        super(FaultStateCreationErrorExHelper.id());
        this.errorTrace = errorTrace;
    }
}
