/*
 * Wraps a List of AlgorithmIdentifier objects so callers see Certificate objects, converting
 * through wrapCert and unwrapCert. addAll inserts clones of the given Certificates at consecutive
 * positions, and clone rebuilds the list from cloned AlgorithmIdentifiers, keeping the readOnly
 * setting.
 */
package ixmeto;

import app.crypto.AlgorithmIdentifier;
import app.crypto.ListWrapper;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class CertificateList extends ListWrapper implements Cloneable
{

	@Override
	protected Object wrap(Object object)
	{
		return wrapCert((AlgorithmIdentifier) object);
	}


	@Override
	protected Object unwrap(Object object)
	{
		return unwrapCert((Certificate) object);
	}


	CertificateList(List l, boolean ro)
	{
		super(l, ro);
	}


	protected Certificate wrapCert(AlgorithmIdentifier i)
	{
		return new Certificate(i);
	}


	protected AlgorithmIdentifier unwrapCert(Certificate c)
	{
		return c.getCert();
	}


	@Override
	public boolean addAll(Collection c)
	{
		// Appends by inserting at the current size.
		return addAll(size(), c);
	}


	@Override
	public boolean addAll(int index, Collection c)
	{
		// Checked before c is read, so a read-only list throws even for an empty collection.
		if (readOnly)
			throw new UnsupportedOperationException("Operation prohibited: list is read-only.");

		Iterator it = c.iterator();
		Object next = null;
		boolean ret = it.hasNext();
		while (it.hasNext())
		{
			try
			{
				// Items that are not Certificates fail the cast with ClassCastException. For [a,
				// b] at index 0, the clone of a goes to 0 and the clone of b to 1.
				add(index++, ((Certificate) (next = it.next())).clone());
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
			v.add(unwrapCert((Certificate) get(i)).clone());
		return new CertificateList(v, readOnly);
	}

}
