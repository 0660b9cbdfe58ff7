/*
 * Declares CAC username access, including a cached no-argument getter, and server base URL
 * reading.
 */
package com.teldelio.safeguard.prefs;

import android.content.Context;

public interface CacSettings {

	public void setCacUsername(Context context, String username);

	public String getCacUsername(Context context);
	public String getCacUsername();
	
	public String getServerbaseUrl(Context context);

}
