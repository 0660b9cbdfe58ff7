package com.teldelio.safeguard.android;

import com.teldelio.safeguard.SZSecurityLibFactory;

/**
 * Hands out the lock service, the policy manager and the app preferences: the real singletons in
 * the container's package, the reflective proxies in a sub-app (see SZSecurityLibFactory).
 */
public final class SZAndroidClientFactory {

	private SZAndroidClientFactory() {
	}

	public static LockService getAppManagementService() {
		return SZSecurityLibFactory.isInContainer() ? AppManagementService.getInstance()
				: AppManagementServiceProxy.getInstance(SZSecurityLibFactory.getContext());
	}

	public static PreferenceStore getPolicyMgr() {
		return SZSecurityLibFactory.isInContainer() ? PolicyMgr.getInstance()
				: PolicyMgrProxy.getInstance(SZSecurityLibFactory.getContext());
	}

	/**
	 * Reads and writes the container's preference file: AppPreferences in the container's package,
	 * AppPreferencesProxy on its package context in a sub-app.
	 */
	public static AppPreferences getAppPreferences() {
		return SZSecurityLibFactory.isInContainer() ? new AppPreferences(SZSecurityLibFactory.getContext())
				: new AppPreferencesProxy(SZSecurityLibFactory.getContext());
	}
}
