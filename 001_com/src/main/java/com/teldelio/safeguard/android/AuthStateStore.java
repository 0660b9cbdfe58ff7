package com.teldelio.safeguard.android;

/**
 * Authentication state: auth method, password state, failure counters, provisioning state and CAC
 * settings.
 */
public interface AuthStateStore {

	public abstract int getAuthMethod();

	public abstract void setAuthMethod(int authMethod);

	/**
	 * Gets the Auto Lock Message
	 * 
	 * @param defaultString
	 * @return
	 */
	public abstract String getAutoLockMessage(final String defaultString);

	/**
	 * Has the password been set.
	 * 
	 * @return
	 */
	public abstract boolean isPasswordSet();

	public abstract void passwordSet();

	public abstract void resetBadTokenCount();

	/**
	 * Bad-token, set-unlock-token and bad-password counters each come as a reset and increment
	 * pair; every increment returns an int.
	 */
	public abstract int incrementBadTokenAttempt();

	public abstract void resetSetUnlockTokenFailures();

	public abstract int incrementSetUnlockTokenFailures();

	/**
	 * Set the number of key failures before auto lock
	 */
	public abstract void setKeyTriesBeforeLock(int count);

	public abstract int getKeyTriesBeforeLock();

	/**
	 * Check if container is provisioned
	 * 
	 * @return the provisioning state
	 */
	public abstract int isProvisioned();

	/**
	 * set provisioned
	 * 
	 * @param isProvisioned
	 */
	public abstract void setIsProvisioned(int isProvisioned);

	public abstract void resetBadPasswordCount();

	public abstract int incrementBadPasswordAttempt();

	/**
	 * Check value of PWDReset flag
	 * 
	 * @return true if PWDReset = true
	 */
	public abstract boolean isPWDResetAllowed();

	/**
	 * Get the next commands from the queue
	 * 
	 * @return An array of commands to run, in order
	 */
	public abstract String[] getCommandsFromQueue();

	/**
	 * Empty out the command queue
	 */
	public abstract void clearCommandQueue();

	public abstract String getProtocolVersion();

	public abstract String getCacEncryptedKey();

	public abstract void setCacEncryptedKey(String cacEncryptedKey);

	public abstract boolean getCacEnabled();

	public abstract void setCacEnabled(boolean cacEnabled);

	public abstract String getCacReaderID();

	public abstract void setCacReaderID(String cacReaderID);

}
