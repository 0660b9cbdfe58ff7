/*
 * Presents password unlock: setUp hides the CAC button, shows the password layout and unlock
 * button, and hides the forgot button when reset is not allowed. A click on unlock checks the
 * field and passes the text to a fresh UnlockTask, while a click on forgot opens the token screen.
 * Click listeners are attached only after setUp's empty background task completes.
 */
package com.teldelio.safeguard.android.unlock;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.teldelio.safeguard.android.AuthStateStore;
import com.teldelio.safeguard.android.SZAndroidClientFactory;
import com.teldelio.safeguard.android.UnlockTokenScreenActivity;
import com.teldelio.safeguard.resources.StringIds;
import com.teldelio.safeguard.resources.ViewIds;

public class PasswordUnlockPresenter implements
			View.OnClickListener, 
			UnlockView {

	Activity activity;	
	private AuthStateStore appPreferences;
	private final static  int passwordLayoutId = ViewIds.passwordLayout;
	private final static int passwordEditId = ViewIds.passEditText;
	private final static int unlockButtonId = ViewIds.unlock_button;
	public final static int forgetButtonId = ViewIds.forget_password_button;
	private final static int unlockCacButtonId = ViewIds.unlockCAC;
	
	private LinearLayout passwordLayout;
	private EditText passwordField;
	Button unlockButton;
	Button forgetButton;
	private UnlockTask unlockTask;
	private Button cacButton;
	
	public PasswordUnlockPresenter(Activity activity) {
		this.activity = activity;
		appPreferences = SZAndroidClientFactory.getAppPreferences();
	}
	
	@Override
	public void setUp() {
		cacButton = (Button) activity.findViewById(unlockCacButtonId);
		cacButton.setVisibility(View.GONE);
		
		passwordLayout = (LinearLayout) activity.findViewById(passwordLayoutId);
		passwordLayout.setVisibility(View.VISIBLE);
		
		passwordField = (EditText) activity.findViewById(passwordEditId);

		unlockButton = (Button) activity.findViewById(unlockButtonId);
		unlockButton.setVisibility(View.VISIBLE);

		forgetButton = (Button) activity.findViewById(forgetButtonId);
		if (!appPreferences.isPWDResetAllowed())
			forgetButton.setVisibility(View.GONE);
		
		// The task does no work; its onPostExecute runs on the UI thread after one background
		// pass, so the listeners are attached only then and taps before that have no effect.
		new AsyncTask<Void, Void, Void>() {
			
			@Override
			protected Void doInBackground(Void... params) {
				return null;
			}
			
			@Override
			protected void onPostExecute(Void result) {
				unlockButton.setOnClickListener(PasswordUnlockPresenter.this);
				forgetButton.setOnClickListener(PasswordUnlockPresenter.this);
			}
			
		}.execute();
	}
	
	public void startUnlock(String key) {
		// A new UnlockTask for every attempt, since an AsyncTask runs only once; it hides the
		// unlock button while the attempt is in progress.
		unlockTask = new UnlockTask(activity, unlockButton);
		unlockTask.setPassword(key);
		unlockTask.execute();
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == unlockButtonId) { //check for null entry
			String userInput = passwordField.getText().toString();	
			// An empty entry shows a centered toast and returns without counting as a failed
			// attempt.
			if(userInput == null || userInput.equals("")) {
				activity.runOnUiThread(new Runnable() { //Run this on UI thread
							
					public void run() {
						Toast t = Toast.makeText(activity, activity.getString(StringIds.password_cannot_be_blank), Toast.LENGTH_LONG);
			        	t.setGravity(Gravity.CENTER, 0, 0);
			        	t.show();
			    	} //end run
				});
				return;
			} else {
				// The field is cleared before the unlock starts, so the typed text does not stay
				// on screen during or after the attempt.
				passwordField.setText("");
				
				startUnlock(userInput);
			}
		}  // came from forgot password (go reset activity)
		else if(id == forgetButtonId) {
			// Opens the token screen with setTokenLockFlag false and clears any partly typed
			// password.
			Intent intent = new Intent(activity, UnlockTokenScreenActivity.class);
			intent.putExtra("setTokenLockFlag", false);
			activity.startActivity(intent);
			passwordField.setText("");
		}
	}
	
	@Override
	public void clearInput() {
		passwordField.setText("");
	}
}
