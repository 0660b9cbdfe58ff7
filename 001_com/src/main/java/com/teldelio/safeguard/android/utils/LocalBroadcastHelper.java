package com.teldelio.safeguard.android.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Broadcasts inside the process, to receivers registered here only: the container's lock and
 * unlock notices to its sub-applications. ReceiverEntry records a registration, ReceiverBundle a
 * broadcast waiting for delivery on the main thread.
 */
public final class LocalBroadcastHelper {

	private static final int MSG_EXEC_PENDING_BROADCASTS = 1;

	private static LocalBroadcastHelper instance;

	private final Context appContext;
	private final HashMap<BroadcastReceiver, ArrayList<IntentFilter>> receivers = new HashMap<BroadcastReceiver, ArrayList<IntentFilter>>();
	private final HashMap<String, ArrayList<ReceiverEntry>> actions = new HashMap<String, ArrayList<ReceiverEntry>>();
	private final ArrayList<ReceiverBundle> pendingBroadcasts = new ArrayList<ReceiverBundle>();
	private final Handler handler;

	/**
	 * One helper for the application; a new Application (as in a new process) gets a new one.
	 */
	public static synchronized LocalBroadcastHelper getInstance(Context context) {
		Context app = context.getApplicationContext();
		if (instance == null || instance.appContext != app) {
			instance = new LocalBroadcastHelper(app);
		}
		return instance;
	}

	private LocalBroadcastHelper(Context context) {
		appContext = context;
		handler = new Handler(context.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == MSG_EXEC_PENDING_BROADCASTS) {
					executePendingBroadcasts();
				} else {
					super.handleMessage(msg);
				}
			}
		};
	}

	public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
		synchronized (receivers) {
			ReceiverEntry entry = new ReceiverEntry(filter, receiver);
			entry.registered = true;
			ArrayList<IntentFilter> filters = receivers.get(receiver);
			if (filters == null) {
				filters = new ArrayList<IntentFilter>(1);
				receivers.put(receiver, filters);
			}
			filters.add(filter);
			for (int i = 0; i < filter.countActions(); i++) {
				String action = filter.getAction(i);
				ArrayList<ReceiverEntry> entries = actions.get(action);
				if (entries == null) {
					entries = new ArrayList<ReceiverEntry>(1);
					actions.put(action, entries);
				}
				entries.add(entry);
			}
		}
	}

	public void unregisterReceiver(BroadcastReceiver receiver) {
		synchronized (receivers) {
			ArrayList<IntentFilter> filters = receivers.remove(receiver);
			if (filters == null) {
				return;
			}
			for (IntentFilter filter : filters) {
				for (int i = 0; i < filter.countActions(); i++) {
					ArrayList<ReceiverEntry> entries = actions.get(filter.getAction(i));
					if (entries == null) {
						continue;
					}
					for (int k = entries.size() - 1; k >= 0; k--) {
						if (entries.get(k).receiver == receiver) {
							entries.get(k).registered = false;
							entries.remove(k);
						}
					}
					if (entries.isEmpty()) {
						actions.remove(filter.getAction(i));
					}
				}
			}
		}
	}

	/**
	 * Queues the intent for the registered receivers whose filter matches it; they run on the main
	 * thread. Returns whether any matched.
	 */
	public boolean sendBroadcast(Intent intent) {
		synchronized (receivers) {
			ArrayList<ReceiverEntry> entries = actions.get(intent.getAction());
			if (entries == null) {
				return false;
			}
			String type = intent.resolveTypeIfNeeded(appContext.getContentResolver());
			Set<String> categories = intent.getCategories();
			ArrayList<ReceiverEntry> matching = new ArrayList<ReceiverEntry>();
			for (ReceiverEntry entry : entries) {
				if (entry.filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(), categories,
						"LocalBroadcastHelper") >= 0) {
					matching.add(entry);
				}
			}
			if (matching.isEmpty()) {
				return false;
			}
			pendingBroadcasts.add(new ReceiverBundle(intent, matching));
			if (!handler.hasMessages(MSG_EXEC_PENDING_BROADCASTS)) {
				handler.sendEmptyMessage(MSG_EXEC_PENDING_BROADCASTS);
			}
			return true;
		}
	}

	/** Like sendBroadcast, but runs the receivers before it returns. */
	public void sendBroadcastSync(Intent intent) {
		if (sendBroadcast(intent)) {
			executePendingBroadcasts();
		}
	}

	private void executePendingBroadcasts() {
		while (true) {
			ReceiverBundle[] bundles;
			synchronized (receivers) {
				if (pendingBroadcasts.isEmpty()) {
					return;
				}
				bundles = pendingBroadcasts.toArray(new ReceiverBundle[pendingBroadcasts.size()]);
				pendingBroadcasts.clear();
			}
			for (ReceiverBundle bundle : bundles) {
				for (ReceiverEntry entry : bundle.receivers) {
					if (entry.registered) {
						entry.receiver.onReceive(appContext, bundle.intent);
					}
				}
			}
		}
	}
}
