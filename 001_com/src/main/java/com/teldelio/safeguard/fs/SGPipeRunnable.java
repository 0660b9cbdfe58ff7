/*
 * Background copier for SGPipe. It waits for the library to unlock, wraps input in a decrypting
 * stream, copies the result to the pipe's write end in 16 KB chunks, and then closes the streams.
 */
package com.teldelio.safeguard.fs;

import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

final class SGPipeRunnable implements Runnable {
	final ParcelFileDescriptor[] pipeFd;

	final InputStream input;


	SGPipeRunnable(ParcelFileDescriptor[] pipeFd, InputStream input) {
		this.pipeFd = pipeFd;
		this.input = input;
	}

	@Override
	public void run() {
		ParcelFileDescriptor.AutoCloseOutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(pipeFd[1]);
		byte buffer[] = new byte[16384];
		InputStream in = null;
		try {
			// Wait until the library is unlocked
			while (in == null) {
				// While LockedException is thrown, it retries every five seconds with no limit, so
				// the reader gets no data until the library unlocks.
				try {
					in = SGFileInputStream.initializeDecryption(input);
				} catch (LockedException e) {
					Thread.sleep(5000L);
				}
			}
			int n = in.read(buffer);
			// The copy ends when a read returns 0 as well as at end of stream.
			while (n > 0) {
				out.write(buffer, 0, n);
				n = in.read(buffer);
			}
			out.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (in != null) {
					in.close();
				}
				input.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				out.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
