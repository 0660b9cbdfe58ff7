/*
 * Presents a List of Attachment objects as FileAttachment wrappers, converting each element on the
 * way in with wrap and on the way out with unwrap. The ro constructor argument becomes readOnly,
 * which addAll checks, and addAll and clone both work on copies of elements.
 */
package ixmeto;

import app.crypto.Attachment;
import app.crypto.ListWrapper;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class FileAttachmentList extends ListWrapper implements Cloneable
{

	@Override
	protected Object wrap(Object object)
	{
		return wrapAttachment((Attachment) object);
	}


	@Override
	protected Object unwrap(Object object)
	{
		return unwrapAttachment((FileAttachment) object);
	}


	FileAttachmentList(List l, boolean ro)
	{
		super(l, ro);
	}


	protected FileAttachment wrapAttachment(Attachment a)
	{
		return new FileAttachment(a);
	}


	protected Attachment unwrapAttachment(FileAttachment fa)
	{
		return fa.getAttachment();
	}


	@Override
	public boolean addAll(Collection c)
	{
		return addAll(size(), c);
	}


	@Override
	public boolean addAll(int index, Collection c)
	{
		if (readOnly)
			throw new UnsupportedOperationException("Operation prohibited: list is read-only.");

		Iterator it = c.iterator();
		Object next = null;
		// hasNext before the loop decides the return value, so an empty c gives false.
		boolean ret = it.hasNext();
		while (it.hasNext())
		{
			try
			{
				// Inserts a clone rather than the caller's FileAttachment. The index advances each
				// time, so the batch stays contiguous and in iteration order.
				add(index++, ((FileAttachment) (next = it.next())).clone());
			} catch (CloneNotSupportedException e)
			{
				add(index++, next);
			}
		}
		return ret;
	}


	@Override
	public int size()
	{
		return super.size();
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
		Vector v = new Vector();
		for (int i = 0; i < size(); i++)
			v.add(unwrapAttachment((FileAttachment) get(i)).clone());
		return new FileAttachmentList(v, readOnly);
	}

}
