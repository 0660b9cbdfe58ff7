package com.teldelio.safeguard.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.messages.response.SetUnlockTokenResponseMessage;
import com.teldelio.safeguard.android.messages.response.commandparameters.ComParPolicy;
import com.teldelio.safeguard.android.messages.response.commandparameters.PasswordPolicy;
import com.teldelio.safeguard.android.policyfilter.FilterChainFactoryProvider;
import com.teldelio.safeguard.android.unlock.CacUnlockPresenter;
import com.teldelio.safeguard.fs.PathTransform;
import com.teldelio.safeguard.fs.SGEnvironment;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileOutputStream;
import com.teldelio.safeguard.password.NewPasswordActivity;
import com.teldelio.safeguard.password.PasswordContainerManager;
import com.teldelio.safeguard.password.PasswordUtils;
import com.teldelio.safeguard.password.SqlCipherManager;
import com.teldelio.resources.PassCodeViewIds;
import com.teldelio.safeguard.resources.StringIds;
import com.teldelio.safeguard.resources.ViewIds;

import java.io.OutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The passcode lock from a new install, provisioned as the management server's answer leaves it:
 * the first passcode, unlocking, wrong passcodes, changes, the server's unlock token and the wipe.
 */
@RunWith(RobolectricTestRunner.class)
public class PasscodeTest {
	private static final int DAY = 86400;
	private final Application app = RuntimeEnvironment.getApplication();

	/** A policy as the server sends it: minimum counts, ages in seconds, tries, history. */
	private static ComParPolicy policy(int length, int upper, int digits, int specials, int lower, int maxAge,
			int warnDays, int tries, int history, int timebomb) {
		return new ComParPolicy(null, -1, timebomb, null,
				new PasswordPolicy(length, upper, digits, specials, lower, maxAge, warnDays, tries, history, false), null, null);
	}

	/** The key store of the app's current process. */
	private static PasswordContainerManager store() {
		return SZSecurityLibFactory.getSqlCipherManager();
	}

	private static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	private static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	private String text(int id, Object... args) {
		return app.getString(id, args);
	}

	/** Locks the container as leaving it does; the lock screen shows. */
	private AppHost lock(AppHost host) {
		SZAndroidClientFactory.getAppManagementService().lock(app);
		host.pump();
		assertTrue(host.top() instanceof LockScreenActivity);
		return host;
	}

	/** The management server's answer that it keeps the unlock token the app sent after unlocking. */
	private String serverKeepsUnlockToken() {
		String token = store().getUnlockToken();
		SetUnlockTokenResponseMessage answer = new SetUnlockTokenResponseMessage();
		answer.setStatus(SetUnlockTokenResponseMessage.Status.Success);
		OtpAckUnlockHandler.handleSetUnlockTokenResponse(app, 200, answer);
		return token;
	}

	@Test
	public void firstPasscodeMustMeetThePolicyThenTheContainerLocks() {
		AppHost host = AppHost.launch();
		host.provision(policy(8, 1, 1, 1, 1, -1, -1, -1, -1, -1), 0);
		assertTrue(host.top() instanceof ChangePasswordActivity);
		assertEquals(text(StringIds.new_password_title), host.top().getTitle());

		host.type(ViewIds.passCodeEdit, "Abcd123!").type(ViewIds.confirmPassCodeEdit, "Abcd123?")
				.click(ViewIds.set_pass_code_button);
		assertEquals(text(StringIds.pass_change_mismatch), toast());
		host.setPasscode("abcdefgh");
		assertEquals(text(StringIds.pass_change_not_meet_policy_title), shadowOf(dialog()).getTitle());
		assertEquals("You need:\n- 1 more Uppercase character\n- 1 more Special character\n- 1 more number\n"
				+ "in your password.", shadowOf(dialog()).getMessage());
		assertTrue(host.top() instanceof ChangePasswordActivity);

		host.setPasscode("Abcd123!");
		assertEquals(text(StringIds.new_password_success), toast());
		assertTrue(host.top() instanceof LockScreenActivity);
		assertTrue(SZAndroidClientFactory.getAppManagementService().isLocked());
		assertTrue(SZAndroidClientFactory.getAppPreferences().isPasswordSet());
		// the database key is wrapped by the passcode now, no longer by the initial password
		assertFalse(store().unlock(SqlCipherManager.DB_INIT_PASSWORD, app, 0));
		assertTrue(store().unlock("Abcd123!", app, 0));
		assertTrue(Arrays.asList(SZAndroidClientFactory.getPolicyMgr().getPasswordHashHistory(app))
				.contains(PasswordUtils.hashSha256("Abcd123!")));
	}

