package ixmeto;

import app.crypto.Extension;

/**
 * Information about a certificate extension.
 */
public class CertExtension implements Cloneable
{

	private Extension extension;


	/**
	 * Stores the given Extension without copying it.
	 */
	CertExtension(Extension e)
	{
		super();
		extension = null;
		extension = e;
	}


	Extension getExtension()
	{
		return extension;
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
		// Clones the underlying Extension, so the copy does not share it with this object.
		return new CertExtension((Extension) extension.clone());
	}

}
