package com.teldelio.safeguard.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;

import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.fs.SGEnvironment;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileOutputStream;
import com.teldelio.safeguard.password.PasswordUtils;
import com.teldelio.safeguard.password.SqlCipherManager;
import com.teldelio.safeguard.resources.StringIds;
import com.teldelio.safeguard.resources.ViewIds;

import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** The unlock-token exchange with the server (OtpAckUnlockHandler) and the client-initiated lock. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UnlockTokenTest {
	@Rule
	public final ServerFixture fixture = new ServerFixture();
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * The token set at the first unlock lifts a server lock; after the new passcode the unlock is
	 * acknowledged with a new token, resent while the server refuses it.
	 */
	@Test
	public void serverLockIsLiftedWithTheTokenAndAcknowledged() throws Exception {
		fixture.enrol();
		fixture.run("l1", "LOCK", null);
		fixture.host.type(ViewIds.tokenEdit, fixture.server.unlockToken(fixture.containerId())).click(ViewIds.token_button);
		assertEquals(ChangePasswordActivity.class, fixture.host.top().getClass());
		fixture.host.setPasscode("Newpass5678");
		assertEquals(LockScreenActivity.class, fixture.host.top().getClass());

		fixture.server.refuseTokens(2);
		fixture.host.unlock("Newpass5678");
		String token = fixture.await(3, "ACK_UNLOCK", "previousCommandId", "l1").path("unlockToken").asText();
		PreferenceStore policy = SZAndroidClientFactory.getPolicyMgr();
		fixture.host.pumpUntil(() -> policy.get(app, "sendAckUnlock", 0) == 1 && fixture.host.top() instanceof AppMenuActivity);
		assertEquals(0, policy.getOTPState(app));
		assertEquals("NULL", SZSecurityLibFactory.getPrefs().get(app, "LAST_COMMAND_ID", null));
		assertEquals(token, fixture.server.unlockToken(fixture.containerId()));
		assertTrue(SqlCipherManager.getInstance().unlock(token, app, 1));
	}

	/** A refused acknowledgement of the unlock is sent three times more, then no longer. */
	@Test
	public void refusedAcknowledgementIsResentThreeTimes() throws Exception {
		fixture.enrol();
		fixture.run("l1", "LOCK", null);
		fixture.host.type(ViewIds.tokenEdit, fixture.server.unlockToken(fixture.containerId())).click(ViewIds.token_button);
		fixture.host.setPasscode("Newpass5678");
		fixture.server.refuseTokens(10);
		fixture.host.unlock("Newpass5678");
		fixture.await(4, "ACK_UNLOCK", null, null);
		Thread.sleep(1000); // a resend takes about a tenth of that
		assertEquals(4, fixture.server.requests("ACK_UNLOCK", null, null).size());
	}

	/** A refused unlock token is sent three times more, then no longer (the failures are counted). */
	@Test
	public void refusedUnlockTokenIsResentThreeTimes() throws Exception {
		fixture.server.refuseTokens(10);
		fixture.enrol();
		fixture.await(4, "SET_UNLOCK_TOKEN", null, null);
		fixture.host.pumpUntil(() -> app.getSharedPreferences("com.teldelio.safeguard.android.appprefs", 0)
				.getInt("setUnlockTokenFailures", 0) == 4);
		assertEquals(4, fixture.server.requests("SET_UNLOCK_TOKEN", null, null).size());
		assertFalse(SZAndroidClientFactory.getPolicyMgr().getServerUnlockTokenStatus(app));
	}

	/**
	 * A timebomb at unlock asks the server for a one-time token (client-initiated lock), which
	 * replaces the unlock token and, under the password method, the passcode key.
	 */
	@Test
	public void timebombAsksTheServerForAnUnlockToken() throws Exception {
		fixture.server.protocolVersion = "2.0";
		fixture.server.policy = "{\"timeBombPeriod\":3600}";
		fixture.enrol();
		// the container was last unlocked two hours ago
		OutputStream ts = SGFileOutputStream.create(SGFile.get(SGEnvironment.getExternalStorageDirectory(), "ts"), false);
		ts.write(Integer.toString(PasswordUtils.currentUnixTime() - 7200).getBytes());
		ts.close();
		SZAndroidClientFactory.getAppManagementService().lock(app);
		fixture.host.pump();
		fixture.host.unlock(ServerFixture.PASSCODE);

		fixture.await(1, "CLIENT_INITIATED_LOCK", null, null);
		fixture.host.pumpUntil(() -> !SqlCipherManager.getInstance().checkPasswordKeyFile(app));
		String otp = fixture.server.unlockToken(fixture.containerId());
		assertNotEquals(fixture.server.requests("SET_UNLOCK_TOKEN", null, null).get(0).path("unlockToken").asText(), otp);
		assertTrue(PolicyMgr.getInstance().getOtpGuid() != null);
		AlertDialog timebomb = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(StringIds.timebomb_prompt_text), shadowOf(timebomb).getMessage().toString());
		timebomb.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		fixture.host.pump();
		fixture.host.type(ViewIds.tokenEdit, otp).click(ViewIds.token_button);
		assertEquals(ChangePasswordActivity.class, fixture.host.top().getClass());
	}
}
