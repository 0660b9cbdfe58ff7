/*
 * Hosts the lock screen: each incoming intent, from onCreate or onNewIntent, goes through
 * processIntent. processIntent may wipe the app, forces CAC auth when enabled, secures the window,
 * and registers one process-wide command observer when a real Telravio executor is used. onResume
 * then does one of three things: it sends the user to the token unlock screen, skips the lock
 * after a passed timeout check, or starts provisioning; otherwise it builds the UnlockView for the
 * stored auth method. Provisioning returns through onActivityResult with request code 0 to open
 * the change-password screen, and an unlock-notify broadcast received while resumed makes onStop
 * finish the activity.
 */
package com.teldelio.safeguard.android;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.teldelio.safeguard.AppLogger;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.SafeGuardFlags;
import com.teldelio.safeguard.android.command.TelravioService;
import com.teldelio.safeguard.android.command.CommandExecutorFactory;
import com.teldelio.safeguard.android.command.DummyService;
import com.teldelio.safeguard.android.unlock.PasswordUnlockPresenter;
import com.teldelio.safeguard.android.unlock.UnlockView;
import com.teldelio.safeguard.android.unlock.UnlockViewFactory;
import com.teldelio.safeguard.android.utils.SafeZoneUtils;
import com.teldelio.safeguard.android.utils.ScreenOrientation;
import com.teldelio.safeguard.android.util.StatusChecker;
import com.teldelio.safeguard.android.util.TelravioExceptionHandler;
import com.teldelio.safeguard.cac.FastCACInterface;
import com.teldelio.safeguard.password.DBPasswordManager;
import com.teldelio.safeguard.password.SqlCipherManager;
import com.teldelio.safeguard.resources.LayoutIds;
import com.teldelio.safeguard.resources.StringIds;
import com.teldelio.safeguard.resources.ViewIds;

import java.util.Observable;
import java.util.Observer;

/**
 * Activity for showing Lock screen
 * 
 */
public final class LockScreenActivity extends Activity {
	/**
	 * EditText id of password field
	 */
	private static final int passwordEditTextId = ViewIds.passEditText;
	
	/**
	 * id of the text view
	 */
	private static final int textViewId = ViewIds.textView2;
	
