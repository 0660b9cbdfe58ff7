package ixmeto;

import app.crypto.Attachment;

/**
 * Information about a file attachment.
 */
public class FileAttachment implements Cloneable
{

	private Attachment attachment;


	/**
	 * Creates a new <code>IxmeTo.FileAttachment</code> object.
	 */
	public FileAttachment()
	{
		super();
		attachment = null;
		attachment = new Attachment();
	}


	/**
	 * Wraps the given Attachment without copying it, so changes through either reference are
	 * shared.
	 */
	FileAttachment(Attachment a)
	{
		super();
		attachment = a;
	}


	Attachment getAttachment()
	{
		return attachment;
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
		// Clones the underlying Attachment, so the copy does not share it with this object.
		return new FileAttachment((Attachment) attachment.clone());
	}

}
