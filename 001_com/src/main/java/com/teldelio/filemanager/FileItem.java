package com.teldelio.filemanager;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Natural order is by name, using case-sensitive String.compareTo, so "B" sorts before "a".
 * Comparing with a non-FileItem throws ClassCastException.
 */
public class FileItem implements Comparable
{
	@Override
	public int compareTo(final Object other)
	{
		return compareByName((FileItem) other);
	}

	private String name = "";
	private String path = "";
	private Drawable icon;
	private boolean selected;
	private boolean hidden;
	private boolean visible = true;

	public FileItem(final String name, final String path, final Drawable icon)
	{
		this.icon = icon;
		this.name = name;
		this.path = path;
	}

	public boolean isSelected()
	{
		return selected;
	}

	public void setSelected(final boolean selected)
	{
		this.selected = selected;
	}

	public String getName()
	{
		return name;
	}

	public String getPath()
	{
		return path;
	}

	public void setIcon(final Bitmap icon)
	{
		// getIconImage unwraps this drawable back to the Bitmap.
		this.icon = new BitmapDrawable(icon);
	}

	public Drawable getIcon()
	{
		return icon;
	}

	/**
	 * Returns a Bitmap for bitmap icons and the Drawable (possibly null) otherwise, so callers
	 * must test the type.
	 */
	public Object getIconImage()
	{
		return (icon instanceof BitmapDrawable) ? ((BitmapDrawable) icon)
				.getBitmap() : icon;
	}

	/**
	 * Compare the name of this item with another one, used for sorting.
	 *
	 * @param other
	 *            the item to be compared
	 * @return positive or negative value determining the order of the two
	 *         items.
	 */
	public int compareByName(final FileItem other)
	{
		// A null name here throws IllegalArgumentException; a null name on the other item makes
		// String.compareTo throw NullPointerException.
		if (this.name != null) {
			return this.name.compareTo(other.getName());
		}
		else {
			throw new IllegalArgumentException();
		}
	}

	public void setHidden(final boolean hidden)
	{
		this.hidden = hidden;
	}

	public boolean isHidden()
	{
		return hidden;
	}
}
