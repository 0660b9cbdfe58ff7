/*
 * Presents the MimeHeader elements of a backing List as Header objects, with wrap building a
 * Header for each MimeHeader and unwrap returning the MimeHeader inside. addAll is blocked when
 * readOnly and otherwise inserts clones, and clone rebuilds a list from cloned MimeHeaders.
 */
package ixmeto;

import app.crypto.ListWrapper;
import app.crypto.MimeHeader;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class HeaderList extends ListWrapper implements Cloneable
{

	@Override
	protected Object wrap(Object object)
	{
		return wrapHeader((MimeHeader) object);
	}


	@Override
	protected Object unwrap(Object object)
	{
		return unwrapHeader((Header) object);
	}


	HeaderList(List l, boolean ro)
	{
		super(l, ro);
	}


	protected Header wrapHeader(MimeHeader h)
	{
		return new Header(h);
	}


	protected MimeHeader unwrapHeader(Header h)
	{
		return h.getHeader();
	}


	@Override
	public boolean addAll(Collection c)
	{
		return addAll(size(), c);
	}


	@Override
	public boolean addAll(int index, Collection c)
	{
		// Thrown before c is read, so even an empty collection fails on a read-only list.
		if (readOnly)
			throw new UnsupportedOperationException("Operation prohibited: list is read-only.");

		Iterator it = c.iterator();
		Object next = null;
		boolean ret = it.hasNext();
		while (it.hasNext())
		{
			try
			{
				add(index++, ((Header) (next = it.next())).clone());
			} catch (CloneNotSupportedException e)
			{
				// A refused clone falls back to the original Header, still placed at the next
				// position.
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
			v.add(unwrapHeader((Header) get(i)).clone());
		// The copy keeps this list's readOnly flag.
		return new HeaderList(v, readOnly);
	}

}