	/**
	 * Static, so at most one observer is registered per process; processIntent registers only
	 * while this is null and resets it to null when registration fails, so a later intent retries.
	 */
	private static Observer commandObserver;
	UnlockView authenticator;
	AuthStateStore appPreferences;
	private BroadcastReceiver unlockReceiver = null;
	private LinearLayout lockScreenLayout;
	private boolean unlockPending;
	/**
	 * Set once provisioning returns, so onResume does not start provisioning again while the
	 * change-password screen is up; processIntent clears it on its normal path.
	 */
	private boolean passwordChangeRequested = false;
	/**
	 * Set by the receiver registered in onResume and read in onStop to finish this activity once
	 * another component reports the unlock.
	 */
	boolean unlockNotified = false;
	
	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setRequestedOrientation(ScreenOrientation.getScreenOrientation(this));
		processIntent(getIntent());
	}
	
	/**
	 * The observer treats each notification argument as a Command and hands its text to the
	 * current command executor. It runs against the context passed in, which processIntent
	 * supplies as the application context, so the static observer holds no reference to this
	 * activity.
	 */
	private static Observer createCommandObserver(final Context context) {
		return new Observer() {
			public void update(Observable o, Object arg) {
				com.telravio.appmanager.Command command = (com.telravio.appmanager.Command)arg;
				String text = command.getText();
				command.isLocal();
				AppLogger.debug("LockScreenActivity", "received command " + text);
				// The cast assumes a TelravioService; processIntent registers this observer only
				// when the executor is not a DummyService.
				TelravioService service = (TelravioService)CommandExecutorFactory.getCommandExecutor();
				service.executeCommand(text, context);
			}
		};
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		processIntent(intent);
	}
	
	private void processIntent(Intent intent) {
		if (StatusChecker.checkStatus(this)) {
			Toast.makeText(this, this.getString(StringIds.device_wipe), Toast.LENGTH_SHORT).show();
			AppLogger.error("LockScreenActivity", "Root detected, wipe");
			// super.onBackPressed is called directly because this class's own onBackPressed only
			// sends the user to the home screen.
			super.onBackPressed();
			SZAndroidClientFactory.getAppManagementService().wipe(this);
		}
		
		appPreferences = SZAndroidClientFactory.getAppPreferences();
		// With CAC enabled, the stored auth method is overwritten with AUTH_CAC on every processed
		// intent, so onResume later builds the CAC unlock view.
		if (appPreferences.getCacEnabled() == true) {
			appPreferences.setAuthMethod(AppPreferences.AUTH_CAC);
		}
		
		// Only production signed apps can secure the screen
		if ((android.os.Build.VERSION.SDK_INT > 10) && !SafeZoneUtils.isSignedWithDebugKey(this)) {
		    // FLAG_SECURE keeps the window content out of screenshots and non-secure displays.
		    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);		    
		}
		
		// A true BACKGROUND extra sends the whole task behind other apps while the screen is still
		// built below.
		if (intent.getBooleanExtra("BACKGROUND", false)) {
			moveTaskToBack(true);
	    }

		setContentView(LayoutIds.lock_screen_activity);
			
		boolean databaseExists = SZSecurityLibFactory.getSqlCipherManager().exists(this);
		
		// An unprovisioned device whose existing database no longer opens with the fixed initial
		// password is treated as an upgrade: only a warning is logged and no command observer is
		// registered.
		if ((appPreferences.isProvisioned() == 0) && 
				(databaseExists == true) &&
				( SZSecurityLibFactory.getSqlCipherManager().unlock("vk298rpjeg",this, DBPasswordManager.PASSWORD) == false ) ) {
			AppLogger.warn("LockScreenActivity","Upgrading...");
		} else {		
			
			//
			// If we are using Telravio with a real command executor, register for its commands
			if ( CommandExecutorFactory.isUsingTelravio()
              		&& !(CommandExecutorFactory.getCommandExecutor() instanceof DummyService)
              		&& commandObserver == null)
			{
				commandObserver = createCommandObserver(getApplicationContext());
					
					try
					{
						// ServiceUnavailableException leads to the token unlock screen. Any other
						// exception goes to TelravioExceptionHandler, but only on a provisioned
						// device. Both paths null the observer first.
						com.telravio.appmanager.ManagedApp.registerCommandCallback(commandObserver, this);
					}
					catch(com.telravio.appmanager.ServiceUnavailableException e)
					{
						commandObserver = null;
						// fall back to the token unlock screen
						Intent intent1 = new Intent(LockScreenActivity.this, UnlockTokenScreenActivity.class);
						// don't set the token lock flag while the device is not provisioned
						if (appPreferences.isProvisioned() == 0)
							intent1.putExtra("setTokenLockFlag", false);
						startActivity(intent1);
	
						runOnUiThread(new Runnable() {
	
				 			@Override
				 			public void run() {
								Toast.makeText(LockScreenActivity.this, StringIds.telravio_not_found,	Toast.LENGTH_LONG).show();
							}
				 			
				 		});
						// Returning here leaves passwordChangeRequested at its previous value.
						finish();
						return;
					}
					catch(Exception e)
					{
						commandObserver = null;
						if (appPreferences.isProvisioned() == 0)
							return;
						TelravioExceptionHandler.handleException(e, this);
						return;
					}
			
			}
			passwordChangeRequested = false;
		}
	}
	
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 comes only from the ProvisionActivity start in onResume; any result code,
		// including a cancel, leads to the new-password screen.
		if(requestCode == 0) {
			// use temporary unlock and display change password screen for user to create a new password
			SZAndroidClientFactory.getPolicyMgr().set(this, "temporary", SqlCipherManager.DB_INIT_PASSWORD_HASH);
			Intent intent = new Intent(this,ChangePasswordActivity.class);
			intent.putExtra("NEW_PASSWORD", true);
			startActivity(intent);
			passwordChangeRequested = true;
		}	
	}

	@Override
	public void onBackPressed() {
		// Make sure Safe Zone doesn't exit when user click on back key 
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		
		// check if token screen file exists
		if(SZAndroidClientFactory.getPolicyMgr().checkTokenScreenFile(this) 
				&& (appPreferences.isProvisioned() != 0)) {
			// Both token fallbacks apply only to provisioned devices, and finish() does not end
			// this method, so the receiver is still registered and the view still set up.
			Intent intent = new Intent(this, UnlockTokenScreenActivity.class);
			startActivity(intent);
			finish();
		} else if (!SZSecurityLibFactory.getSqlCipherManager().checkPasswordKeyFile(this) 
				&& (appPreferences.isProvisioned() != 0)){
    		// no password key file, fall back to the token unlock screen
			Intent intent = new Intent(this, UnlockTokenScreenActivity.class);
			startActivity(intent);
			finish();
		}
		
		// Check which CAC reader services are installed
		FastCACInterface.fastCacBound = FastCACInterface.isPackageInstalled(this, "com.galrodex.fastcac");
		FastCACInterface.fastCacAvailable = FastCACInterface.isPackageInstalled(this, 
																				"com.baimobile.android.pcsclite.service");
		
		IntentFilter updateFilter = new IntentFilter();
		updateFilter.addAction(getString(StringIds.ACTION_UNLOCK_NOTIFY));
		// A fresh receiver is created and registered on each resume and unregistered in onPause,
		// keeping the two calls paired across the lifecycle.
		unlockReceiver = new BroadcastReceiver() {
	           @Override
	           public void onReceive(Context context, Intent intent) {
	              String action = intent.getAction();
	              if (context.getString(StringIds.ACTION_UNLOCK_NOTIFY).equals(action)) {
	            	  unlockNotified = true;
	              }
	           }
		};
		registerReceiver(unlockReceiver, updateFilter);
		
		int provisionStatus = appPreferences.isProvisioned();
		// Skipped while the change-password screen opened from onActivityResult is pending, so
		// provisioning is not started a second time.
		if (passwordChangeRequested == false) {
			if(1 == provisionStatus) {
				// test if the database still opens with the initial password
				if ( SZSecurityLibFactory.getSqlCipherManager().unlock("vk298rpjeg",this, DBPasswordManager.PASSWORD)) {
					//update prefs and delete databases
					appPreferences.setIsProvisioned(0);
					SZSecurityLibFactory.getSqlCipherManager().lock();
					SZSecurityLibFactory.getSqlCipherManager().deleteDatabases(this);
					provisionStatus = 0;
				} else 	if (SZAndroidClientFactory.getAppManagementService().isLocked() && 
							SZAndroidClientFactory.getPolicyMgr().checkLockScreenTimeoutPeriod(this)) {
					// skip the lock screen when the lock screen timeout period check passes
					SZAndroidClientFactory.getAppManagementService().clearLock4LockScreenTimeout();
					SZAndroidClientFactory.getAppManagementService().unlock(this);
					finish();
					return;
				}
			}
			// For an unprovisioned device, the database is created if absent and opened with the
			// initial password before ProvisionActivity starts with request code 0.
			if(provisionStatus == 0)
			{
				String pass = "vk298rpjeg";
				if(!SZSecurityLibFactory.getSqlCipherManager().exists(this))
					SZSecurityLibFactory.getSqlCipherManager().createDatabase(pass, this);
				
				SZSecurityLibFactory.getSqlCipherManager().unlock(pass, this, DBPasswordManager.PASSWORD);
				
				startActivityForResult(new Intent(this, ProvisionActivity.class), 0);
			}
		}
		
		unlockPending = false;
		
		lockScreenLayout = (LinearLayout)findViewById(ViewIds.lock_screen_layout);
		
		Button forgetPassbtn = (Button) findViewById(PasswordUnlockPresenter.forgetButtonId);
		
		// The unlock view is built only for provisioned devices; otherwise authenticator keeps
		// whatever value it had.
		if (provisionStatus != 0)
		{
			authenticator = UnlockViewFactory.create(this, appPreferences.getAuthMethod());
			authenticator.setUp();
		}

	}
	
	@Override
	protected void onPause() {
		super.onPause();
		Log.d("LockScreenActivity", "onpause");
		// The stop check-in runs on every pause unless SafeGuardFlags.stopCheckinDisabled is set.
		if (!SafeGuardFlags.stopCheckinDisabled)
		{
			SZAndroidClientFactory.getAppManagementService().activityStopCheckin(this);
		}
		if (unlockReceiver != null) {
			unregisterReceiver(unlockReceiver);
			// Nulling the field makes a second onPause without an onResume skip
			// unregisterReceiver, which would throw IllegalArgumentException for a receiver that
			// is not registered.
			unlockReceiver = null;
		}
		if (authenticator != null) {
			// Typed input is wiped whenever the screen leaves the foreground.
			authenticator.clearInput();
		}
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		
		// The isFinishing check avoids calling finish again when another path, such as onResume,
		// already finished the activity.
		if (unlockNotified && !this.isFinishing()) {
			this.finish();
		}
	}
	
	
}
