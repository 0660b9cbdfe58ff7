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
	 * AppPreferencesProxy on its package context in a sub-app. The caller picks the type: the
	 * container's own classes take AppPreferences, others the AuthStateStore that both implement.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends AuthStateStore> T getAppPreferences() {
		return (T) (SZSecurityLibFactory.isInContainer() ? new AppPreferences(SZSecurityLibFactory.getContext())
				: new AppPreferencesProxy(SZSecurityLibFactory.getContext()));
	}
}
