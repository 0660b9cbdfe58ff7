package com.teldelio.safeguard.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

/**
* Safeguard Android Container SharedPreferences storage
* 
* This class provides methods to READ or WRITE information to the SGCShared Preferences file
*/
public class AppPreferences implements AuthStateStore {
	private SharedPreferences appSharedPrefs;	//Shared prefs object
	private SharedPreferences.Editor prefsEditor;	//Editor object for shared prefs
	/**
	 * Same file name as AppPreferencesProxy, so both classes read and write the same stored
	 * values. Keep the file name and every key string identical in both classes.
	 */
	private static final String APP_SHARED_PREFS = "com.teldelio.safeguard.android.appprefs";
	/**
	 * These strings are the names stored on disk. Renaming one leaves values already saved under
	 * the old name unread.
	 */
	private static final String BAD_ATTEMPTS_TOKEN = "SZSApiVersionHistoryToken";
	private static final String BAD_ATTEMPTS_KEY = "SZSApiVersionHistory";
	private static final String SET_UNLOCK_TOKEN_FAILURES = "setUnlockTokenFailures";
	private static final String KEY_AUTO_LOCK_MESSAGE = "autoLockMessage";	
	private static final String KEY_TRIES_BEFORE_CLIENT_LOCK = "triesBeforeClientLock";
	private static final String KEY_IS_PROVISIONED = "isProvisioned";
	private static final String KEY_PASSCODE_RESET_ALLOWED = "allowPWDReset";
	private static final String KEY_PASSWORD_SET = "passwordIsSet";
	private static final String KEY_CAC_ENABLED = "cacEnabled";
	private static final String KEY_CAC_ENCRYPTED_KEY = "cacEncryptedKey";
	private static final String KEY_CAC_READER_ID = "cacReaderDeviceID";
	private static final String KEY_AUTH_METHOD = "authMethod";
	private static final String KEY_PROTOCOL_VERSION = "protocolVersion";
	private static final String KEY_COMMAND_QUEUE = "commandQueue";
	
	private static final int DEFAULT_BAD_ATTEMPTS = 0;
	private static final int DEFAULT_INCREMENT = 1;
	public static final int AUTH_PASSWORD = 0;
	public static final int AUTH_CAC = 1;
	
	public AppPreferences(Context c){
		appSharedPrefs = c.getSharedPreferences(APP_SHARED_PREFS, Context.MODE_PRIVATE);
		// One editor serves the whole object. Each setter puts its value and commits it right
		// away, so the change is written to storage before the method returns.
		prefsEditor = appSharedPrefs.edit();
	}
	/**
	 * Increments the number of invalid passwords supplied by user by 1, stores in SharedPreferences
	 * @return	Returns the number of bad password attempts
	 */
	@Override
	public int incrementBadPasswordAttempt() {
		// A missing value counts as 0, so the first call after install or after a reset returns 1.
		int temp = appSharedPrefs.getInt(BAD_ATTEMPTS_KEY, DEFAULT_BAD_ATTEMPTS) + DEFAULT_INCREMENT;
		prefsEditor.putInt(BAD_ATTEMPTS_KEY, temp);
		prefsEditor.commit();
		return temp;
	}
	
	/**
	 * Increments the number of invalid tokens supplied by user by 1, stores in SharedPreferences
	 * @return	Returns the number of bad token attempts
	 */
	@Override
	public int incrementBadTokenAttempt() {
		int temp = appSharedPrefs.getInt(BAD_ATTEMPTS_TOKEN, DEFAULT_BAD_ATTEMPTS) + DEFAULT_INCREMENT;
		prefsEditor.putInt(BAD_ATTEMPTS_TOKEN, temp);
		prefsEditor.commit();
		return temp;
	}
	
	/**
	 * Increments the number of failed set unlock token commands by 1, stores in SharedPreferences
	 * @return	Returns the number of failed set unlock token commands
	 */
	@Override
	public int incrementSetUnlockTokenFailures() {
		int temp = appSharedPrefs.getInt(SET_UNLOCK_TOKEN_FAILURES, DEFAULT_BAD_ATTEMPTS) + DEFAULT_INCREMENT;
		prefsEditor.putInt(SET_UNLOCK_TOKEN_FAILURES, temp);
		prefsEditor.commit();
		return temp;
	}
	
