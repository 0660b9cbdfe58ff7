package com.teldelio.safeguard.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.resources.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

	/** A new install: the launcher locks, the lock screen creates the database and asks to provision. */
	@Test
	public void firstStartOpensProvisioningOverTheNewDatabase() {
		Activity screen = AppHost.launch().top();

		assertTrue(screen instanceof ProvisionActivity);
		for (int id : new int[] { ViewIds.provisionHost, ViewIds.provisionPort, ViewIds.provisionToken, ViewIds.provisionButton }) {
			assertEquals(View.VISIBLE, screen.findViewById(id).getVisibility());
		}
		assertTrue(SZSecurityLibFactory.getSqlCipherManager().exists(screen));
		assertTrue(SZSecurityLibFactory.getSqlCipherManager().isDatabaseUnlocked());
	}
}