	@Test
	public void passcodeUnlocksIntoTheAppMenu() {
		AppHost host = AppHost.launch();
		host.provision(null, 0);
		host.setPasscode("1234");

		host.click(ViewIds.unlock_button);
		assertEquals(text(StringIds.password_cannot_be_blank), toast());
		assertTrue(host.top() instanceof LockScreenActivity);

		host.unlock("1234");
		assertTrue(host.top() instanceof AppMenuActivity);
		assertFalse(SZAndroidClientFactory.getAppManagementService().isLocked());
		assertTrue(store().isDatabaseUnlocked());
		assertEquals("container", store().getContainerId());
	}

	@Test
	public void wrongPasscodesCountWarnAndWipeWhenNoResetIsAllowed() {
		AppHost host = lock(AppHost.unlocked(policy(-1, -1, -1, -1, -1, -1, -1, 3, -1, -1), "1234"));

		host.unlock("4321");
		assertEquals(text(StringIds.wrong_passcode, 2), toast());
		host.unlock("4321");
		assertEquals("Last Attempt", shadowOf(dialog()).getTitle());
		assertEquals(text(StringIds.wrong_passcode_wipe), shadowOf(dialog()).getMessage());
		host.unlock("4321");

		assertTrue(host.top() instanceof WipeActivity);
		assertEquals(text(StringIds.device_wipe), toast());
		assertEquals(0, SZAndroidClientFactory.getAppPreferences().isProvisioned());
		assertFalse(store().checkPasswordKeyFile(app));
		assertFalse(store().exists(app));
		assertEquals(0, app.databaseList().length);
		assertFalse(PathTransform.getEncryptedFSRoot().exists());
	}

	@Test
	public void unlockTokenOpensTheContainerForANewPasscode() {
		AppHost host = AppHost.unlocked(policy(-1, -1, -1, -1, -1, -1, -1, 3, -1, -1), "1234");
		String token = serverKeepsUnlockToken();
		// as the server's policy command leaves it
		SZAndroidClientFactory.getAppPreferences().setPWDResetAllowed(true);
		lock(host);
		host.unlock("4321");
		host.unlock("4321");
		assertEquals(text(StringIds.wrong_passcode_lock), shadowOf(dialog()).getMessage());
		host.unlock("4321");

		assertTrue(host.top() instanceof UnlockTokenScreenActivity);
		assertFalse(store().checkPasswordKeyFile(app));
		host.top().onBackPressed();
		assertTrue(host.top() instanceof UnlockTokenScreenActivity);
		host.type(ViewIds.tokenEdit, "wrongtoken").click(ViewIds.token_button);
		assertEquals(text(StringIds.wrong_unlock_token, 2), toast());
		host.type(ViewIds.tokenEdit, token).click(ViewIds.token_button);

		assertTrue(host.top() instanceof ChangePasswordActivity);
		host.setPasscode("5678");
		assertEquals(text(StringIds.pass_change_success), toast());
		assertTrue(host.top() instanceof LockScreenActivity);
		host.unlock("1234");
		assertEquals(text(StringIds.wrong_passcode, 2), toast());
		host.unlock("5678");
		assertTrue(host.top() instanceof AppMenuActivity);
	}

	@Test
	public void timebombAsksForTheUnlockTokenAndWrongTokensWipe() throws Exception {
		AppHost host = AppHost.unlocked(policy(-1, -1, -1, -1, -1, -1, -1, 2, -1, 3600), "1234");
		// the container was last unlocked two hours ago
		OutputStream ts = SGFileOutputStream.create(SGFile.get(SGEnvironment.getExternalStorageDirectory(), "ts"), false);
		ts.write(Integer.toString(PasswordUtils.currentUnixTime() - 7200).getBytes());
		ts.close();
		lock(host).unlock("1234");

		assertEquals(text(StringIds.timebomb_prompt_title), shadowOf(dialog()).getTitle());
		dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		host.pump();
		assertTrue(host.top() instanceof UnlockTokenScreenActivity);
		host.type(ViewIds.tokenEdit, "wrongtoken").click(ViewIds.token_button);
		assertEquals(text(StringIds.wrong_passcode_wipe), shadowOf(dialog()).getMessage());
		host.type(ViewIds.tokenEdit, "wrongtoken").click(ViewIds.token_button);
		assertTrue(host.top() instanceof WipeActivity);
		assertEquals(0, SZAndroidClientFactory.getAppPreferences().isProvisioned());
	}

