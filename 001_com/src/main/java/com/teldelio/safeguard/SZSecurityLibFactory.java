package com.teldelio.safeguard;

import android.content.Context;
import android.content.pm.PackageManager;

import com.teldelio.safeguard.password.KeyValueStore;
import com.teldelio.safeguard.password.PasswordContainerManager;
import com.teldelio.safeguard.password.Prefs;
import com.teldelio.safeguard.password.PrefsProxy;
import com.teldelio.safeguard.password.SqlCipherManager;
import com.teldelio.safeguard.password.SqlCipherManagerProxy;
import com.teldelio.safeguard.prefs.AppPrefs;
import com.teldelio.safeguard.prefs.CacSettings;
import com.teldelio.safeguard.prefs.ContextPrefs;

/**
 * Hands out the container's key, database and preference stores. Inside the container's own
 * package these are the real singletons; a sub-app in another package of the same user id gets
 * the reflective proxies, built on the container's package context.
 */
public final class SZSecurityLibFactory {

	public static final String CONTAINER_PACKAGE = "com.teldelio.safeguard.android";

	private static Context context;
	private static boolean inContainer = true;
	private static final KeyValueStore prefs = new Prefs();

	private SZSecurityLibFactory() {
	}

	/**
	 * Called by the Application before anything else asks the factory.
	 */
	public static synchronized void init(Context theContext) {
		Context app = theContext.getApplicationContext() != null ? theContext.getApplicationContext() : theContext;
		inContainer = CONTAINER_PACKAGE.equals(app.getPackageName());
		if (inContainer) {
			context = app;
			return;
		}
		if (app.getPackageManager().checkSignatures(app.getPackageName(), CONTAINER_PACKAGE)
				== PackageManager.SIGNATURE_NO_MATCH) {
			AppLogger.error("SZSecurityLibFactory", "container package not trusted",
					new SecurityException("container signature does not match"));
			context = app;
			inContainer = true;
			return;
		}
		try {
			context = app.createPackageContext(CONTAINER_PACKAGE,
					Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
		} catch (PackageManager.NameNotFoundException e) {
			AppLogger.error("SZSecurityLibFactory", "container package not installed", e);
			context = app;
			inContainer = true;
		}
	}

	/**
	 * The container's context: the application itself, or its package context in a sub-app.
	 */
	public static Context getContext() {
		return context;
	}

	public static boolean isInContainer() {
		return inContainer;
	}

	public static PasswordContainerManager getSqlCipherManager() {
		return inContainer ? SqlCipherManager.getInstance() : SqlCipherManagerProxy.getInstance(context);
	}

	public static KeyValueStore getPrefs() {
		return inContainer ? prefs : new PrefsProxy(context);
	}

	public static CacSettings getPwdPolicyPrefs() {
		return inContainer ? new AppPrefs() : new ContextPrefs(context);
	}
}
