/*
 * Presents the CAC unlock option: setUp shows the CAC button and listens to it, a click runs a
 * CacKeyTask, and that task calls startUnlock with the decrypted key.
 */
package com.teldelio.safeguard.android.unlock;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import com.teldelio.safeguard.android.AuthStateStore;
import com.teldelio.safeguard.android.SZAndroidClientFactory;
import com.teldelio.safeguard.resources.ViewIds;

public class CacUnlockPresenter implements
			View.OnClickListener, 
			UnlockView {

	Activity activity;
	private AuthStateStore appPreferences;
	private final static int unlockCacButtonId = ViewIds.unlockCAC;
	private Button cacButton;
	private UnlockTask unlockTask;
			
	public CacUnlockPresenter(Activity activity) {
		this.activity = activity;
		appPreferences = SZAndroidClientFactory.getAppPreferences();
	}
	
	@Override
	public void setUp() {
		cacButton = (Button) activity.findViewById(unlockCacButtonId);
		cacButton.setVisibility(View.VISIBLE);
		cacButton.setOnClickListener(this);
		unlockTask = new UnlockTask(activity, cacButton);
	}
	
	/**
	 * Builds a new UnlockTask for every attempt because an AsyncTask instance can be executed only
	 * once; the CAC button is hidden while it runs.
	 */
	public void startUnlock(String key) {
		unlockTask = new UnlockTask(activity, cacButton);
		unlockTask.setPassword(key);
		unlockTask.execute();
	}
	
	@Override
	public void onClick(View v) {
		new CacKeyTask(this).execute();
	}

	@Override
	public void clearInput() {
		// do nothing (there is no input)
	}
}
