/*
 * Keeps authentication state (failure counters, lockout limit, provisioning and CAC settings, auth
 * method, protocol version and a pending command queue) as single keys in one private preferences
 * file. Each setter writes one key through the editor and commits synchronously, and each getter
 * reads its key with a fixed default, so values written here or through AppPreferences are seen by
 * the other. The constructor lets the parent open the file, then opens it again into this class's
 * own fields, and every override here uses those.
 */
package com.teldelio.safeguard.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

/**
 * AuthStateStore backed by the same preferences file and keys as AppPreferences, in its place in a
 * sub-app. Unlike that class, addtoCommandQueue here appends even when the queue is not empty.
 */
public class AppPreferencesProxy extends AppPreferences implements AuthStateStore {
	/**
	 * Shadows the parent's private field of the same name; every method in this class goes through
	 * this copy, opened on the same file.
	 */
	private SharedPreferences appSharedPrefs;
	private SharedPreferences.Editor prefsEditor;
	/**
	 * Must match the parent's file name, or the two classes would read and write separate stores.
	 */
	private static final String APP_SHARED_PREFS = "com.teldelio.safeguard.android.appprefs";
	
	/**
	 * Key strings repeat the parent's exactly; changing one here alone would split a value between
	 * two keys.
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
	
	public static final int AUTH_PASSWORD = 0;
	public static final int AUTH_CAC = 1;
	
	public AppPreferencesProxy(Context c){
		super(c);
		// super(c) has already opened the file for the parent; this second open fills the
		// shadowing fields, which are null until this line.
		appSharedPrefs = c.getSharedPreferences(APP_SHARED_PREFS, Context.MODE_PRIVATE);
		prefsEditor = appSharedPrefs.edit();
	}
	
	@Override
	public int incrementBadPasswordAttempt() {
		// With no stored count the default 1 is read, so the first call stores and returns 2;
		// after resetBadPasswordCount stores 0, the next call returns 1.
		int temp = appSharedPrefs.getInt(BAD_ATTEMPTS_KEY, 1) + 1;
		prefsEditor.putInt(BAD_ATTEMPTS_KEY, temp);
		prefsEditor.commit();
		return temp;
	}
	
	@Override
	public int incrementBadTokenAttempt() {
		// Same counting as the password attempts: 2 on first use without a stored value, 1 after
		// resetBadTokenCount.
		int temp = appSharedPrefs.getInt(BAD_ATTEMPTS_TOKEN, 1) + 1;
		prefsEditor.putInt(BAD_ATTEMPTS_TOKEN, temp);
		prefsEditor.commit();
		return temp;
	}
	
	@Override
	public int incrementSetUnlockTokenFailures() {
		// Same counting: an absent key reads as 1, and a reset value of 0 reads as 0.
		int temp = appSharedPrefs.getInt(SET_UNLOCK_TOKEN_FAILURES, 1) + 1;
		prefsEditor.putInt(SET_UNLOCK_TOKEN_FAILURES, temp);
		prefsEditor.commit();
		return temp;
	}
	
	@Override
	public void resetSetUnlockTokenFailures(){
		prefsEditor.putInt(SET_UNLOCK_TOKEN_FAILURES, 0);
		prefsEditor.commit();
	}
	
	@Override
	public void resetBadPasswordCount(){
		prefsEditor.putInt(BAD_ATTEMPTS_KEY, 0);
		prefsEditor.commit();
	}
	
	@Override
	public void resetBadTokenCount(){
		prefsEditor.putInt(BAD_ATTEMPTS_TOKEN, 0);
		prefsEditor.commit();
	}
	
	public void setAutoLockMessage(String autoLockMessage){
		prefsEditor.putString(KEY_AUTO_LOCK_MESSAGE, autoLockMessage);
		prefsEditor.commit();
	}
	
	@Override
	public String getAutoLockMessage(String defMessage){
		return appSharedPrefs.getString(KEY_AUTO_LOCK_MESSAGE, defMessage);
	}
	
	@Override
	public void setKeyTriesBeforeLock(int numberOfUnsuccessfulAttemptsAllowedToServer){
		prefsEditor.putInt(KEY_TRIES_BEFORE_CLIENT_LOCK,  numberOfUnsuccessfulAttemptsAllowedToServer);
		prefsEditor.commit();
	}
	
	@Override
	public int getKeyTriesBeforeLock(){
		// -1 marks that no limit has been stored.
		return appSharedPrefs.getInt(KEY_TRIES_BEFORE_CLIENT_LOCK, -1);
	}
	
	@Override
	public void setIsProvisioned(int isProvisioned){
		prefsEditor.putInt(KEY_IS_PROVISIONED, isProvisioned);
		prefsEditor.commit();
	}
	
	@Override
	public int isProvisioned(){
		// Reads 0 until setIsProvisioned stores a value.
		return appSharedPrefs.getInt(KEY_IS_PROVISIONED, 0);
	}
	
	public void setPWDResetAllowed(boolean isPWDResetAllowed){
		prefsEditor.putBoolean(KEY_PASSCODE_RESET_ALLOWED, isPWDResetAllowed);
		prefsEditor.commit();
	}
	
	@Override
	public boolean isPWDResetAllowed(){
		return appSharedPrefs.getBoolean(KEY_PASSCODE_RESET_ALLOWED, false);
	}
	
	public void setProtocolVersion(String protocolVersion){
		prefsEditor.putString(KEY_PROTOCOL_VERSION, protocolVersion);
		prefsEditor.commit();
	}
	
	@Override
	public String getProtocolVersion(){
		// Empty string when no version has been stored.
		return appSharedPrefs.getString(KEY_PROTOCOL_VERSION, "");
	}
	
	@Override
	public void setCacEnabled(boolean isCacEnabled){
		prefsEditor.putBoolean(KEY_CAC_ENABLED, isCacEnabled);
		prefsEditor.commit();
	}
	
	@Override
	public boolean getCacEnabled(){
		return appSharedPrefs.getBoolean(KEY_CAC_ENABLED, false);
	}
	
	@Override
	public void setCacEncryptedKey(String encryptedKey){
		// The key is stored as Base64 of its bytes in the platform default charset, with NO_WRAP
		// so no line breaks enter the value; a null argument throws at getBytes before anything is
		// written.
		prefsEditor.putString(KEY_CAC_ENCRYPTED_KEY, Base64.encodeToString(encryptedKey.getBytes(), Base64.NO_WRAP));
		prefsEditor.commit();
	}
	
	@Override
	public String getCacEncryptedKey(){
		String temp = appSharedPrefs.getString(KEY_CAC_ENCRYPTED_KEY, null);
		if (temp != null) {
			// Decodes back through the same default charset; with nothing stored, null passes
			// through unchanged.
			temp = new String(Base64.decode(temp, Base64.NO_WRAP));
		}
		
		return temp;
	}
	
	@Override
	public void setCacReaderID(String deviceID){
		prefsEditor.putString(KEY_CAC_READER_ID, deviceID);
		prefsEditor.commit();
	}
	
	@Override
	public String getCacReaderID(){
		return appSharedPrefs.getString(KEY_CAC_READER_ID, null);
	}
	
	@Override
	public void setAuthMethod(int authMethod){
		prefsEditor.putInt(KEY_AUTH_METHOD, authMethod);
		prefsEditor.commit();
	}
	
	@Override
	public int getAuthMethod(){
		// Falls back to AUTH_PASSWORD when no method has been stored.
		return appSharedPrefs.getInt(KEY_AUTH_METHOD, AUTH_PASSWORD);
	}
	
	@Override
	public void passwordSet(){
		prefsEditor.putBoolean(KEY_PASSWORD_SET, true);
		prefsEditor.commit();
	}
	
	@Override
	public boolean isPasswordSet(){
		return appSharedPrefs.getBoolean(KEY_PASSWORD_SET, false);
	}
	
	public void addtoCommandQueue(String commandMessage) { 
		// Each entry is prefixed with the separator, so adding A and then B to an empty queue
		// gives "::A" and then "::A::B"; a command that itself contains "::" reads back as more
		// than one entry.
		String cmdQueued = appSharedPrefs.getString(KEY_COMMAND_QUEUE,"") + "::" + commandMessage;
		prefsEditor.putString(KEY_COMMAND_QUEUE, cmdQueued);
		prefsEditor.commit();
	}
	
	@Override
	public String[] getCommandsFromQueue() {
		String cmdQueued = appSharedPrefs.getString(KEY_COMMAND_QUEUE, "");
		// split drops only trailing empty strings, so "::A::B" gives ["", "A", "B"] and an empty
		// queue gives [""]; callers always see a leading empty element.
		return cmdQueued.split("::");
	}
	
	@Override
	public void clearCommandQueue() {
		// Writes an empty string rather than removing the key, so the next add starts a fresh
		// "::"-prefixed queue.
		prefsEditor.putString(KEY_COMMAND_QUEUE, "");
		prefsEditor.commit();
	}
}
