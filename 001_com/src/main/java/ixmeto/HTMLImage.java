package ixmeto;

import app.crypto.HtmlImage;

/**
 * Information about an HTML image.
 */
public class HTMLImage implements Cloneable
{

	private HtmlImage image;


	/**
	 * Creates a new <code>IxmeTo.HTMLImage</code> object.
	 */
	public HTMLImage()
	{
		super();
		image = null;
		image = new HtmlImage();
	}


	/**
	 * Wraps the given HtmlImage without copying it, so changes through either reference are
	 * shared.
	 */
	HTMLImage(HtmlImage im)
	{
		super();
		image = im;
	}


	HtmlImage getImage()
	{
		return image;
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
		// Clones the underlying HtmlImage, so the copy does not share it.
		return new HTMLImage((HtmlImage) image.clone());
	}

}