	/**
	 * Resets the number of failed setUnlockToken commands
	 * 
	 */
	@Override
	public void resetSetUnlockTokenFailures(){
		// Writing 0 rather than removing the key gives the same result as a missing value, because
		// reads default to 0.
		prefsEditor.putInt(SET_UNLOCK_TOKEN_FAILURES, 0);
		prefsEditor.commit();
	}
	
	/**
	 * Reset the bad password count to 0
	 */
	@Override
	public void resetBadPasswordCount(){
		prefsEditor.putInt(BAD_ATTEMPTS_KEY, 0);
		prefsEditor.commit();
	}
	
	/**
	 * Reset the bad token count to 0
	 */
	@Override
	public void resetBadTokenCount(){
		prefsEditor.putInt(BAD_ATTEMPTS_TOKEN, 0);
		prefsEditor.commit();
	}
	
	/**
	 * Set the auto lock message
	 */
	public void setAutoLockMessage(String autoLockMessage){
		prefsEditor.putString(KEY_AUTO_LOCK_MESSAGE, autoLockMessage);
		prefsEditor.commit();
	}
	
	/**
	 *  Returns the auto lock message, or the given default if none is stored
	 */
	@Override
	public String getAutoLockMessage(String defMessage){
		return appSharedPrefs.getString(KEY_AUTO_LOCK_MESSAGE, defMessage);
	}
	
	/**
	 * Stores the number of unlock attempts allowed to the server before the Client locks out
	 * This is a device specific setting
	 * @param numberOfUnsuccessfulAttemptsAllowedToServer	The number of retry attempts allowed to the Server before lockout
	 */
	@Override
	public void setKeyTriesBeforeLock(int numberOfUnsuccessfulAttemptsAllowedToServer){
		prefsEditor.putInt(KEY_TRIES_BEFORE_CLIENT_LOCK,  numberOfUnsuccessfulAttemptsAllowedToServer);
		prefsEditor.commit();
	}
	
	/**
	 * Returns the number of unlock attempts allowed to the server before the Client locks out
	 * @return	Number of retry attempts allowed to the server before lockout, -1 if not set
	 */
	@Override
	public int getKeyTriesBeforeLock(){
		// -1 means "never set", so callers must tell it apart from a stored 0.
		return appSharedPrefs.getInt(KEY_TRIES_BEFORE_CLIENT_LOCK, -1);
	}
	
	/**
	 * Sets the device as provisioned or unprovisioned
	 * 
	 * @param isProvisioned
	 */
	@Override
	public void setIsProvisioned(int isProvisioned){
		prefsEditor.putInt(KEY_IS_PROVISIONED, isProvisioned);
		prefsEditor.commit();
	}
	
	/**
	 * Returns this devices provisioning status
	 */
	@Override
	public int isProvisioned(){
		// Stored as an int, not a boolean. 0 is returned when nothing has been stored.
		return appSharedPrefs.getInt(KEY_IS_PROVISIONED, 0);
	}
	
	/**
	 * Sets the device password reset allow status
	 * @param isPWDResetAllowed
	 */
	public void setPWDResetAllowed(boolean isPWDResetAllowed){
		prefsEditor.putBoolean(KEY_PASSCODE_RESET_ALLOWED, isPWDResetAllowed);
		prefsEditor.commit();
	}
	
	/**
	 * Returns whether the password reset option is allowed
	 */
	@Override
	public boolean isPWDResetAllowed(){
		return appSharedPrefs.getBoolean(KEY_PASSCODE_RESET_ALLOWED, false);
	}
	
	/**
	 * Sets the protocol version in shared preferences.
	 * 
	 * @param protocolVersion
	 */
	public void setProtocolVersion(String protocolVersion){
		prefsEditor.putString(KEY_PROTOCOL_VERSION, protocolVersion);
		prefsEditor.commit();
	}
	
	/**
	 * Returns the protocol version in shared preferences.
	 */
	@Override
	public String getProtocolVersion(){
		// Returns an empty string, never null, when no version is stored.
		return appSharedPrefs.getString(KEY_PROTOCOL_VERSION, "");
	}
	
	/**
	 * Sets the cac enabled status
	 * @param isCacEnabled
	 */
	@Override
	public void setCacEnabled(boolean isCacEnabled){
		prefsEditor.putBoolean(KEY_CAC_ENABLED, isCacEnabled);
		prefsEditor.commit();
	}
	
