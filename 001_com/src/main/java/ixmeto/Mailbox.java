package ixmeto;

import app.crypto.MailboxAddress;

/**
 * Information about a mailbox.
 */
public class Mailbox implements Cloneable
{

	private MailboxAddress mailbox;


	/**
	 * Creates a new <code>IxmeTo.Mailbox</code> object.
	 */
	public Mailbox()
	{
		super();
		mailbox = null;
		mailbox = new MailboxAddress();
	}


	/**
	 * Wraps the given MailboxAddress without copying it, so changes through either reference are
	 * shared.
	 */
	Mailbox(MailboxAddress a)
	{
		super();
		mailbox = a;
	}


	MailboxAddress getMailbox()
	{
		return mailbox;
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
		// Clones the underlying MailboxAddress, so the copy does not share it.
		return new Mailbox((MailboxAddress) mailbox.clone());
	}

}
