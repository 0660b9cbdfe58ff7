/*
 * Shows a lock screen that asks for a server-issued unlock token and enforces a retry limit that
 * ends in a wipe. onCreate picks one of two layouts by command executor, records the token screen
 * and loads the try limit. onClick checks the token against the secure store. On success it
 * unlocks, then routes to a password change or, for CAC sign-in, acknowledges and relocks; on
 * failure it counts the attempt. The static visible flag, set in onResume and cleared in onPause,
 * lets other code ask whether an instance is on screen.
 */
package com.teldelio.safeguard.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.teldelio.safeguard.AppLogger;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.command.CommandExecutorFactory;
import com.teldelio.safeguard.android.util.AlertDialogs;
import com.teldelio.safeguard.android.util.DummyServiceRefresher;
import com.teldelio.safeguard.android.utils.ScreenOrientation;
import com.teldelio.safeguard.password.DBPasswordManager;
import com.teldelio.safeguard.password.PasswordUtils;
import com.teldelio.safeguard.resources.LayoutIds;
import com.teldelio.safeguard.resources.StringIds;
import com.teldelio.safeguard.resources.ViewIds;

public class UnlockTokenScreenActivity extends Activity implements
		View.OnClickListener {

	/**
	 * Static, so it reflects whichever instance last resumed or paused, not this object alone.
	 */
	private static boolean visible = false;
	private Button tokenButton;
	private EditText tokenEdit;
	/**
	 * Taken from the preferences store's counter on each failure rather than counted here.
	 */
	private int badTokenCount;
	private int maxTokenTries = 10;
	private boolean tokenLockFlag;
	private TextView messageView;
	AuthStateStore appPreferences;

	public static boolean isVisible() {
		return visible;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		appPreferences = SZAndroidClientFactory.getAppPreferences();
		// Only the comm-service layout has the token field and button, and onClick is registered
		// only here, so the Telravio branch never reaches onClick.
		if (CommandExecutorFactory.isUsingCommService()) {
			setContentView(LayoutIds.unlock_token_screen_activity);
			setRequestedOrientation(ScreenOrientation
					.getScreenOrientation(this));
			tokenButton = (Button) findViewById(ViewIds.token_button);
			tokenButton.setOnClickListener(this);
			tokenEdit = (EditText) findViewById(ViewIds.tokenEdit);
			messageView = (TextView) findViewById(ViewIds.tempfield);
			messageView.setText(appPreferences
					.getAutoLockMessage(getString(StringIds.default_remote_lock_text)));
		} else if (CommandExecutorFactory.isUsingTelravio()) {
			setContentView(LayoutIds.lock_screen_telravio);
			messageView = (TextView) findViewById(ViewIds.centrifylockscreentext);
			messageView.setText(appPreferences
					.getAutoLockMessage(getString(StringIds.default_remote_lock_text)));
			// When not provisioned, the dialog's OK asks DummyServiceRefresher to refresh the
			// service; the activity itself is not finished.
			if (appPreferences.isProvisioned() == 0) {
				AlertDialog dlgConfirm = new AlertDialog.Builder(this).create();
				dlgConfirm
						.setMessage(getString(StringIds.telravio_not_found));
				dlgConfirm.setButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								DummyServiceRefresher
										.refreshDummyService(UnlockTokenScreenActivity.this);
							}
						});
				dlgConfirm.show();
			}
		}

		// While set, the back button stays disabled
		tokenLockFlag = getIntent().getBooleanExtra("setTokenLockFlag", true);
		// The extra defaults to true, so a caller must pass false explicitly to keep back enabled
		// and to skip writing the token screen file and deleting the password key file.
		if (tokenLockFlag == true) {
			SZAndroidClientFactory.getPolicyMgr().setTokenScreenFile(this);
			if (appPreferences.getAuthMethod() == AppPreferences.AUTH_PASSWORD) {
				SZSecurityLibFactory.getSqlCipherManager().deletePasswordKeyFile(this);
			}
		}

		maxTokenTries = appPreferences.getKeyTriesBeforeLock();
		// A value of -1 from preferences is treated as unavailable, so the limit falls back to 10
		// tries.
		if (maxTokenTries == -1) {
			AppLogger.error("UnlockTokenScreenActivity",
					"Error in getting Client init lock tries. Defaulting to 10");
			maxTokenTries = 10;
		}
	}

	@Override
	public void onClick(View v) {

		if (v.getId() == ViewIds.token_button) {
			String gotToken = tokenEdit.getText().toString();
			// Blank input only shows a toast and does not count as a bad attempt.
			if (gotToken != null && !gotToken.equals("")) {
				boolean isTokenOkay = SZSecurityLibFactory.getSqlCipherManager()
						.unlock(gotToken, this, DBPasswordManager.PRT);
				if (isTokenOkay) {
					SZAndroidClientFactory.getAppManagementService().unlock(this,
							false);
					SZAndroidClientFactory.getPolicyMgr().setServerUnlockToken(this,
							true);
					// The SHA-256 hash of the accepted token is kept under "temporary" rather than
					// the token itself.
					SZAndroidClientFactory.getPolicyMgr().set(this,
							"temporary",
							PasswordUtils.hashSha256(gotToken));
					appPreferences.resetBadTokenCount();
					// CAC sign-in skips the password change: the token screen file is removed, the
					// unlock is acknowledged, the ack state is recorded, and the app is locked
					// again before this screen closes.
					if (appPreferences.getAuthMethod() == AppPreferences.AUTH_CAC) {
						appPreferences.resetBadTokenCount();
						SZAndroidClientFactory.getPolicyMgr().deleteTokenScreenFile(
								this);
						OtpAckUnlockHandler.acknowledgeUnlock(this);
						SZAndroidClientFactory.getPolicyMgr().set(this,
								"otpState", PolicyMgr.WAITING_FOR_ACK_UNLOCK);
						SZAndroidClientFactory.getPolicyMgr().set(this,
								"sendAckUnlock", 0);
						SZAndroidClientFactory.getAppManagementService().lock(this);
						finish();
					} else {
						Intent changePassword = new Intent(this,
								ChangePasswordActivity.class);
						// Other auth methods must set a new password next, with the token-based
						// type passed as TYPE.
						changePassword.putExtra("TYPE", DBPasswordManager.PRTforPASSWORD);
						startActivity(changePassword);
						this.finish();
						messageView.setText("");
					}
				} else {
					badTokenCount = appPreferences.incrementBadTokenAttempt();
					// With the default limit of 10, a count of 10 wipes, 9 shows the last-attempt
					// dialog, and 3 shows a toast reporting 7 tries left.
					if (badTokenCount >= maxTokenTries) {
						Toast.makeText(this,
								getString(StringIds.device_wipe),
								Toast.LENGTH_SHORT).show();
						AppLogger.error("UnlockTokenScreenActivity",
								"unlock token entered wrong too many times, wipe");
						SZAndroidClientFactory.getAppManagementService().wipe(this);
						// Returning skips clearing the field, since the wipe has already been
						// started.
						return;
					} else if (badTokenCount + 1 == maxTokenTries) {
						// show self destruct warning
						AlertDialogs.showMessage(this,
								getString(StringIds.wrong_passcode_wipe),
								"Last Attempt");
					} else if (badTokenCount < maxTokenTries) {
						Toast toast = Toast
								.makeText(
										this,
										getString(
												StringIds.wrong_unlock_token,
												maxTokenTries - badTokenCount),
										Toast.LENGTH_LONG);
						toast.setGravity(Gravity.CENTER, 0, 0);
						toast.show();
					}
				}
				tokenEdit.setText("");
			} else {
				Toast.makeText(this, getString(StringIds.token_cannot_be_blank),
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// While the lock flag is set, back only shows a toast, so the screen cannot be dismissed.
		if (tokenLockFlag == true) {
			Toast.makeText(this, "Back button disabled", Toast.LENGTH_LONG)
					.show();
		} else {
			super.onBackPressed();
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		visible = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		visible = true;
	}

}
