package com.teldelio.safeguard.android;

import android.app.Application;
import android.content.Context;

/**
 * Lock, unlock and wipe operations. The boolean overloads carry a lock-screen-timeout or
 * activity-stop check-in flag.
 */
public interface LockService {

	public void lock(Context ctx);

	public void lock(Context ctx, boolean lockScreenTimeout);

	public void activityStopCheckin(Context ctx);

	public void unlock(Context ctx);

	public void unlock(Context ctx, boolean activityStopCheckin);

	public boolean isLocked();

	public void wipe(Context ctx);

	public boolean isAppInBackground(Context mContext);

	public void clearLock4LockScreenTimeout();

	public Application.ActivityLifecycleCallbacks getSZLifecycleManagerForCallbackRegistration();

}
