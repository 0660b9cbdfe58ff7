/*
 * Answers two questions for the SDK. One is whether either of two MDM packages is installed, which
 * it learns from the PackageManager. The other is which enrollment mode the default config
 * provider stores under its ENROLLMENT_TYPE key, scanned through a ContentProviderClient and
 * mapped to an EnrollmentType.
 */
package com.telravio.auth.config;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

public final class SdkUtils {
	private static final Uri DEFAULT_CONFIG_URI = new Uri.Builder()
        .scheme(ContentResolver.SCHEME_CONTENT)
	    .authority("com.telravio.defaultConfig").build();

	/**
	 * Check if there's an avilable MDM app installed.
	 * @return	boolean indicating if a service is installed and available
	 */
	public static boolean isMdmServiceInstalled(Context context) {
		boolean mdmInstalled = false;
		boolean knoxMdmInstalled = false;
		boolean isAvailable = false;

		// Stays -1 unless a package is found; when both are present, the second lookup's version
		// code is the one logged.
		int version = -1;
		Log.d("SdkUtil", "checkIfAppAvailable call begin");

		PackageManager pm = context.getPackageManager();

		// getPackageInfo throws NameNotFoundException for an absent package, which simply leaves
		// the flag false.
		try {
			version = pm.getPackageInfo("com.telravio.mdm.samsung", 0).versionCode;
			mdmInstalled = true;
		} catch (PackageManager.NameNotFoundException e) {
		}

		try {
			version = pm.getPackageInfo("com.samsung.knoxemm.mdm", 0).versionCode;
			knoxMdmInstalled = true;
		} catch (PackageManager.NameNotFoundException e) {
		}

		Log.d("SdkUtil", "Service installed :" + mdmInstalled + ":" + knoxMdmInstalled);
		Log.d("SdkUtil", "Service version installed :" + version);

		Log.d("SdkUtil", "checkIfAppAvailable call end");
		if(knoxMdmInstalled || mdmInstalled) isAvailable = true;

		return isAvailable;
	}
	
	/*
	 * Retrieve the enrollment type from the default config provider
	 */
	public static EnrollmentType getEnrollmentType(Context context) {
		EnrollmentType enrollmentType = EnrollmentType.NOT_ENROLLED;
		String type = "0";
		
		Log.d("SdkUtil", "getServiceMode start: ENROLLMENT_TYPE");

        // The client and the query both use paths under the default config authority: first
        // configkeys, then configkeys/ENROLLMENT_TYPE.
        Uri configKeyUri = DEFAULT_CONFIG_URI.buildUpon().appendPath("configkeys").build();
        Log.i("SdkUtil", "getAppSettingInternal uri: "+configKeyUri);

        ContentProviderClient contentClient=context.getContentResolver().
        		acquireContentProviderClient(configKeyUri);
        // acquireContentProviderClient returns null when no provider serves the URI, and then the
        // default NOT_ENROLLED is returned.
        if(contentClient == null){
        	Log.w("SdkUtil", "getServiceMode approvider not found");
        } else {
			
			Cursor c = null;
			try {
				Uri keyUri = configKeyUri.buildUpon().appendPath("ENROLLMENT_TYPE").build();
				c = contentClient.query(keyUri, null, null, null, null);
				Log.d("SdkUtil", "getAppSettingInternal cursor obtained");
				if (c != null) {
					Log.d("SdkUtil", "getAppSettingInternal no entry obtained");
					if (c.moveToFirst()) {
						Log.i("SdkUtil", "getAppSettingInternal cursor obtained");
						// Scans rows until one has config_key ENROLLMENT_TYPE; the first match
						// decides the result and ends the loop.
						do {
                            String configKey = c.getString(c
                                    .getColumnIndex("config_key"));
                            String configValue = c.getString(c
                                    .getColumnIndex("config_value"));
							Log.d("SdkUtil", "getServiceMode configValue:" + configValue);
                            if (configKey.equals("ENROLLMENT_TYPE")) {
								type = configValue;
								Log.d("SdkUtil", "getServiceMode getServiceMode returned:" + type);
								// The value is parsed as an int, so "2" gives SSO_ENROLLED. A
								// value such as "abc" throws NumberFormatException, which is
								// caught below and leaves NOT_ENROLLED.
								enrollmentType = enrollmentTypeFromValue(Integer.parseInt(type));
								break;
							}
						} while (c.moveToNext());
					}
				}
			} catch (RemoteException e) {
				e.printStackTrace();
				Log.d("SdkUtil", e.getMessage());
			} catch (NumberFormatException e) {
				e.printStackTrace();
				Log.d("SdkUtil", e.getMessage());
			} finally {
				if (c != null) {
					c.close();
				}
				// The cursor is closed and the client released on every exit from the try,
				// including the caught exceptions.
				contentClient.release();
			}
		}
		
		return enrollmentType;
	}
	/**
	 * Matches by ordinal, which for the three constants equals their constructor value; any other
	 * number, such as 5 or -1, gives NOT_ENROLLED.
	 */
	private static EnrollmentType enrollmentTypeFromValue(int type) {
		EnrollmentType ret = EnrollmentType.NOT_ENROLLED;
		for(EnrollmentType t : EnrollmentType.values()) {
			if(type == t.ordinal()) {
				ret = t;
				break;
			}
		}
		return ret;
	}
}
