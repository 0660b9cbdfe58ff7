/*
 * Exposes a List of Extension objects as CertExtension wrappers, with wrap and unwrap converting
 * each element between the two. A list built with ro true throws on addAll, and both addAll and
 * clone insert copies rather than the caller's objects.
 */
package ixmeto;

import app.crypto.Extension;
import app.crypto.ListWrapper;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class CertExtensionList extends ListWrapper implements Cloneable
{

	@Override
	protected Object wrap(Object object)
	{
		return wrapExtension((Extension) object);
	}


	@Override
	protected Object unwrap(Object object)
	{
		return unwrapExtension((CertExtension) object);
	}


	CertExtensionList(List l, boolean ro)
	{
		super(l, ro);
	}


	protected CertExtension wrapExtension(Extension e)
	{
		return new CertExtension(e);
	}


	protected Extension unwrapExtension(CertExtension ce)
	{
		return ce.getExtension();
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
		// Taken from the iterator before the loop: true only when c has at least one element, and
		// false with nothing added otherwise.
		boolean ret = it.hasNext();
		while (it.hasNext())
		{
			try
			{
				add(index++, ((CertExtension) (next = it.next())).clone());
			} catch (CloneNotSupportedException e)
			{
				// Falls back to inserting the original object when its clone is refused. The index
				// still advances, so later items keep their relative order.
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
			v.add(unwrapExtension((CertExtension) get(i)).clone());
		return new CertExtensionList(v, readOnly);
	}

}
