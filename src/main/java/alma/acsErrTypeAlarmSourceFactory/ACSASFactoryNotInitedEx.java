/*
 * CORBA user exception whose only payload is a public ErrorTrace; its Helper marshals it and its
 * Holder wraps it.
 */
package alma.acsErrTypeAlarmSourceFactory;

import alma.ACSErr.ErrorTrace;

import org.omg.CORBA.UserException;

public final class ACSASFactoryNotInitedEx
    extends UserException
{
    private static final long serialVersionUID = 1L;
public ErrorTrace errorTrace;

    /**
     * Leaves errorTrace null; the Helper's repository ID becomes the reason, as in the
     * one-argument constructor.
     */
    public ACSASFactoryNotInitedEx()
    {
        super(ACSASFactoryNotInitedExHelper.id());
    }

    public ACSASFactoryNotInitedEx(String _reason, ErrorTrace errorTrace)
    {
        super(_reason);
        this.errorTrace = errorTrace;
    }

    public ACSASFactoryNotInitedEx(ErrorTrace errorTrace)
    {
        super(ACSASFactoryNotInitedExHelper.id());
        this.errorTrace = errorTrace;
    }
}
