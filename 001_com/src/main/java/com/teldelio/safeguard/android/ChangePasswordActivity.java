/*
 * Lets the user set or change the password that opens the encrypted database, or, when CAC is the
 * stored auth method, start CAC key generation instead. onCreate picks which controls to show from
 * the auth method and loads the password policy. A press of the set button runs
 * validateAndSavePassword, which checks confirmation, history and policy in that order and then
 * changes the database password using the key stored under "temporary". Only after that succeeds
 * does onClick clear the unlock token state, lock the app and finish. The static cacFlowActive
 * flag links the CAC button press to onResume, which hides every input when the CAC result code is
 * 1.
 */
package com.teldelio.safeguard.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.container.SGActivity;
import com.teldelio.safeguard.android.messages.response.commandparameters.IPasswordPolicy;
import com.teldelio.safeguard.android.utils.ScreenOrientation;
import com.teldelio.safeguard.cac.FastCACInterface;
import com.teldelio.safeguard.password.DBPasswordManager;
import com.teldelio.safeguard.password.PasswordRules;
import com.teldelio.safeguard.password.PasswordUtils;
import com.teldelio.safeguard.resources.LayoutIds;
import com.teldelio.safeguard.resources.StringIds;
import com.teldelio.safeguard.resources.ViewIds;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Safeguard Android Container change password screen
 * 
 * Lets the user set a new password, or start the CAC flow when CAC authentication is used
 */
public class ChangePasswordActivity extends SGActivity implements View.OnClickListener {
	/**
	 * Static, so it outlives this instance and is read again in onResume when the CAC flow
	 * returns; within this class it is only ever set to true.
	 */
	public static boolean cacFlowActive = false;
	Button setPasswordButton;
	private Button cacReadyButton;
	EditText passCodeEdit;
	EditText confirmPassCodeEdit;
	PreferenceStore policyManager;
	private boolean cacMode;
	/**
	 * One of the DBPasswordManager types read from the TYPE extra; it is passed to changePassword
	 * and decides whether the new hash enters history.
	 */
	int passwordType;
	@Override
	protected boolean sgBypass() {
		// True only when the stored auth method is AUTH_CAC.
		return SZAndroidClientFactory.getAppPreferences().getAuthMethod() == AppPreferences.AUTH_CAC;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.change_password_activity);
		setRequestedOrientation(ScreenOrientation.getScreenOrientation(this));
		policyManager = SZAndroidClientFactory.getPolicyMgr();
		// Loads the SQLCipher native libraries before any database password change is attempted.
		SQLiteDatabase.loadLibs(this);
		setPasswordButton = (Button) findViewById(ViewIds.set_pass_code_button);
		cacReadyButton = (Button) findViewById(ViewIds.cac_ready_button);
		passCodeEdit = (EditText) findViewById(ViewIds.passCodeEdit);
		confirmPassCodeEdit = (EditText) findViewById(ViewIds.confirmPassCodeEdit);
		((TextView) findViewById(ViewIds.textView2)).setTextColor(Color.WHITE);
		// The CAC check reads AppPreferences, while validateAndSavePassword later asks the policy
		// manager for the auth method.
		cacMode = SZAndroidClientFactory.getAppPreferences().getAuthMethod() == AppPreferences.AUTH_CAC;
		if (cacMode) {
			Logger.debug("ChangePasswordActivity", "CAC enabled, hiding views");
			setPasswordButton.setVisibility(View.GONE);
			passCodeEdit.setVisibility(View.GONE);
			confirmPassCodeEdit.setVisibility(View.GONE);
		} else {
			Logger.debug("ChangePasswordActivity", "CAC NOT enabled...");
			cacReadyButton.setVisibility(View.GONE);
		}
	
		setPasswordButton.setOnClickListener(this);
		// Both buttons get the listener even when hidden; onClick tells them apart by view id.
		cacReadyButton.setOnClickListener(this);
		
		/*
		 * If NEW_PASSWORD extra is set, we let the user know in the title
		 * this activity they are setting a new password
		 */
		Intent myIntent = getIntent();
		if(myIntent.getBooleanExtra("NEW_PASSWORD", false)) {
			setTitle(StringIds.new_password_title);
			setPasswordButton.setText(StringIds.new_password_button);
		}
		else if (cacMode) {
			// finish() only schedules the close, so the rest of onCreate, including the policy
			// load, still runs.
			finish();
		} 
		
		//Get the type of password change
		passwordType = myIntent.getIntExtra("TYPE", DBPasswordManager.PASSWORD);
		
