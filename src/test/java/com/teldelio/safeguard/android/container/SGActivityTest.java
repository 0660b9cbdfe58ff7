package com.teldelio.safeguard.android.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import com.teldelio.safeguard.android.AppHost;
import com.teldelio.safeguard.android.AppManagementService;
import com.teldelio.safeguard.content.SafeguardClipboardExManager;
import com.teldelio.safeguard.content.SafeguardClipboardManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SGActivityTest {

	@SuppressWarnings("unchecked")
	private static final Class<? extends Activity>[] SCREENS = new Class[] { SGActivity.class, SGListActivity.class,
			SGPreferenceActivity.class, SGFragmentActivity.class, SGTabActivity.class, SGActivityGroup.class,
			SGExpandableListActivity.class, SGLauncherActivity.class,
			SGAccountAuthenticatorActivity.class }; // SGAliasActivity and SGNativeActivity: their bases need an alias
													// resource and native code, which the host lacks

	/**
	 * Every container screen opened while the container is locked gives way to the lock screen, which
	 * keeps its intent for after the unlock; unlocked, it opens secure, with the sandboxed clipboards.
	 */
	@Test
	public void containerScreensEnforceTheLock() {
		AppHost.launch();
		for (Class<? extends Activity> screen : SCREENS) {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
			Activity locked = Robolectric.buildActivity(screen, intent).create().get();
			assertTrue(screen.getSimpleName(), locked.isFinishing());
			assertSame(intent, AppManagementService.intentFromOutside);
			Intent lock = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
			assertEquals("com.teldelio.safeguard.android.action.ACTION_STOP_ALL", lock.getAction());
			assertTrue(lock.getBooleanExtra(AppManagementService.EXTRA_ALWAYS_SHOW_LOCKSCREN, false));
		}

		AppManagementService.getInstance().clearLock4LockScreenTimeout();
		for (Class<? extends Activity> screen : SCREENS) {
			ActivityController<? extends Activity> open = Robolectric.buildActivity(screen).create();
			Activity activity = open.get();
			assertFalse(screen.getSimpleName(), activity.isFinishing());
			assertTrue(screen.getSimpleName(), (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
			assertTrue(activity.getSystemService(Context.CLIPBOARD_SERVICE) instanceof SafeguardClipboardManager);
			assertTrue(activity.getSystemService("clipboardEx") instanceof SafeguardClipboardExManager);
		}
	}
}
