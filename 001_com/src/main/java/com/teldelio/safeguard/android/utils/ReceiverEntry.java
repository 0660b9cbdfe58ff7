package com.teldelio.safeguard.android.utils;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * Instances represent a registered BroadcastReceiver.
 */
 class ReceiverEntry {
    /** The receiver being tracked */
    final BroadcastReceiver receiver;
    /** The filter used for registration */
    final IntentFilter filter;
    /** Whether it has been registered */
    boolean registered;

    /**
     * @param f the filter to use during registration
     * @param r the BroadcastReceiver to register
     */
    ReceiverEntry(IntentFilter f, BroadcastReceiver r) {
        // The registered flag starts false; this constructor never sets it.
        filter = f;
        receiver = r;
    }

    /**
     * Simple debug message about the entry.
     */
    @Override
    public String toString() {
        // The 128 only presizes the builder; longer descriptions still grow it.
        StringBuilder sb = new StringBuilder(128).append("Receiver{");
        sb.append(receiver);
        sb.append(" filter=").append(filter);
        sb.append("}");
        return sb.toString();
    }
}
