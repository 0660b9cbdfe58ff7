package com.teldelio.safezone.android.dexconn;

import android.app.ApplicationPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * The host's part: Android lists the installed providers for queryContentProviders, where
 * Robolectric answers null. Lists the app's own, as the dex connector asks for them.
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class ShadowProviderListing extends ShadowApplicationPackageManager {

	@Implementation
	@Override
	protected List<ProviderInfo> queryContentProviders(String processName, int uid, int flags) {
		try {
			PackageInfo app = RuntimeEnvironment.getApplication().getPackageManager()
					.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS | flags);
			return app.providers == null ? new ArrayList<ProviderInfo>() : new ArrayList<ProviderInfo>(Arrays.asList(app.providers));
		} catch (PackageManager.NameNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
