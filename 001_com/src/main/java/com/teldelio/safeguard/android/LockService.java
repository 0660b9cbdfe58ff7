/*
 * Declares the lock, unlock and wipe operations, queries for lock state and for whether the app is
 * in the background, and supplies an Application.ActivityLifecycleCallbacks object for the caller
 * to register.
 */
package com.teldelio.safeguard.android;

import android.app.Application;
import android.content.Context;

/**
 * Lock, unlock and wipe operations. The boolean overloads carry the always-show-lockscreen flag
 * (EXTRA_ALWAYS_SHOW_LOCKSCREN).
 */
public interface LockService {

	public void lock(Context ctx);

	public void lock(Context ctx, boolean alwaysShowLockscreen);

	public void activityStopCheckin(Context ctx);

	public void unlock(Context ctx);

	public void unlock(Context ctx, boolean alwaysShowLockscreen);

	public boolean isLocked();

	public void wipe(Context ctx);

	public boolean isAppInBackground(Context mContext);

	public void clearLock4LockScreenTimeout();

	public Application.ActivityLifecycleCallbacks getSZLifecycleManagerForCallbackRegistration();

}
