/*
 * A lock event around a received intent that never triggers a lock. It decides release by asking,
 * through reflection, whether the app is locked, and falls back to the intent's action when that
 * lookup fails. Executing it passes the context and intent to an optional EventExecutor.
 */
package com.teldelio.safeguard.android.utils;

import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Method;

public class LockEvent implements LockEventHandler {
    protected Intent intent = null;
    protected Context context = null;
    protected EventExecutor executor = null;

    public LockEvent(Context context, Intent intent, EventExecutor executor) {
        this.context = context;
        this.intent = intent;
        this.executor = executor;
    }

    @Override
    public boolean triggersLock() {
        return false;
    }

    @Override
    public boolean triggersRelease() {
        Object result = null;
        try {
            // Calls the static getAppManagementService, then isLocked on the object it returns;
            // any reflection failure leaves result null.
            Method clientFactory = Class.forName("com.teldelio.safeguard.android.SZAndroidClientFactory").getMethod("getAppManagementService");
            Object target = clientFactory.invoke(null);
            Method isLocked = Class.forName("com.teldelio.safeguard.android.LockService").getMethod("isLocked");
            result = isLocked.invoke(target);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // A Boolean answer means release exactly when not locked; otherwise release only for the
        // unlock notification action.
        return (result instanceof Boolean) 
            ? !(Boolean)result 
            : intent != null && intent.getAction().equals("com.teldelio.safeguard.android.action.ACTION_UNLOCK_NOTIFICATION");
    }

    @Override
    public void execute() {
        if (executor != null) {
            executor.executeEvent(context, intent);
        }
    }

}
