package com.teldelio.safeguard.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.teldelio.safeguard.android.AppHost;
import com.teldelio.safeguard.android.utils.SafeZoneUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageInstallReceiverTest {

	private static final String WORKSPACE = "com.teldelio.safeguard.android.workspace", LEGACY = "com.teldelio.safeguard.android.legacy";

	/**
	 * When a package of the container's user id is installed or replaced, the slave packages are
	 * enabled if their xml/ms_version_control matches the container's, else disabled.
	 */
	@Test
	public void slavePackagesFollowTheVersionControl() {
		AppHost.unlocked(null, "1234");
		Application app = RuntimeEnvironment.getApplication();
		PackageManager packages = app.getPackageManager();
		AppHost.installSlave(WORKSPACE, true, "component_name=\"container\" version_number=\"4\"", "Workspace");
		AppHost.installSlave(LEGACY, true, "component_name=\"container\" version_number=\"3\"", "Legacy");

		installed(Intent.ACTION_PACKAGE_ADDED, LEGACY);
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packages.getApplicationEnabledSetting(LEGACY));
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packages.getApplicationEnabledSetting(WORKSPACE));
		assertTrue(SafeZoneUtils.isSlaveDisabled(app));

		installed(Intent.ACTION_PACKAGE_REPLACED, WORKSPACE);
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packages.getApplicationEnabledSetting(WORKSPACE));
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packages.getApplicationEnabledSetting(LEGACY));
		assertFalse(SafeZoneUtils.isSlaveDisabled(app));
	}

	/** The system's notice of an installed package, as it reaches the receiver of the manifest. */
	private static void installed(String action, String packageName) {
		new PackageInstallReceiver().onReceive(RuntimeEnvironment.getApplication(),
				new Intent(action, Uri.parse("package:" + packageName)));
	}
}
