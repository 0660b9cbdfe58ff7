package com.teldelio.safeguard.android;

import android.content.Context;

import com.teldelio.safeguard.android.messages.response.commandparameters.IComParPolicy;
import com.teldelio.safeguard.android.messages.response.commandparameters.IPasswordPolicy;

import java.util.ArrayList;

/**
 * Per-context settings. CommService keeps "serverUrl", "baseServerUrl", "lockAfterNextCommand" and
 * "wipeAfterNextCommand" through the generic get and set.
 */
public interface PreferenceStore {

	public abstract void setUsername(Context ctx, String str);

	public abstract String getUsername(Context ctx);

	public abstract String getDomain(Context ctx);

	public abstract void setDomain(Context ctx, String str);

	public abstract void setEmail(Context ctx, String str);

	public abstract String getEmail(Context ctx);

	public abstract String getServerVersion(Context ctx);

	public abstract int get(Context ctx, String key, int defaultValue);

	/**
	 * CommService passes null as the default and treats a null result as an unset key.
	 */
	public abstract String get(Context ctx, String key, String defaultValue);

	/**
	 * set has String, int and boolean overloads, but get reads back only int and String values.
	 */
	public abstract void set(Context ctx, String key, String str);

	public abstract void set(Context ctx, String key, int i);

	public abstract void set(Context ctx, String key, boolean b);

	public abstract void setServerVersion(final Context ctx, final String version);

	public abstract boolean matchServerVersion(final Context ctx);

	public abstract boolean getkcdEnabled(Context ctx);

	public abstract void setkcdEnabled(Context ctx, boolean kcdEnabled);

	public abstract void setProtocolVersion(Context ctx, String protocolVersion);

	public abstract boolean load(Context ctx);

	public abstract void setDataHost(Context ctx, String hostName);

	public abstract String getDataHost(Context ctx);

	public abstract void setDataPort(Context ctx, int port);

	public abstract int getDataPort(Context ctx);

	/**
	 * policyUpdate returns a boolean result for the given policy.
	 */
	public abstract boolean policyUpdate(Context ctx, IComParPolicy policy);

	/**
	 * Checks if new token is needed
	 * 
	 * @return boolean newToken
	 */
	public abstract boolean checkExpiredToken(Context ctx);

	/**
	 * sets New Token date
	 * 
	 * @param ctx
	 */
	public abstract void setNewTokenDate(Context ctx, boolean value);

	public abstract int getAuthMethod(Context ctx);

	public abstract void setAuthMethod(Context ctx, int authMethod);

	/**
	 * get Server Unlock Token status
	 * 
	 * @param ctx
	 * @return true if Server unlock Token enabled.
	 */
	public abstract boolean getServerUnlockTokenStatus(Context ctx);

	/**
	 * set Server unlock Token status
	 * 
	 * @param ctx
	 */
	public abstract void setServerUnlockToken(Context ctx, boolean value);

	/**
	 * Set Token Screen temp File - indicating if token screen will be showed
	 * before login
	 * 
	 * @param ctx
	 */
	public abstract void setTokenScreenFile(Context ctx);

	/**
	 * Delete Token Screen temp File
	 * 
	 * @param ctx
	 */
	public abstract void deleteTokenScreenFile(Context ctx);

	/**
	 * get Token Screen temp File - false if first token led screen
	 * 
	 * @param ctx
	 * @return true if previous server unlock token.
	 */
	public abstract boolean checkTokenScreenFile(Context ctx);

	public abstract void setOtpGuid(Context ctx, String guid);

	public abstract boolean handleSetUnlockTokenType(Context ctx);

	public abstract void addPasswordHash(Context ctx, final String passwordHash);

	public abstract String[] getPasswordHashHistory(Context ctx);

	public abstract int getMaxPasswordHistorySize(Context ctx);

	public abstract boolean checkLockScreenTimeoutPeriod(Context ctx);

	public abstract boolean checkPassAgainstSetPolicy(Context ctx, String password);

	public abstract void checkForPasswordExpiry(Context ctx);

	/**
	 * getPolicy and getPasswordPolicy take no Context, unlike most members here.
	 */
	public abstract IComParPolicy getPolicy();

	public abstract IPasswordPolicy getPasswordPolicy();

	public abstract void checkForTimebomb(Context context);

	public abstract ArrayList<String> getSupportedSlavePackages();

	public abstract void setOTPState(Context mContext, int otpEnabled);

	public abstract int getOTPState(Context mContext);

}
