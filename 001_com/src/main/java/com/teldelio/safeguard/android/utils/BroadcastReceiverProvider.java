/*
 * Supplies a BroadcastReceiver so a registrar can register or unregister it.
 */
package com.teldelio.safeguard.android.utils;

import android.content.BroadcastReceiver;

public interface BroadcastReceiverProvider {

    BroadcastReceiver getBroadcastReceiver();
}
