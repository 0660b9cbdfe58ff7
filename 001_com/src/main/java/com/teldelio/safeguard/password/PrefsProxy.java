/*
 * Offers the same typed get, set and delete calls as Prefs, but binds them to the context given at
 * construction. Every method ignores its own context argument, so the store reached depends only
 * on the context held since construction.
 */
package com.teldelio.safeguard.password;

import android.content.Context;

public class PrefsProxy implements KeyValueStore {

	/**
	 * Held for the life of this object and used by every call in place of the context argument.
	 */
	private Context mContext;
	/**
	 * Same key strings as Prefs, except that the last-command-id and AES-enabled keys are absent.
	 */
	public static final String KEY_SERVER_URL = "serverUrl";
	public static final String KEY_WIPE_AFTER_NEXT_COMMAND = "wipeAfterNextCommand";
	public static final String KEY_LOCK_AFTER_NEXT_COMMAND = "lockAfterNextCommand";
	public static final String KEY_BASE_SERVER_URL = "baseServerUrl";
	public static final String KEY_MANAGEMENT_TVS_HOST = "managementTvsHost";
	public static final String KEY_DATA_TVS_HOST = "dataTvsHost";
	public static final String KEY_MANAGEMENT_TVS_PORT = "managementTvsPort";
	public static final String KEY_DATA_TVS_PORT = "dataTvsPort";
	public static final String KEY_TIMESTAMP = "timestampjjj";

	/** Constructor; all calls use this context instead of the one passed in */
	public PrefsProxy(Context theContext) {
		mContext = theContext;
	}

	@Override
	public void set(Context theContext, String theKey, String theValue) {
		PreferenceStore.getInstance(mContext).putString(theKey, theValue);
	}

	@Override
	public String get(Context theContext, String theKey, String theDefaultValue) {
		return PreferenceStore.getInstance(mContext).getString(theKey, theDefaultValue);
	}

	public void set(Context theContext, String theKey, int theValue) {
		PreferenceStore.getInstance(mContext).putInt(theKey, theValue);
	}

	public void set(Context theContext, String theKey, boolean theValue) {
		PreferenceStore.getInstance(mContext).putBoolean(theKey, theValue);
	}

	public int get(Context theContext, String theKey, int theDefaultValue) {
		return PreferenceStore.getInstance(mContext).getInt(theKey, theDefaultValue);
	}

	public boolean get(Context theContext, String theKey, boolean theDefaultValue) {
		return PreferenceStore.getInstance(mContext).getBoolean(theKey, theDefaultValue);
	}

	/**
	 * Uses mContext like the other methods; true only when remove reports a non-zero count.
	 */
	public boolean delete(Context theContext, String theKey) {
		return PreferenceStore.getInstance(mContext).remove(theKey) != 0;
	}
}
