/*
 * Reads and writes String, int and boolean values in a PreferenceStore obtained from the context
 * passed to each call, and deletes single entries. The KEY_ constants name the entries that other
 * code stores values under. Each call looks the store up again, so this object keeps no state of
 * its own.
 */
package com.teldelio.safeguard.password;

import android.content.Context;

public class Prefs implements KeyValueStore {
	// last command id
	public static final String KEY_LAST_COMMAND_ID = "LAST_COMMAND_ID";
	public static final String KEY_SERVER_URL = "serverUrl";
	public static final String KEY_AES_ENABLED = "isAESEnabled";
	public static final String KEY_WIPE_AFTER_NEXT_COMMAND = "wipeAfterNextCommand";
	public static final String KEY_LOCK_AFTER_NEXT_COMMAND = "lockAfterNextCommand";
	public static final String KEY_BASE_SERVER_URL = "baseServerUrl";
	public static final String KEY_MANAGEMENT_TVS_HOST = "managementTvsHost";
	public static final String KEY_DATA_TVS_HOST = "dataTvsHost";
	public static final String KEY_MANAGEMENT_TVS_PORT = "managementTvsPort";
	public static final String KEY_DATA_TVS_PORT = "dataTvsPort";
	public static final String KEY_TIMESTAMP = "timestampjjj";

	/**
	 * The caller's context picks the store on every call; nothing is cached between calls.
	 */
	@Override
	public void set(Context theContext, String theKey, String theValue) {
		PreferenceStore.getInstance(theContext).putString(theKey, theValue);
	}

	@Override
	public String get(Context theContext, String theKey, String theDefaultValue) {
		return PreferenceStore.getInstance(theContext).getString(theKey, theDefaultValue);
	}

	/**
	 * Overloads by value type: a call such as set(ctx, KEY_AES_ENABLED, true) resolves to the
	 * boolean version at compile time, and the int version stores through putInt.
	 */
	public void set(Context theContext, String theKey, int theValue) {
		PreferenceStore.getInstance(theContext).putInt(theKey, theValue);
	}

	public void set(Context theContext, String theKey, boolean theValue) {
		PreferenceStore.getInstance(theContext).putBoolean(theKey, theValue);
	}

	public int get(Context theContext, String theKey, int theDefaultValue) {
		return PreferenceStore.getInstance(theContext).getInt(theKey, theDefaultValue);
	}

	public boolean get(Context theContext, String theKey, boolean theDefaultValue) {
		return PreferenceStore.getInstance(theContext).getBoolean(theKey, theDefaultValue);
	}

	/**
	 * True when PreferenceStore.remove reports a non-zero count, false when it reports zero.
	 */
	public boolean delete(Context theContext, String theKey) {
		return PreferenceStore.getInstance(theContext).remove(theKey) != 0;
	}
}