	/**
	 * Returns weather CAC is used on this device
	 */
	@Override
	public boolean getCacEnabled(){
		return appSharedPrefs.getBoolean(KEY_CAC_ENABLED, false);
	}
	
	/**
	 * Stores the CAC encrypted key in shared preferences
	 * @param encryptedKey
	 */
	@Override
	public void setCacEncryptedKey(String encryptedKey){
		// Flag 2 is Base64.NO_WRAP, which gives one line with no line breaks. getBytes() here and
		// new String() on read both use the platform default charset, so the round trip holds only
		// while that charset stays the same. A null key throws NullPointerException.
		prefsEditor.putString(KEY_CAC_ENCRYPTED_KEY, Base64.encodeToString(encryptedKey.getBytes(), Base64.NO_WRAP));
		prefsEditor.commit();
	}
	
	/**
	 * Returns the CAC encrypted key
	 */
	@Override
	public String getCacEncryptedKey(){
		String temp = appSharedPrefs.getString(KEY_CAC_ENCRYPTED_KEY, null);
		// Returns null when nothing is stored. Base64.decode throws IllegalArgumentException if
		// the stored text is not valid Base64.
		return temp != null ? new String(Base64.decode(temp, Base64.NO_WRAP)) : null;
	}
	
	/**
	 * Stores the CAC reader device id in shared preferences
	 * @param deviceID
	 */
	@Override
	public void setCacReaderID(String deviceID){
		prefsEditor.putString(KEY_CAC_READER_ID, deviceID);
		prefsEditor.commit();
	}
	
	/**
	 * Returns the CAC reader device id stored in shared preferences
	 */
	@Override
	public String getCacReaderID(){
		return appSharedPrefs.getString(KEY_CAC_READER_ID, null);
	}
	
	/**
	 * Stores the type of auth method (see cosntant list) used on this device in shared preferences
	 * 
	 * @param authMethod auth method (see cosntant list)
	 */
	@Override
	public void setAuthMethod(int authMethod){
		prefsEditor.putInt(KEY_AUTH_METHOD, authMethod);
		prefsEditor.commit();
	}
	
	/**
	 * Returns the auth method used (see constant list)
	 */
	@Override
	public int getAuthMethod(){
		// Devices that never stored a method are treated as password devices.
		return appSharedPrefs.getInt(KEY_AUTH_METHOD, AUTH_PASSWORD);
	}
	
	/**
	 * Sets the password set flag with 'true' value
	 * 
	 */
	@Override
	public void passwordSet(){
		prefsEditor.putBoolean(KEY_PASSWORD_SET, true);
		prefsEditor.commit();
	}
	
	/**
	 * Returns 'true' if password exist on the device. This value is set to true in ChangePassword Activity
	 */
	@Override
	public boolean isPasswordSet(){
		return appSharedPrefs.getBoolean(KEY_PASSWORD_SET, false);
	}
	
	/**
	 *  Add command to the queue. Only stored while the queue is empty.
	 */
	public void addtoCommandQueue(String commandMessage) { 
		// Every entry gets a "::" prefix, so a first command "a" is stored as "::a". The write
		// happens only while the queue is empty, so later calls are dropped until
		// clearCommandQueue runs.
		String cmdQueued = appSharedPrefs.getString(KEY_COMMAND_QUEUE,"") + "::" + commandMessage;
		if (appSharedPrefs.getString(KEY_COMMAND_QUEUE,"").equals("")) {
			prefsEditor.putString(KEY_COMMAND_QUEUE, cmdQueued);
			prefsEditor.commit();
		}
	}
	
	/**
	 * Get commands from the command queue. 
	 */
	@Override
	public String[] getCommandsFromQueue() {
		String cmdQueued = appSharedPrefs.getString(KEY_COMMAND_QUEUE, "");
		// An empty queue gives [""], and "::a" gives ["", "a"]. For values written by
		// addtoCommandQueue the first element is always empty. A command that itself contains "::"
		// comes back split into several parts.
		return cmdQueued.split("::");
	}
	
	/**
	 * Cleanup the queued commands.
	 */
	@Override
	public void clearCommandQueue() {
		prefsEditor.putString(KEY_COMMAND_QUEUE, "");
		prefsEditor.commit();
	}
}
