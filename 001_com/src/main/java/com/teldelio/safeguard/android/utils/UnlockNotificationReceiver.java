/*
 * A broadcast receiver that wraps each received intent in a LockEvent with no executor and passes
 * it to a shared LockManager. Its name is its string form, which appears in the registry's log
 * messages.
 */
package com.teldelio.safeguard.android.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UnlockNotificationReceiver extends BroadcastReceiver {

    private LockManager lockManager = null;
    private String name = "";
 
    public UnlockNotificationReceiver(String name, LockManager lockManager) {
        this.lockManager = lockManager;
        this.name  = name;  
    } 
 
    @Override
    public void onReceive(Context context, Intent intent) {
        lockManager.handleEvent(new LockEvent(context, intent, null));
    }

    @Override
    public String toString() {
        return name;
    }

}
