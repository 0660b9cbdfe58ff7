package com.teldelio.safeguard.android.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

/**
 * Broadcasts inside the process, handed on to the support library's LocalBroadcastManager, with
 * which LocalBroadcastRegistry also unregisters.
 */
public final class LocalBroadcastHelper {

	private static LocalBroadcastHelper instance;
	private final LocalBroadcastManager manager;

	private LocalBroadcastHelper(Context context) {
		manager = LocalBroadcastManager.getInstance(context);
	}

	public static synchronized LocalBroadcastHelper getInstance(Context context) {
		if (instance == null) {
			instance = new LocalBroadcastHelper(context.getApplicationContext());
		}
		return instance;
	}

	public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
		manager.registerReceiver(receiver, filter);
	}

	public void unregisterReceiver(BroadcastReceiver receiver) {
		manager.unregisterReceiver(receiver);
	}

	public boolean sendBroadcast(Intent intent) {
		return manager.sendBroadcast(intent);
	}

	public void sendBroadcastSync(Intent intent) {
		manager.sendBroadcastSync(intent);
	}
}
