/*
 * Gives a FirewallConfig list a Firewall-typed face: wrap puts each FirewallConfig inside a new
 * Firewall and unwrap takes it out. addAll inserts copies rather than the caller's objects, clone
 * collects copies too, and readOnly lists refuse addAll.
 */
package ixmeto;

import app.crypto.FirewallConfig;
import app.crypto.ListWrapper;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class FirewallList extends ListWrapper implements Cloneable
{

	@Override
	protected Object wrap(Object object)
	{
		return wrapFirewall((FirewallConfig) object);
	}


	@Override
	protected Object unwrap(Object object)
	{
		return unwrapFirewall((Firewall) object);
	}


	FirewallList(List l, boolean ro)
	{
		super(l, ro);
	}


	protected Firewall wrapFirewall(FirewallConfig f)
	{
		return new Firewall(f);
	}


	protected FirewallConfig unwrapFirewall(Firewall f)
	{
		return f.getFirewall();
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
		// Empty input returns false and leaves the list unchanged; any element makes the result
		// true.
		boolean ret = it.hasNext();
		while (it.hasNext())
		{
			try
			{
				add(index++, ((Firewall) (next = it.next())).clone());
			} catch (CloneNotSupportedException e)
			{
				// When a clone is refused, the original Firewall is inserted instead, at the same
				// advancing index.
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
			v.add(unwrapFirewall((Firewall) get(i)).clone());
		// Keeps readOnly, so cloning a read-only list yields another read-only list.
		return new FirewallList(v, readOnly);
	}

}
