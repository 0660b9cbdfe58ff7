package com.teldelio.safeguard.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teldelio.email.activity.Welcome;
import com.teldelio.safeguard.android.messages.response.commandparameters.ComParPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LockOnLeavingTest {

	/** Leaving locks; coming back shows the lock screen, and the unlock returns to the blocked screen. */
	@Test
	public void leavingLocksAndUnlockReturnsToTheBlockedScreen() throws InterruptedException {
		AppHost host = AppHost.unlocked(null, "1234");
		host.click(0); // the menu's Email icon
		assertTrue(host.top() instanceof Welcome);

		host.leave();
		assertTrue(AppManagementService.getInstance().isLocked());
		Thread.sleep(5); // the default policy gives no grace period
		host.comeBack();
		assertTrue(host.top() instanceof LockScreenActivity);

		host.unlock("1234");
		assertTrue(host.top() instanceof Welcome);
		assertFalse(AppManagementService.getInstance().isLocked());
	}

	/** The screen turning off locks the app in front. */
	@Test
	public void screenOffLocks() throws InterruptedException {
		AppHost host = AppHost.unlocked(null, "1234");
		host.screenOff();
		assertTrue(AppManagementService.getInstance().isLocked());
		Thread.sleep(5);
		host.comeBack();
		assertTrue(host.top() instanceof LockScreenActivity);
	}

	/** Within the policy's grace period the app comes back unlocked. */
	@Test
	public void comingBackWithinTheGracePeriodNeedsNoPasscode() {
		ComParPolicy policy = new ComParPolicy();
		policy.setLockScreenTimeoutPeriod(300);
		AppHost host = AppHost.unlocked(policy, "1234");
		host.leave();
		assertTrue(AppManagementService.getInstance().isLocked());
		host.comeBack();
		assertEquals(AppMenuActivity.class, host.top().getClass());
		assertFalse(AppManagementService.getInstance().isLocked());
	}
}
