package com.teldelio.safeguard.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * An empty service. Its component is disabled and enabled again by a wipe
 * (WipeActivity, DummyServiceRefresher).
 */
public class DummyService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
