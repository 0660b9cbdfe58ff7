package com.teldelio.safeguard.android.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Sends the container's lock and unlock notices to the receivers of the sub-applications, which
 * LocalBroadcastRegistry registered with LocalBroadcastHelper.
 */
public final class NotificationBroadcaster {

	private static NotificationBroadcaster instance;
	private final Context context;

	private NotificationBroadcaster(Context context) {
		this.context = context;
	}

	public static synchronized NotificationBroadcaster getInstance(Context context) {
		if (instance == null) {
			instance = new NotificationBroadcaster(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * @param sync true runs the receivers before returning, false posts them to the main thread
	 */
	public void send(Intent intent, boolean sync) {
		LocalBroadcastHelper helper = LocalBroadcastHelper.getInstance(context);
		if (sync) {
			helper.sendBroadcastSync(intent);
		} else {
			helper.sendBroadcast(intent);
		}
	}
}
