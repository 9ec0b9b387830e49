package alma.ACS;

/**
 * Holder of a string sequence, through which a call hands messages back to its caller.
 */
public final class stringSeqHolder
{
	public String value[] = null;

	public stringSeqHolder()
	{
	}

	public stringSeqHolder(String[] initialValue)
	{
		value = initialValue;
	}
}
