package com.teldelio.safeguard.android;

import android.app.Application;

import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.android.utils.LocalBroadcastRegistry;
import com.teldelio.safeguard.openssljni.OpensslJniCipher;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * The container's Application: sets up the factories, loads the native libraries and registers
 * the lifecycle callbacks that tell the lock service whether the app is in the foreground.
 */
public class SafeGuardApplication extends Application {

	/**
	 * Set on each creation; AppManagementService reads and clears it by reflection and reports it
	 * in the first unlock notice (bit 1 of UNLOCK_BITMAP).
	 */
	public static boolean justOnCreate;

	@Override
	public void onCreate() {
		super.onCreate();
		justOnCreate = true;
		SZSecurityLibFactory.init(this);
		SQLiteDatabase.loadLibs(this);
		OpensslJniCipher.loadNativeLibs(this);
		registerActivityLifecycleCallbacks(
				SZAndroidClientFactory.getAppManagementService().getSZLifecycleManagerForCallbackRegistration());
		LocalBroadcastRegistry registry = LocalBroadcastRegistry.getInstance();
		registry.attach(this);
		registry.loadFromResources(this);
	}
}
