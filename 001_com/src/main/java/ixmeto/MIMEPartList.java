/*
 * Adapts a List of MimeBody objects to MIMEPart wrappers: wrap surrounds each MimeBody with a
 * MIMEPart and unwrap hands the MimeBody back. addAll inserts clones of the given parts and clone
 * copies every MimeBody, while a readOnly list rejects addAll.
 */
package ixmeto;

import app.crypto.ListWrapper;
import app.crypto.MimeBody;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class MIMEPartList extends ListWrapper implements Cloneable
{

	@Override
	protected Object wrap(Object object)
	{
		return wrapPart((MimeBody) object);
	}


	@Override
	protected Object unwrap(Object object)
	{
		return unwrapPart((MIMEPart) object);
	}


	MIMEPartList(List l, boolean ro)
	{
		super(l, ro);
	}


	protected MIMEPart wrapPart(MimeBody p)
	{
		return new MIMEPart(p);
	}


	protected MimeBody unwrapPart(MIMEPart pt)
	{
		return pt.getPart();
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
		// True only if c has elements; an empty c returns false with no change.
		boolean ret = it.hasNext();
		while (it.hasNext())
		{
			try
			{
				// Inserting [p, q] at 0 puts the clone of p at 0 and the clone of q at 1, keeping
				// their order. An element that is not a MIMEPart throws ClassCastException.
				add(index++, ((MIMEPart) (next = it.next())).clone());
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
			v.add(unwrapPart((MIMEPart) get(i)).clone());
		return new MIMEPartList(v, readOnly);
	}

}
