package com.teldelio.safeguard.fs;

import android.content.Context;
import android.content.SharedPreferences;

import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.storage.FilePreferences;

import java.io.File;

/**
 * The container's context as the secure file store sees it; its shared preferences are kept
 * encrypted in the store.
 */
public final class SGContext {

	private SGContext() {
	}

	public static Context getApplicationContext() {
		return SZSecurityLibFactory.getContext();
	}

	public static SharedPreferences getSharedPreferences(String name, int mode) {
		return FilePreferences.getSharedPreferences(name, mode);
	}

	public static File getDir(String name, int mode) {
		return getApplicationContext().getDir(name, mode);
	}
}
