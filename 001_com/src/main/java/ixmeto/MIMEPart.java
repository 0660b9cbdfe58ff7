package ixmeto;

import app.crypto.MimeBody;

/**
 * This class defines a MIME body part.
 */
public class MIMEPart implements Cloneable
{

	private MimeBody part;


	/**
	 * Creates a new <code>IxmeTo.MIMEPart</code> object.
	 */
	public MIMEPart()
	{
		super();
		part = null;
		part = new MimeBody();
	}


	/**
	 * Wraps the given MimeBody without copying it, so changes through either reference are shared.
	 */
	MIMEPart(MimeBody p)
	{
		super();
		part = p;
	}


	MimeBody getPart()
	{
		return part;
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
		// Clones the underlying MimeBody, so the copy does not share it.
		return new MIMEPart((MimeBody) part.clone());
	}

}
