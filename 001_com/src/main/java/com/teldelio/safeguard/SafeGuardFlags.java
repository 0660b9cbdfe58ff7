package com.teldelio.safeguard;

import android.util.Log;

/**
 * Switches of the container's lock enforcement and logging.
 */
public final class SafeGuardFlags {

	/** true skips the lock checks of the container activities */
	public static boolean bypass = false;

	/** true keeps the lock screen from checking in when it pauses */
	public static boolean stopCheckinDisabled = false;

	/** Foreground state comes from ActivityLifecycleManager, not from the running tasks */
	public static boolean useLifecycleCallbacks = true;

	public static int defaultLogLevel = Log.DEBUG;

	private SafeGuardFlags() {
	}
}
