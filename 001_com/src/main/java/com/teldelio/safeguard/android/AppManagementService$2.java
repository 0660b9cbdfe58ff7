/*
 * Shows the device_wipe string as a long toast with the given context. executeWipe posts it to the
 * main looper after it starts WipeActivity.
 */
package com.teldelio.safeguard.android;

import android.content.Context;
import android.widget.Toast;

import com.teldelio.safeguard.resources.StringIds;

class AppManagementService$2 implements Runnable {
    final AppManagementService service;
    final Context context;

    AppManagementService$2(AppManagementService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public void run() {
        Toast.makeText(context, StringIds.device_wipe, Toast.LENGTH_LONG).show();
    }
}
