package com.teldelio.safeguard.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.teldelio.safeguard.android.AppHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LockNoticesTest {

	/**
	 * A sub-app registers with the registry: its events wait in its LockManager while the container
	 * is locked and run on the unlock notice; the lock notice follows when the app is left.
	 */
	@Test
	public void subAppsGetTheUnlockAndLockNotices() {
		AppHost host = AppHost.launch();
		final List<Intent> notices = new ArrayList<Intent>();
		final List<String> ran = new ArrayList<String>();
		LockManager manager = new LockManager(HoldMode.HOLD_ALL);
		LocalBroadcastRegistry.getInstance().register(new UnlockNotificationReceiver("sub-app", manager), true, true, 0);
		LocalBroadcastRegistry.getInstance().register(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				notices.add(intent);
			}
		}, true, true, 0);
		manager.handleEvent(new LockEvent(RuntimeEnvironment.getApplication(), new Intent("open"), new EventExecutor() {
			@Override
			public void executeEvent(Context c, Intent i) {
				ran.add(i.getAction());
			}
		}));
		assertTrue(ran.isEmpty());

		host.provision(null, 0);
		host.setPasscode("1234").unlock("1234");
		assertEquals("[open]", ran.toString());
		assertEquals("com.teldelio.safeguard.android.action.ACTION_UNLOCK_NOTIFICATION", notices.get(0).getAction());
		// a new start (1) right after provisioning (2)
		assertEquals(3, notices.get(0).getIntExtra("com.teldelio.safeguard.android.UNLOCK_BITMAP", 0));

		host.leave();
		assertEquals("com.teldelio.safeguard.android.action.ACTION_LOCK_NOTIFICATION",
				notices.get(notices.size() - 1).getAction());
	}
}
