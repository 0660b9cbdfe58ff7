/*
 * Provides the CacSettings operations against a Context bound at construction, and each method
 * taking a Context ignores its argument in favour of that one. It uses the same key strings as
 * AppPrefs but caches the username in its own static field, which all ContextPrefs instances
 * share.
 */
package com.teldelio.safeguard.prefs;

import android.content.Context;

import com.teldelio.safeguard.password.Prefs;

public class ContextPrefs extends Prefs implements CacSettings {

	private static String cacUsername = null;
	private Context context;

	public static String serverBaseUrl;

	public ContextPrefs(Context context) {
		super();
		this.context = context;

	}

	@Override
	public void setCacUsername(Context context, String username) {
		cacUsername = username;
		set(this.context, "cacUsername", username);
	}

	@Override
	public String getCacUsername(Context context) {
		cacUsername = get(this.context, "cacUsername", null);
		return cacUsername;
	}

	@Override
	public String getCacUsername() {
		return cacUsername;
	}

	@Override
	public String getServerbaseUrl(Context context) {
		serverBaseUrl = get(this.context, "baseServerUrl", "null");
		return serverBaseUrl;
	}


}
