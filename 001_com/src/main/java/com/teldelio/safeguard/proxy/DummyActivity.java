/*
 * Hands out a shared Context: an Activity created directly by this code, not launched, that wraps
 * the library's context.
 */
package com.teldelio.safeguard.proxy;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.teldelio.safeguard.SZSecurityLibFactory;

public class DummyActivity extends Activity {
	private static DummyActivity instance;
	
	private static final String TAG = "DummyActivity"; 
	
	public DummyActivity(){
		// Each construction replaces the shared instance, so getContext returns the newest one.
		instance = this;
	}
	
	public static Context getContext(){
		if(instance == null){
			Log.e(TAG, "Making new DummyActivity");
			// The constructor sets instance first; attachBaseContext then gives it a base context.
			new DummyActivity().attachBaseContext(SZSecurityLibFactory.getContext());
		}
		return instance;
	}
}