	@Test
	public void passcodeChangesWhenAboutToExpireAndWhenExpired() {
		AppHost host = AppHost.unlocked(policy(-1, -1, -1, -1, -1, 10 * DAY, 15, -1, 2, -1), "1234");
		assertEquals(text(StringIds.about_to_expire_prompt_text), shadowOf(dialog()).getMessage());
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		host.pump();
		assertTrue(host.top() instanceof ChangePasswordActivity);

		host.setPasscode("1234");
		assertEquals(text(StringIds.pass_change_old_pass), toast());
		host.setPasscode("123");
		assertEquals("You need:\n- 1 more characters in length\nin your password.", shadowOf(dialog()).getMessage());
		host.setPasscode("5678");
		assertEquals(text(StringIds.pass_change_success), toast());
		assertTrue(host.top() instanceof LockScreenActivity);

		// eleven days later
		SZAndroidClientFactory.getPolicyMgr().set(app, "pwdCreationTime", PasswordUtils.currentUnixTime() - 11 * DAY);
		host.unlock("5678");
		assertTrue(host.top() instanceof AppMenuActivity);
		assertEquals(text(StringIds.pass_expired_title), shadowOf(dialog()).getTitle());
		dialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		host.pump();
		assertTrue(host.top() instanceof ChangePasswordActivity);
	}

	@Test
	public void passcodeThatNoLongerMeetsThePolicyMustChangeAndAFailedChangeIsNotReported() {
		AppHost host = AppHost.unlocked(null, "abcd");
		// a new policy from the server, taken as its policy command does
		ComParPolicy stricter = policy(6, -1, 1, -1, -1, -1, -1, -1, -1, -1);
		FilterChainFactoryProvider.create().createChain(app).apply(stricter);
		SZAndroidClientFactory.getPolicyMgr().policyUpdate(app, stricter);
		lock(host).unlock("abcd");

		assertTrue(host.top() instanceof ChangePasswordActivity);
		host.setPasscode("abcdef");
		assertEquals("You need:\n- 1 more number\nin your password.", shadowOf(dialog()).getMessage());
		SZAndroidClientFactory.getPolicyMgr().set(app, "temporary", PasswordUtils.hashSha256("other"));
		host.setPasscode("abcde1");
		assertEquals(text(StringIds.gen_pass_change_error, text(StringIds.pass_change_fail)), toast());
		assertTrue(host.top() instanceof ChangePasswordActivity);
		assertFalse(SZAndroidClientFactory.getAppManagementService().isLocked());
		assertTrue(store().unlock("abcd", app, 0));
	}

	@Test
	public void newPasswordScreenReturnsItsResultForTwoEqualEntriesOfFourCharacters() {
		Activity screen = Robolectric.buildActivity(NewPasswordActivity.class).setup().get();
		View button = screen.findViewById(PassCodeViewIds.set_pass_code_button);
		for (String[] entry : new String[][] { { "abc", "abc" }, { "abcd", "abce" }, { "abcd", "abcd" } }) {
			((TextView) screen.findViewById(PassCodeViewIds.passCodeEdit)).setText(entry[0]);
			((TextView) screen.findViewById(PassCodeViewIds.confirmPassCodeEdit)).setText(entry[1]);
			assertFalse(screen.isFinishing());
			button.performClick();
		}
		assertEquals("Passwords don't match.", toast());
		assertTrue(screen.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
	}

	@Test
	public void cacCardEnrolsThePasscodeUnlocksAndLocksWhenItsReaderLeaves() {
		AppHost.installFastCac();
		AppHost host = AppHost.launch();
		host.provision(null, AppPreferences.AUTH_CAC);
		assertEquals(View.GONE, host.top().findViewById(ViewIds.passCodeEdit).getVisibility());

		host.click(ViewIds.cac_ready_button);
		assertEquals(text(StringIds.new_password_success), toast());
		assertTrue(host.top() instanceof LockScreenActivity);
		assertEquals(View.VISIBLE, host.top().findViewById(ViewIds.unlockCAC).getVisibility());
		assertEquals(View.GONE, host.top().findViewById(ViewIds.passwordLayout).getVisibility());

		// a card key that does not open the container fails; the card button then tries again
		((CacUnlockPresenter) ((LockScreenActivity) host.top()).authenticator).startUnlock("not the key");
		host.pump();
		assertEquals(text(StringIds.wrong_passcode, 9), toast());
		host.click(ViewIds.unlockCAC);
		assertTrue(host.top() instanceof AppMenuActivity);
		assertTrue(store().isDatabaseUnlocked());

		Intent reader = new Intent().putExtra("com.galrodex.fastcac.READER_ADDRESS", "00:11:22:33:44:55");
		app.sendBroadcast(new Intent(reader).setAction("com.galrodex.fastcac.READER_CONNECTED"));
		app.sendBroadcast(new Intent(reader).setAction("com.galrodex.fastcac.READER_DISCONNECTED")
				.putExtra("com.galrodex.fastcac.READER_ADDRESS", "66:77:88:99:AA:BB"));
		host.pump();
		assertTrue(host.top() instanceof AppMenuActivity);
		app.sendBroadcast(new Intent(reader).setAction("com.galrodex.fastcac.READER_DISCONNECTED"));
		host.pump();
		assertTrue(host.top() instanceof LockScreenActivity);
		assertTrue(SZAndroidClientFactory.getAppManagementService().isLocked());
	}

}
