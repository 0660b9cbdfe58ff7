package com.teldelio.safeguard.fs;

import java.io.File;

/**
 * The secure file store's counterpart of android.os.Environment.
 */
public final class SGEnvironment {

	/** Logical path of the store's "external storage"; its files live encrypted in the store. */
	static final String EXTERNAL_STORAGE_PATH = "/sdcard";

	private SGEnvironment() {
	}

	public static File getExternalStorageDirectory() {
		return SGFile.get(EXTERNAL_STORAGE_PATH);
	}
}
