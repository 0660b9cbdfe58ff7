package com.teldelio.safeguard.android.unlock;

import android.app.Activity;

public abstract class UnlockViewFactory {

	public static UnlockView create(Activity activity, int authMethod) {
		UnlockView view = null;
		
		switch (authMethod) {
		case 0:
			view = new PasswordUnlockPresenter(activity);
			break;
		case 1:
			view = new CacUnlockPresenter(activity);
			break;
		default:
			view = null;
		}
		
		return view;
	}
}
