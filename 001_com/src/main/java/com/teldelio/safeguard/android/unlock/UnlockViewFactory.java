/*
 * Picks the unlock presenter from the stored auth method, password or CAC; any other value returns
 * null, so callers must check for null before calling setUp.
 */
package com.teldelio.safeguard.android.unlock;

import android.app.Activity;

import com.teldelio.safeguard.android.AppPreferences;

public abstract class UnlockViewFactory {

	public static UnlockView create(Activity activity, int authMethod) {
		UnlockView view = null;
		
		switch (authMethod) {
		case AppPreferences.AUTH_PASSWORD:
			view = new PasswordUnlockPresenter(activity);
			break;
		case AppPreferences.AUTH_CAC:
			view = new CacUnlockPresenter(activity);
			break;
		default:
			view = null;
		}
		
		return view;
	}
}
