package com.teldelio.safeguard.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.messages.response.commandparameters.PasswordPolicyProxy;
import com.teldelio.safeguard.password.KeyValueStore;
import com.teldelio.safeguard.password.PasswordContainerManager;
import com.teldelio.safeguard.password.Prefs;
import com.teldelio.safeguard.password.PrefsProxy;
import com.teldelio.safeguard.password.SqlCipherManager;
import com.teldelio.safeguard.password.SqlCipherManagerProxy;
import com.teldelio.safeguard.prefs.AppPrefs;
import com.teldelio.safeguard.prefs.ContextPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SubAppProxiesTest {

	/**
	 * In a sub-app (another package of the container's user id) the factories hand out the proxies,
	 * built on the container's package context; through them it reaches the container's singletons.
	 */
	@Test
	public void subAppReachesTheContainerThroughTheProxies() {
		AppHost host = AppHost.unlocked(null, "1234");
		Application app = RuntimeEnvironment.getApplication();
		Context subApp = new ContextWrapper(app) {
			@Override
			public String getPackageName() {
				return "com.teldelio.safeguard.android.workspace";
			}

			@Override
			public Context getApplicationContext() {
				return this;
			}
		};
		SZSecurityLibFactory.init(subApp);
		LockService service = SZAndroidClientFactory.getAppManagementService();
		PreferenceStore policy = SZAndroidClientFactory.getPolicyMgr();
		PasswordContainerManager store = SZSecurityLibFactory.getSqlCipherManager();
		KeyValueStore prefs = SZSecurityLibFactory.getPrefs();
		AuthStateStore state = SZAndroidClientFactory.getAppPreferences();
		assertTrue(service instanceof AppManagementServiceProxy && policy instanceof PolicyMgrProxy
				&& store instanceof SqlCipherManagerProxy && prefs instanceof PrefsProxy && state instanceof AppPreferencesProxy
				&& SZSecurityLibFactory.getPwdPolicyPrefs() instanceof ContextPrefs);

		assertFalse(service.isLocked());
		assertTrue(store.isDatabaseUnlocked());
		assertEquals(SqlCipherManager.getInstance().getContainerId(), store.getContainerId());
		assertEquals(1, state.isProvisioned());
		assertEquals(new AppPrefs().getServerbaseUrl(app), SZSecurityLibFactory.getPwdPolicyPrefs().getServerbaseUrl(subApp));
		assertEquals(PolicyMgr.getInstance().getPolicy().getPolicyId(), policy.getPolicy().getPolicyId());
		assertEquals(4, new PasswordPolicyProxy(PolicyMgr.getInstance().getPasswordPolicy(), SZSecurityLibFactory.getContext())
				.getMinimumPassLength());
		policy.set(subApp, "kcdEnabled", true);
		assertTrue(PolicyMgr.getInstance().get(app, "kcdEnabled", false));
		assertNull(policy.get(subApp, "never-set", (String) null));
		prefs.set(subApp, "note", "from the sub-app");
		assertEquals("from the sub-app", new Prefs().get(app, "note", null));

		service.lock(subApp, true);
		SZSecurityLibFactory.init(app); // the service runs in the container
		host.pump();
		assertTrue(host.top() instanceof LockScreenActivity);
	}
}
