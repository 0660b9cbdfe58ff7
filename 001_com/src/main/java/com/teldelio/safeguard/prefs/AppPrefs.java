/*
 * Stores app settings through the inherited get, set and delete of Prefs, and keeps a bounded
 * history of password hashes. The history is a sliding window of keys "password_" plus an index,
 * running from a stored first index up to a stored last-plus-one index. Indices only grow, so
 * eviction deletes the oldest key and advances the first index. The CAC username and server URL
 * are also mirrored in static fields that every instance shares and that the getters refresh.
 */
package com.teldelio.safeguard.prefs;

import android.content.Context;

import com.teldelio.safeguard.password.Prefs;

/**
 * Key value pairs for locally stored settings.
 */
public class AppPrefs extends Prefs implements CacSettings {

	/**
	 * Shared by all instances and rewritten by both setServerbaseUrl and getServerbaseUrl, so it
	 * holds the value last written or read.
	 */
	public static String baseServerURL;

	public static final String KEY_OTP_FLAG = "otpFlag";
	public static final String KEY_OTP_STATE = "otpState";
	public static final String KEY_OTP = "otp";
	public static final String KEY_OTP_GUID = "otpguid";

	public final static String KEY_POLICY_GUID = "policyGuid";
	public final static String KEY_PROTOCOL_VERSION = "protocolVersion";
	public final static String KEY_SERVER_VERSION = "serverVersion";
	public final static String KEY_TIMEBOMB_LENGTH = "timebombLength";
	public final static String KEY_RECV_ACK_UNLOCK = "sendAckUnlock";
	public static final String KEY_LOCK_SCREEN_TIMEOUT_PERIOD = "lockScreenTimeoutPeriod";
	public static final String KEY_AUTO_LOCK_WARNING_TEXT = "autoLockWarningText";

	public final static String KEY_CLIENT_LAST_CONTACT = "clientLastContact";

	public static final String KEY_NUM_OF_FAILED_ATTEMPTS = "numOfFailedAttempts";
	public static final String KEY_AUTH_METHOD = "authenticationMethod";
	public static final String KEY_PASSWORD_RESET_ALLOWED = "pwdResetAllowed";

	public static final String KEY_PASSWORD_CREATION_TIME = "pwdCreationTime";

	public final static String KEY_PASSWORD_EXPIRY_DAYS_IN_SECOND = "pwdExpiryDaysInSecond";
	public final static String KEY_PASSWORD_STRENGTH_MIN_LENGTH = "pwdStrengthMinLen";
	public final static String KEY_PASSWORD_STRENGTH_MIN_LOW = "pwdStrengthMinLow";
	public final static String KEY_PASSWORD_STRENGTH_MIN_CAPS = "pwdStrengthMinCaps";
	public final static String KEY_PASSWORD_STRENGTH_MIN_NUMS = "pwdStrengthMinNums";
	public final static String KEY_PASSWORD_STRENGTH_MIN_SPECIALS = "pwdStrengthMinSpecials";
	public final static String KEY_PASSWORD_DAYS_TO_SHOW_EXPIRY_WARNING = "pwdDaysToShowExpiryWarning";

	public static final String KEY_ENABLED_APPLICATIONS = "enabledApplications";
	public static final String KEY_ENABLED_PACKAGES = "enabledPackages";

	private static final String KEY_THE_FIRST_PASSWORD_HASH_INDEX = "theFirstPwdHashIdx";
	private static final String KEY_THE_LAST_PASSWORD_HASH_INDEX_PLUS_ONE = "theLastPwdHashIdxPlusOne";
	public static final String KEY_PASSWORD_HISTORY = "passHist";

	/**
	 * Same key string as KEY_PASSWORD_NUM_TO_CHECK_IN_HISTORY, so both name one stored value.
	 */
	private static final String KEY_MAX_NUM_PASSWORD_HISTORY_ALLOWED = "pwdNumToCheckInHistory";

	public static final int TOKEN_TIMEOUT = 2592000;
	public static final String SERVER_UNLOCK_TOKEN_SET = "serverUnlockTokenSet";
	public static final String KEY_INIT_PASS_STATS = "pwdInitPassStats";
	public static final String KEY_TRIES_BEFORE_CLIENT_LOCK = "trysClientInitLock";
	public static final String KEY_USERNAME = "userDetailsUsername";
	public static final String KEY_DOMAIN = "userDetailsDomain";
	public static final String KEY_EMAIL = "userDetailsEmail";
	public static final String KEY_KCD_ENABLED = "kcdEnabled";
	public static final String KEY_CAC_USERNAME = "cacUsername";
	public static final int FIELD_NOT_SET = -1;
	public static final String KEY_POLICY_UPDATED = "policyUpdated";
	public static final String KEY_UNLOCK_TOKEN_LAST_REFRESH_DATE = "tokenRefreshDate";
	public static final String KEY_PASSWORD_NUM_TO_CHECK_IN_HISTORY = "pwdNumToCheckInHistory";
	public static final String KEY_TEMP = "temporary";

	/**
	 * Static cache for the no-argument getCacUsername, which never touches storage; it stays null
	 * until a set or a Context read has run.
	 */
	private static String mCacUsername = null;

	private static final String KEY_PASSWORD_INDEX_PREFIX = "password_";

