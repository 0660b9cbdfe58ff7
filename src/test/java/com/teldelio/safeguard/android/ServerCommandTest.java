package com.teldelio.safeguard.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;

import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.password.SqlCipherManager;

import org.codehaus.jackson.JsonNode;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlarmManager;

/** The poll for the next command (PingAlarmReceiver, NextCommandCommand) and what each command does. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ServerCommandTest {
	@Rule
	public final ServerFixture fixture = new ServerFixture();
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void enrol() {
		fixture.enrol();
	}

	@Test
	public void policyAndTokenCommands() throws Exception {
		PreferenceStore policy = SZAndroidClientFactory.getPolicyMgr();
		AppPreferences prefs = new AppPreferences(app);
		JsonNode next = fixture.run("c1", "POLICY_SET", "{\"policyId\":\"P2\",\"lockScreenTimeoutPeriod\":30,"
				+ "\"otpLockMessage\":\"Call the help desk\",\"passwordPolicy\":{\"minimumPassLength\":8,"
				+ "\"maximumFailedPasscodeAttempts\":5,\"passcodeResetAllowed\":true}}");
		assertEquals("P2", next.path("previousPolicyGuid").asText());
		assertEquals("SUCCESS", next.path("previousCommandStatus").asText());
		assertEquals(8, policy.get(app, "pwdStrengthMinLen", -1));
		assertEquals(0, policy.get(app, "pwdStrengthMinCaps", -1));
		assertEquals(30, policy.get(app, "lockScreenTimeoutPeriod", -1));
		assertEquals(5, prefs.getKeyTriesBeforeLock());
		assertTrue(prefs.isPWDResetAllowed());
		assertEquals("Call the help desk", prefs.getAutoLockMessage(null));

		// RESET_TOKEN: a new unlock token goes to the server, and it (not the old one) opens the container
		String old = fixture.server.unlockToken(fixture.containerId());
		fixture.run("c2", "RESET_TOKEN", null);
		String token = fixture.await(2, "SET_UNLOCK_TOKEN", null, null).path("unlockToken").asText();
		// the server's answer marks the token as kept, then the key is wrapped with it
		fixture.host.pumpUntil(() -> SqlCipherManager.getInstance().unlock(token, app, 1));
		assertTrue(policy.getServerUnlockTokenStatus(app));
		assertEquals(token, fixture.server.unlockToken(fixture.containerId()));
		assertNotEquals(old, token);
		assertFalse(SqlCipherManager.getInstance().unlock(old, app, 1));

		next = fixture.run("c3", "POLICY_REMOVE", null);
		assertEquals("DEFAULT", next.path("previousPolicyGuid").asText());
		assertEquals(4, policy.get(app, "pwdStrengthMinLen", -1));
		assertEquals(-1, prefs.getKeyTriesBeforeLock());
		assertFalse(prefs.isPWDResetAllowed());
	}

	@Test
	public void lockRepeatedCommandAndWipe() throws Exception {
		fixture.run("l1", "LOCK", null);
		assertEquals(4, SZAndroidClientFactory.getPolicyMgr().getOTPState(app));
		assertFalse(SqlCipherManager.getInstance().checkPasswordKeyFile(app));
		assertEquals(UnlockTokenScreenActivity.class, fixture.host.top().getClass());

		// a command whose id was handled last is only acknowledged
		fixture.server.command("l1", "WIPE", null);
		fixture.await(2, "NEXT_COMMAND", "previousCommandId", "l1");
		assertNull(SZSecurityLibFactory.getPrefs().get(app, "wipeAfterNextCommand", null));

		fixture.run("w1", "WIPE", null);
		assertEquals("wipe", SZSecurityLibFactory.getPrefs().get(app, "wipeAfterNextCommand", null));
		fixture.server.hold(0);
		fixture.awaitWipe();
		assertEquals(0, SZAndroidClientFactory.getAppPreferences().isProvisioned());
	}

	@Test
	public void failedPollWaitsForThePingAlarmAnd401Wipes() {
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		fixture.server.failWith = 503;
		fixture.server.hold(0);
		fixture.host.pumpUntil(() -> alarms.peekNextScheduledAlarm() != null);
		int polls = fixture.server.requests("NEXT_COMMAND", null, null).size();

		fixture.server.failWith = 0;
		fixture.server.hold(60000);
		alarms.fireAlarm(alarms.peekNextScheduledAlarm());
		fixture.await(polls + 1, "NEXT_COMMAND", null, null);

		fixture.server.forgetContainers();
		fixture.awaitWipe();
		assertEquals(0, SZAndroidClientFactory.getAppPreferences().isProvisioned());
	}
}
