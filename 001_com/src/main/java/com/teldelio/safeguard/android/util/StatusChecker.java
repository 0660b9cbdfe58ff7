/*
 * Reports whether the native OpenSSL cipher layer returns status code 1 for the given context,
 * logging a warning on each check.
 */
package com.teldelio.safeguard.android.util;

import android.content.Context;
import android.util.Log;

import com.teldelio.safeguard.openssljni.OpensslJniCipher;

public final class StatusChecker {
	
	public synchronized static boolean checkStatus(final Context ctx) {			
		Log.w("StatusChecker", "checking status");
		return (OpensslJniCipher.getStatusCode(ctx) == 1) ? true : false;
	}	
}