	/**
	 * Returns -1 when no size is stored, while the other history methods read a missing size as 0.
	 */
	public int getMaxPasswordHistorySize(Context context) {

		return get(context, KEY_MAX_NUM_PASSWORD_HISTORY_ALLOWED, -1);
	}

	public void setMaxPasswordHistorySize(Context context, int maxNumberOfHistoryEntriesSize) {

		int oldSize = get(context, KEY_MAX_NUM_PASSWORD_HISTORY_ALLOWED, 0);

		// An unchanged size skips the write, except that a repeated 0 is stored again. Growing
		// only stores the size, and later additions fill the extra room.
		if (maxNumberOfHistoryEntriesSize == oldSize && maxNumberOfHistoryEntriesSize != 0)
			return;

		set(context, KEY_MAX_NUM_PASSWORD_HISTORY_ALLOWED, maxNumberOfHistoryEntriesSize);

		if (maxNumberOfHistoryEntriesSize < oldSize) {

			int first = get(context, KEY_THE_FIRST_PASSWORD_HASH_INDEX, 0);
			int lastPlusOne = get(context, KEY_THE_LAST_PASSWORD_HASH_INDEX_PLUS_ONE, 0);

			// Trims the oldest entries to fit. Example: first 2, lastPlusOne 7 and a new size of 3
			// delete password_2 and password_3 and set first to 4; a new size of 0 deletes all
			// entries and sets first to lastPlusOne.
			if (first + maxNumberOfHistoryEntriesSize < lastPlusOne) {

				for (int ii = first; ii < lastPlusOne - maxNumberOfHistoryEntriesSize; ii++)
					delete(context, getPasswordHashKey(ii));

				set(context, KEY_THE_FIRST_PASSWORD_HASH_INDEX, lastPlusOne - maxNumberOfHistoryEntriesSize);
			}
		}
	}

	public void addPasswordHash(Context context, String passhash) {

		int maxNumberOfHistoryEntriesSize = get(context, KEY_MAX_NUM_PASSWORD_HISTORY_ALLOWED, 0);
		// A size of 0, or none stored, keeps no history and drops the hash.
		if (maxNumberOfHistoryEntriesSize == 0)
			return;

		int first = get(context, KEY_THE_FIRST_PASSWORD_HASH_INDEX, 0);
		int lastPlusOne = get(context, KEY_THE_LAST_PASSWORD_HASH_INDEX_PLUS_ONE, 0);

		// Example: size 3, first 0 and lastPlusOne 3 delete password_0 and set first to 1, then
		// write password_3 and set lastPlusOne to 4.
		if (lastPlusOne - first == maxNumberOfHistoryEntriesSize) {
			// if the history is full
			delete(context, getPasswordHashKey(first));
			set(context, KEY_THE_FIRST_PASSWORD_HASH_INDEX, first + 1);
		}
		set(context, getPasswordHashKey(lastPlusOne), passhash);
		set(context, KEY_THE_LAST_PASSWORD_HASH_INDEX_PLUS_ONE, lastPlusOne + 1);
	}

	/**
	 * Returns hashes oldest first, or an empty array for an empty window; a slot is null if its
	 * key holds nothing.
	 */
	public String[] getPasswordHashHistory(Context context) {
		int first = get(context, KEY_THE_FIRST_PASSWORD_HASH_INDEX, 0);
		int lastPlusOne = get(context, KEY_THE_LAST_PASSWORD_HASH_INDEX_PLUS_ONE, 0);

		String[] passhashHistory = new String[0];

		if (lastPlusOne - first > 0) {
			passhashHistory = new String[lastPlusOne - first];
			int index = 0;
			for (int ii = first; ii < lastPlusOne; ii++, index++)
				passhashHistory[index] = get(context, getPasswordHashKey(ii), null);
		}
		return passhashHistory;
	}

	private String getPasswordHashKey(int ii) {

		return KEY_PASSWORD_INDEX_PREFIX + Integer.toString(ii);
	}

	/**
	 * Stores the time as a decimal string and returns that string.
	 */
	public String setClientLastContact(Context ac, long thetimeInMillis) {
		String clientlastContact = String.valueOf(thetimeInMillis);
		set(ac, KEY_CLIENT_LAST_CONTACT, clientlastContact);
		return clientlastContact;
	}

	/**
	 * Returns 0 when unset; a stored value that is not a decimal long makes Long.valueOf throw
	 * NumberFormatException.
	 */
	public long getClientLastContact(Context ac) {
		String clientlastContact = get(ac, KEY_CLIENT_LAST_CONTACT, null);
		if (clientlastContact == null) {
			return 0L;
		} else {
			return Long.valueOf(clientlastContact);
		}
	}

	@Override
	public void setCacUsername(Context context, String username) {
		mCacUsername = username;
		set(context, KEY_CAC_USERNAME, username);
	}

	@Override
	public String getCacUsername(Context context) {
		mCacUsername = get(context, KEY_CAC_USERNAME, null);
		return mCacUsername;
	}

	@Override
	public String getCacUsername() {
		return mCacUsername;
	}

	public void setServerbaseUrl(Context context, String serverBaseUrl) {
		set(context, "baseServerUrl", serverBaseUrl);
		baseServerURL = serverBaseUrl;
	}

	@Override
	public String getServerbaseUrl(Context context) {
		// When no URL is stored the result is the four-letter string "null", not a null reference.
		baseServerURL = get(context, "baseServerUrl", "null");
		return baseServerURL;
	}

}
