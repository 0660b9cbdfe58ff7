package com.teldelio.safeguard.openssljni;

import android.content.Context;

import com.teldelio.safeguard.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Interface to the native libcrypto layer. Needs the native library loaded
 * prior to instantiation.
 * 
 * Only AES encrypt and decrypt are offered.
 */
public class OpensslJniCipher {
	/*
	 * The ID for the current cipher instance
	 */
	private int cipherHandle;
	/*
	 * The key and IV the cipher was created with
	 */
	@SuppressWarnings("unused")
	private byte[] key, iv;

	/**
	 * Create an instance of an AES cipher
	 * 
	 * @param theKey
	 *            base class byte array for the cipher key
	 * @param theIv
	 *            base class byte array for the initialization vector
	 * @param isEncryption
	 *            set to true if an encryption cipher, set to false if decryption
	 *            cipher
	 */
	public OpensslJniCipher(byte[] theKey, byte[] theIv, boolean isEncryption) {
		// The caller's arrays are stored as given, without a copy.
		key = theKey;
		iv = theIv;

		// A handle of 0 marks the cipher unusable; every update and final call checks for it.
		if (isEncryption)
			cipherHandle = jniAesEncryptInit(key, iv);
		else
			cipherHandle = jniAesDecryptInit(key, iv);
	}

	/**
	 * Encrypt a byte array
	 * 
	 * 
	 * @param in
	 *            input message
	 * @param off
	 *            input message offset
	 * @param len
	 *            number of bytes to pass through cipher
	 * 
	 * @return base class byte array containing the encrypted payload
	 */
	public byte[] encryptUpdate(byte[] in, int off, int len) {
		byte[] workIn;
		byte[] workOut = null;

		// Returns null, not an empty array, for an unusable cipher and for a zero-length slice
		// alike.
		if (cipherHandle == 0 || len == 0)
			return null;

		// Update vec
		if (off == 0 && in.length == len)
			workIn = in;
		else
			workIn = Arrays.copyOfRange(in, off, off + len);

		// The native call sees exactly len bytes; a copy is made only when the slice is not the
		// whole array. For example, off 4 and len 16 on a 32-byte array pass bytes 4 to 19.
		workOut = jniAesEncryptUpdate(cipherHandle, workIn);

		return workOut;
	}

	/**
	 * Complete the final encryption transformation; the cipher is unusable
	 * afterwards.
	 * 
	 * @return base class byte array containing the encrypted payload (null if
	 *         cipher is not usable)
	 */
	public byte[] encryptFinal() {
		byte[] out;

		if (cipherHandle == 0)
			return null;

		out = jniAesEncryptFinal(cipherHandle);

		// Zeroing the handle makes every later update or final on this instance return null.
		cipherHandle = 0;

		return out;
	}

	/**
	 * Decrypt a byte array
	 * 
	 * 
	 * @param in
	 *            input message
	 * @param off
	 *            input message offset
	 * @param len
	 *            number of bytes to pass through cipher
	 * 
	 * @return base class byte array containing the decrypted payload
	 */
	public byte[] decryptUpdate(byte[] in, int off, int len) {
		byte[] workIn;
		byte[] workOut = null;

		// Returns null both when the cipher is unusable and when len is 0.
		if (cipherHandle == 0 || len == 0)
			return null;

		// Update vec
		if (off == 0 && in.length == off)
			workIn = in;
		else
			workIn = Arrays.copyOfRange(in, off, off + len);

		workOut = jniAesDecryptUpdate(cipherHandle, workIn);

		return workOut;
	}

	/**
	 * Complete the final decryption transformation; the cipher is unusable
	 * afterwards.
	 * 
	 * @return base class byte array containing the decrypted payload (null if
	 *         cipher is not usable)
	 */
	public byte[] decryptFinal() {
		byte[] out;

		if (cipherHandle == 0)
			return null;

		out = jniAesDecryptFinal(cipherHandle);

		// After this, further decrypt calls on this instance return null.
		cipherHandle = 0;

		return out;
	}

	/**
	 * Load the openssl and android_openssl_jni libraries for the app
	 * 
	 * @param theContext
	 *            the execution context for the app
	 * @return true if the libraries loaded and FIPS mode was enabled
	 */
	public static boolean loadNativeLibs(Context theContext) {
		int theRet = 0;
		boolean retValue = false;
		// The library is loaded from the app's private files directory, so on first use it is
		// copied there from the assets.
		File openSSLFile = new File(theContext.getFilesDir(),
				"libcrypto.so.1.0.0");

		// Copy the library from assets to the private files directory if missing
		if (!openSSLFile.exists()) {
			InputStream in = null;
			FileOutputStream outputStream = null;

			try {
				in = theContext.getAssets().open("libcrypto.so.1.0.0");
				outputStream = theContext.openFileOutput("libcrypto.so.1.0.0",
						Context.MODE_PRIVATE);
				int read = 0;
				byte[] bytes = new byte[1024 * 32];

				// Copies in 32 KiB chunks until read returns -1.
				while (read != -1) {
					read = in.read(bytes);
					if (read != -1) {
						outputStream.write(bytes, 0, read);
					}
				}
			} catch (IOException e) {
				// A failed copy is logged and the partial file removed; the load below is still
				// attempted.
				openSSLFile.delete();
				AppLogger.error("OpensslJniCipher",
						String.format("Failed to copy %s from assets to %s\n" + e.getMessage(),
								"libcrypto.so.1.0.0",
								theContext.getFilesDir().getAbsolutePath()));
			} finally {
				try {
					if (in != null)
						in.close();
					if (outputStream != null)
						outputStream.close();
				} catch (IOException e) {
					AppLogger.error("OpensslJniCipher", "Failed to close files:\n"
							+ e.getMessage());
				}
			}
		}

		// Load the library dependencies
		try {
			// libcrypto is loaded first by absolute path, as the dependency of
			// android_openssl_jni.
			System.load(theContext.getFilesDir().getAbsolutePath()
					+ "/libcrypto.so.1.0.0");
			System.loadLibrary("android_openssl_jni");
			AppLogger.debug("OpensslJniCipher", "OpensslJniCipher() - System.loadLibrary() "
					+ "succeeded");

			// Only a return of exactly 1 counts as FIPS mode enabled; any other value returns
			// false.
			theRet = jniSetFipsMode(1);

			if (theRet != 1)
				retValue = false;
			else
				retValue = true;
		} catch (UnsatisfiedLinkError ule) {
			AppLogger.error("OpensslJniCipher",
					String.format("Failed to load %s or %s\n" + ule.getMessage(),
							"libcrypto.so.1.0.0", "android_openssl_jni"));

			retValue = false;
		}

		return retValue;
	}

	public static int getStatusCode(Context theContext) {
		return jniGetStatusCode(0);
	}

	/* native methods */
	private native static int jniAesEncryptInit(byte[] key, byte[] iv);
	private native static byte[] jniAesEncryptUpdate(int handle, byte[] input);
	private native static byte[] jniAesEncryptFinal(int handle);
	private native static int jniAesDecryptInit(byte[] key, byte[] iv);
	private native static byte[] jniAesDecryptUpdate(int handle, byte[] input);
	private native static byte[] jniAesDecryptFinal(int handle);
	private native static int jniSetFipsMode(int enabled);
	private native static int jniGetStatusCode(int whatever);
}
