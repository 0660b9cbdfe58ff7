/*
 * Keeps process-wide static flags for three families of package names and lets loaded code attach
 * a base context to this Application after construction. setInitializedMarker and
 * getInitializedMarker sort a package name by prefix into the same three groups.
 */
package com.teldelio.safezone.android.dexconn;

import android.app.Application;
import android.content.Context;

public class SZBaseApplicationStub extends Application
{
	public static boolean	initializedBrowser		=false;
	public static boolean	initializedCamera		=false;
	public static boolean	initializedSharePlace	=false;
	/**
	 * Prefix checks, not equality. For example, "com.teldelio.browser.beta" sets
	 * initializedBrowser. The two camera and viewer prefixes share the single initializedCamera
	 * flag. A name matching no prefix changes nothing, and a null name throws
	 * NullPointerException.
	 */
	public static void setInitializedMarker(String packageName){
		if (packageName.startsWith("com.teldelio.browser"))
			initializedBrowser=true;
		if (packageName.startsWith("com.teldelio.shareplace"))
			initializedSharePlace=true;
		if (packageName.startsWith("com.teldelio.safeguard.securecamera") ||
				packageName.startsWith("com.teldelio.safeguard.secureviewer"))
			initializedCamera=true;
	}

	/**
	 * Reads the flag for the first matching prefix group. A package outside all three groups
	 * reports true, so callers see unknown packages as already initialized.
	 */
	public static boolean getInitializedMarker(String packageName){
		if (packageName.startsWith("com.teldelio.browser"))
			return initializedBrowser;
		if (packageName.startsWith("com.teldelio.shareplace"))
			return initializedSharePlace;
		if (packageName.startsWith("com.teldelio.safeguard.securecamera")||
				packageName.startsWith("com.teldelio.safeguard.secureviewer"))
			return initializedCamera;
		return true;
	}


	/**
	 * attachBaseContext in ContextWrapper throws IllegalStateException if a base context is
	 * already set, so this succeeds at most once per instance.
	 */
	public void setContext(Context context)
	{
		attachBaseContext(context);
	}
}
