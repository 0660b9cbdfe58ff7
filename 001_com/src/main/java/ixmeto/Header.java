package ixmeto;

import app.crypto.MimeHeader;

/**
 * Information about a message header.
 */
public class Header implements Cloneable
{

	private MimeHeader header;


	/**
	 * Creates a new <code>IxmeTo.Header</code> object.
	 */
	public Header()
	{
		super();
		header = null;
		header = new MimeHeader();
	}


	/**
	 * Wraps the given MimeHeader without copying it, so changes through either reference are
	 * shared.
	 */
	Header(MimeHeader h)
	{
		super();
		header = h;
	}


	MimeHeader getHeader()
	{
		return header;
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
		// Clones the underlying MimeHeader, so the copy does not share it.
		return new Header((MimeHeader) header.clone());
	}

}
