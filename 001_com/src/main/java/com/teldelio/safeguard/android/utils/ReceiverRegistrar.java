/*
 * Contract for registering BroadcastReceivers for lock and unlock notifications, either directly
 * or through a provider. The context comes from attach or from loading receivers declared in
 * resources.
 */
package com.teldelio.safeguard.android.utils;

import android.content.BroadcastReceiver;
import android.content.Context;

public interface ReceiverRegistrar {

	public abstract void loadFromResources(Context context);

	public abstract void attach(Context context);

	public abstract void register(BroadcastReceiverProvider provider, boolean unlock, boolean lock, int priority);

	public abstract void register(BroadcastReceiver receiver, boolean unlock, boolean lock, int priority);

	public abstract void unregister(BroadcastReceiverProvider provider);

}
