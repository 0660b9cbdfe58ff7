/*
 * Shows a List of MailboxAddress objects as Mailbox wrappers, converting through wrapMailbox and
 * unwrapMailbox. addAll inserts clones of the given Mailboxes and clone rebuilds the list from
 * cloned MailboxAddresses; readOnly lists refuse addAll.
 */
package ixmeto;

import app.crypto.ListWrapper;
import app.crypto.MailboxAddress;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class MailboxList extends ListWrapper implements Cloneable
{

	@Override
	protected Object wrap(Object object)
	{
		return wrapMailbox((MailboxAddress) object);
	}


	@Override
	protected Object unwrap(Object object)
	{
		return unwrapMailbox((Mailbox) object);
	}


	MailboxList(List l, boolean ro)
	{
		super(l, ro);
	}


	protected Mailbox wrapMailbox(MailboxAddress m)
	{
		return new Mailbox(m);
	}


	protected MailboxAddress unwrapMailbox(Mailbox m)
	{
		return m.getMailbox();
	}


	@Override
	public boolean addAll(Collection c)
	{
		// Appending is insertion at the current size().
		return addAll(size(), c);
	}


	@Override
	public boolean addAll(int index, Collection c)
	{
		if (readOnly)
			throw new UnsupportedOperationException("Operation prohibited: list is read-only.");

		Iterator it = c.iterator();
		Object next = null;
		// Computed before the loop, so an empty collection returns false and adds nothing.
		boolean ret = it.hasNext();
		while (it.hasNext())
		{
			try
			{
				// Each clone goes in at index, which then advances, so two items added at 5 occupy
				// positions 5 and 6.
				add(index++, ((Mailbox) (next = it.next())).clone());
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
			v.add(unwrapMailbox((Mailbox) get(i)).clone());
		// The copy keeps this list's readOnly flag.
		return new MailboxList(v, readOnly);
	}

}
