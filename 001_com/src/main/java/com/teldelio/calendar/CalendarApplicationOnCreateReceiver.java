/*
 * Applies GeneralPreferences defaults on the application context when a broadcast with one
 * specific action arrives and bit 0 of its int extra is set.
 */
package com.teldelio.calendar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CalendarApplicationOnCreateReceiver extends BroadcastReceiver {
    private static boolean onCreateRequested = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Only bit 0 matters: an extra of 1 or 3 passes, while 2 or an absent extra, which reads
        // as 0, does not.
        if (action.equals("com.teldelio.safeguard.android.action.ACTION_UNLOCK_NOTIFICATION") && (intent.getIntExtra("com.teldelio.safeguard.android.UNLOCK_BITMAP", 0) & 1) != 0) {
            GeneralPreferences.setDefaultValues(context.getApplicationContext());
        }
    }
}
