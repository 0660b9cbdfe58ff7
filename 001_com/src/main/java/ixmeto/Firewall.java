package ixmeto;

import app.crypto.FirewallConfig;

/**
 * Firewall information.
 */
public class Firewall implements Cloneable
{

	private FirewallConfig firewall;


	/**
	 * Creates a new <code>IxmeTo.Firewall</code> object.
	 */
	public Firewall()
	{
		super();
		firewall = null;
		firewall = new FirewallConfig();
	}


	/**
	 * Wraps the given FirewallConfig without copying it, so changes through either reference are
	 * shared.
	 */
	Firewall(FirewallConfig f)
	{
		super();
		firewall = f;
	}


	FirewallConfig getFirewall()
	{
		return firewall;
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
		// Clones the underlying FirewallConfig, so the copy does not share it.
		return new Firewall((FirewallConfig) firewall.clone());
	}

}
