/*
 * Exposes decrypted file content as a ParcelFileDescriptor. create opens a pipe, hands its write
 * end and the raw encrypted input to an SGPipeRunnable on a new thread, and returns the read end
 * at once. A null result means the pipe could not be created.
 */
package com.teldelio.safeguard.fs;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class SGPipe {
	private final static String TAG = SGPipe.class.getSimpleName();
	private final static int mMemoryUsage = 16 * 1024;
	private final static int mWaitForLockTime = 5000;
	private final static boolean mWaitForLock = true;
	
	public static ParcelFileDescriptor create(File file) throws FileNotFoundException {
		return create(new FileInputStream(file));
	}
	
	public static ParcelFileDescriptor create(InputStream is) {
		ParcelFileDescriptor[] mPipeFd;
		try {
			mPipeFd = ParcelFileDescriptor.createPipe();
		} catch (IOException e) {
			return null;
		}
		SGPipeRunnable pipeRunnable = new SGPipeRunnable(mPipeFd, is);
		new Thread(pipeRunnable).start();
		return mPipeFd[0];
	}
}
