package ixmeto;

import app.crypto.PbeParams;

/**
 * Information about a group.
 */
public class GroupInfo implements Cloneable
{

	private PbeParams group;


	/**
	 * Creates a new <code>IxmeTo.GroupInfo</code> object.
	 */
	public GroupInfo()
	{
		super();
		group = null;
		group = new PbeParams();
	}


	/**
	 * Wraps the given PbeParams without copying it, so changes through either reference are
	 * shared.
	 */
	GroupInfo(PbeParams p)
	{
		super();
		group = p;
	}


	PbeParams getGroup()
	{
		return group;
	}


	/**
	 * Create a copy of this object.
	 * 
	 * @return a deep copy of this object
	 * @exception CloneNotSupportedException
	 *                clone is not supported for this object
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		// Clones the underlying PbeParams, so the copy does not share it.
		return new GroupInfo((PbeParams) group.clone());
	}

}