		// Loads policy state before getPasswordPolicy is read below and before any history lookup
		// in validateAndSavePassword.
		policyManager.load(this);
		IPasswordPolicy pwdPolicy = policyManager.getPasswordPolicy();
		int minCaps = pwdPolicy.getMinimumCaps();
		int minPassLength = pwdPolicy.getMinimumPassLength();
		int minNum = pwdPolicy.getMinimumDigits();
		int minSpecialChar = pwdPolicy.getMinimumSpecialChars();
		int minLower = pwdPolicy.getMinimumLowerCase();
		// Any value of -1 counts as an unusable policy and only shows a toast; the activity stays
		// open.
		if(minCaps!=-1 && minNum!=-1 && minPassLength!=-1 && minSpecialChar!=-1 && minLower!=-1) {
			new PasswordRules(minPassLength, minCaps, minNum, minSpecialChar, minLower);	
		}else {
			Toast.makeText(this,getString(StringIds.gen_pass_change_error, getString(StringIds.pass_policy_fail)),Toast.LENGTH_SHORT).show();
		}
		
	}
	
	@Override
	public void onClick (View v){
		int id = v.getId();
		if (id == ViewIds.set_pass_code_button) {
			if(validateAndSavePassword()) {
				SZAndroidClientFactory.getPolicyMgr().set(this, "policyUpdated", 1);	
				
				//Reset unlock token flag
				if (SZAndroidClientFactory.getPolicyMgr().checkTokenScreenFile(this)){
					SZAndroidClientFactory.getPolicyMgr().deleteTokenScreenFile(this);
				} else {
					SZAndroidClientFactory.getPolicyMgr().setServerUnlockToken(this, false);
				}
				
				// Locks through the app management service before this screen closes; the fields
				// are cleared afterwards because finish() does not end the method.
				SZAndroidClientFactory.getAppManagementService().lock(this, true);
				finish();
				passCodeEdit.setText("");
				confirmPassCodeEdit.setText("");
			}
		} else if (id == ViewIds.cac_ready_button && cacMode) {
			cacFlowActive = true;
			new GenerateKeyTask(this).execute();
		}
	}
	
	
	/**
	 * Checks to see if the passwords exists in the history
	 * If the history does not exist, default to true.
	 * 
	 * @param iNewPassword
	 * @return boolean
	 */
	private boolean isNotInPasswordHistory(String iNewPassword){
		// A size of -1 or 0 skips the check, so any new password passes.
		if ( (policyManager.getMaxPasswordHistorySize(this)==-1) || (policyManager.getMaxPasswordHistorySize(this)==0) ) {
			Logger.warn("ChangePasswordActivity", "History not init or empty!");
			return true;
		}
		for (String oldHash : policyManager.getPasswordHashHistory(this)) {
			// Only hashes are kept in the history, so the new password is compared through the
			// same hashSha256.
			if (PasswordUtils.hashSha256(iNewPassword).equals(oldHash)) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Checks that the new password and the confirm password match
	 * Checks new password against old password history
	 * Checks the new password against the password policy, then changes the database password.
	 * If successful, current pwd is entered into history.
	 * @return
	 */
	private boolean validateAndSavePassword() {
		String newPassword = passCodeEdit.getText().toString();
		if(!passCodeEdit.getText().toString().equals(confirmPassCodeEdit.getText().toString())){
			Toast.makeText(this,getString(StringIds.pass_change_mismatch),Toast.LENGTH_SHORT).show();
			return false;
		}
		
		// Runs after the match check, so a mismatched pair never reaches the history or policy
		// checks.
		if (!isNotInPasswordHistory( newPassword )){
			Toast.makeText(this,getString(StringIds.pass_change_old_pass),Toast.LENGTH_SHORT).show();
			return false;
		}
		
		// Pull password policy
		IPasswordPolicy pwdPolicy = SZAndroidClientFactory.getPolicyMgr().getPasswordPolicy();
		int minCaps = pwdPolicy.getMinimumCaps();
		int minPassLength = pwdPolicy.getMinimumPassLength();
		int minNum = pwdPolicy.getMinimumDigits();
		int minSpecialChar = pwdPolicy.getMinimumSpecialChars();
		int minLower = pwdPolicy.getMinimumLowerCase();
		// Same -1 rule as onCreate; here an unusable policy lets the change go ahead without the
		// rules check.
		if(minCaps!=-1 && minNum!=-1 && minPassLength!=-1 && minSpecialChar!=-1 && minLower!=-1) {
			PasswordRules rules = new PasswordRules(minPassLength, minCaps, minNum, minSpecialChar, minLower);	
			if (!PasswordUtils.meetsRequirements( newPassword, rules) ) {
				// The dialog shows the message built for this password from the same rules, and
				// returning false means nothing is saved.
				showPolicyError(this, PasswordUtils.buildRequirementsMessage( newPassword, rules), getString(StringIds.pass_change_not_meet_policy_title) );
				return false;
			}
		} else {
			// Invalid policy: warn and continue without the policy check
			Toast.makeText(this,getString(StringIds.gen_pass_change_error, getString(StringIds.pass_policy_fail)),Toast.LENGTH_SHORT).show();
		}
		
		// The existing database key is read from the policy store; when it is null the change
		// cannot run, so the method logs and returns false without telling the user.
		String dbKey = SZAndroidClientFactory.getPolicyMgr().get(this, "temporary", null);
		// Hashed before the change so the same value can be added to history on success.
		String newHash = PasswordUtils.hashSha256(newPassword);
			
		if(dbKey != null) {
			// The history hash, OTP state and creation time below are updated only after the
			// database accepts the new password.
			if (SZSecurityLibFactory.getSqlCipherManager().changePassword(dbKey, newPassword, this, passwordType)) {
				
				//
				//Store if Password
				//
				if (passwordType == DBPasswordManager.PASSWORD || passwordType == DBPasswordManager.PRTforPASSWORD) {
					// Only PASSWORD and PRTforPASSWORD changes add a hash here, so other types
					// never enter the history that isNotInPasswordHistory compares against.
					policyManager.addPasswordHash(this, newHash);
				} else {
					Logger.error("ChangePasswordActivity", "Wrong type, cannot save password in hash");
				}
				
				// Any OTP state above 0 is moved to WAITING_FOR_ACK_UNLOCK, and sendAckUnlock is
				// reset to 0.
				if (SZAndroidClientFactory.getPolicyMgr().getOTPState(this) > 0) {
					SZAndroidClientFactory.getPolicyMgr().setOTPState(this, PolicyMgr.WAITING_FOR_ACK_UNLOCK);
					SZAndroidClientFactory.getPolicyMgr().set(this, "sendAckUnlock", 0);
				}
				//Set the password creation time
				SZAndroidClientFactory.getPolicyMgr().set(this, "pwdCreationTime", PasswordUtils.currentUnixTime());
				
				//Update change password/set password values
				if(getIntent().getBooleanExtra("NEW_PASSWORD", false)) {
					Toast.makeText(this, getString(StringIds.new_password_success),Toast.LENGTH_SHORT).show();
					// Sets the flag that AppPreferences.isPasswordSet reads.
					SZAndroidClientFactory.getAppPreferences().passwordSet();
					if(SZAndroidClientFactory.getPolicyMgr().getAuthMethod(this) == AppPreferences.AUTH_CAC) {
						// With CAC as the auth method, setting a new password also unlocks the app
						// right away.
						SZAndroidClientFactory.getAppManagementService().unlock(this);
					}
				} else {
					Toast.makeText(this, getString(StringIds.pass_change_success),Toast.LENGTH_SHORT).show();
				}
				
			}
			else
			{
				// A failed database change returns false, so onClick leaves the token state and
				// lock untouched.
				Toast.makeText(this, getString(StringIds.gen_pass_change_error,getString(StringIds.pass_change_fail)) , Toast.LENGTH_SHORT).show();
				return false;
			}
		} else{
			Logger.error("ChangePasswordActivity", "PHBD NULL!");
			return false;
		}
		
		return true;
		
	}
		
	private void showPolicyError(Context context, String msg, String title) {
		
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		alertDialog.setTitle(title);
		alertDialog.setMessage(msg);
		// Not cancelable, so the dialog stays until OK is pressed.
		alertDialog.setCancelable(false);
		alertDialog.setNeutralButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();		
			}
		});
		alertDialog.create().show();
	}

	
	// Hides the input views when returning from a successful CAC flow
	@Override
	public void onResume() {
		
		// Both conditions are needed: a result code of 1 left over from some other flow does not
		// hide the views unless this screen started the CAC flow.
		if(cacFlowActive && FastCACInterface.lastResultCode == 1) {
			setPasswordButton.setVisibility(View.GONE);
			cacReadyButton.setVisibility(View.GONE);
			passCodeEdit.setVisibility(View.GONE);
			confirmPassCodeEdit.setVisibility(View.GONE);
		} 
		
		super.onResume();
	}
	
	@Override
	public void onBackPressed() {
		// Go to the home screen instead of returning to the previous activity
		Intent home = new Intent(Intent.ACTION_MAIN);
		home.addCategory(Intent.CATEGORY_HOME);
		home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// super.onBackPressed is not called, so Back does not finish this activity.
		startActivity(home);
	}
}
