/*
 * Maps a List of PbeParams into GroupInfo wrappers, creating a GroupInfo for each element through
 * wrap and recovering the PbeParams through unwrap. addAll inserts cloned GroupInfo objects unless
 * the list is read-only, and clone copies every PbeParams into a new list.
 */
package ixmeto;

import app.crypto.ListWrapper;
import app.crypto.PbeParams;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class GroupInfoList extends ListWrapper implements Cloneable
{

	@Override
	protected Object wrap(Object object)
	{
		return wrapGroup((PbeParams) object);
	}


	@Override
	protected Object unwrap(Object object)
	{
		return unwrapGroup((GroupInfo) object);
	}


	GroupInfoList(List l, boolean ro)
	{
		super(l, ro);
	}


	protected GroupInfo wrapGroup(PbeParams p)
	{
		return new GroupInfo(p);
	}


	protected PbeParams unwrapGroup(GroupInfo gi)
	{
		return gi.getGroup();
	}


	@Override
	public boolean addAll(Collection c)
	{
		// Delegates to the indexed form with size() as the index, so the items go to the end.
		return addAll(size(), c);
	}


	@Override
	public boolean addAll(int index, Collection c)
	{
		if (readOnly)
			throw new UnsupportedOperationException("Operation prohibited: list is read-only.");

		Iterator it = c.iterator();
		Object next = null;
		boolean ret = it.hasNext();
		while (it.hasNext())
		{
			try
			{
				// The cast to GroupInfo means other element types throw ClassCastException. With
				// index 3 and two items, they land at 3 and 4.
				add(index++, ((GroupInfo) (next = it.next())).clone());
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
			v.add(unwrapGroup((GroupInfo) get(i)).clone());
		return new GroupInfoList(v, readOnly);
	}

}
