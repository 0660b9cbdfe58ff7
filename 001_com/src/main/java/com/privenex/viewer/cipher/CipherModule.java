/*
 * Base class for ciphers that checks the key, encrypts or decrypts whole files, and streams a
 * file's decrypted contents in chunks. A subclass supplies update, which transforms one chunk and
 * finishes the cipher when told the chunk is last, and doFinal for cleanup. Streaming calls
 * prepareFileTransfer, then readFileData repeatedly until it returns null, then endFileTransfer.
 * These calls share mFI and mReadBuffer, so an instance runs only one stream at a time. cryptFile
 * opens its own streams and calls init itself.
 */
package com.privenex.viewer.cipher;

import android.util.Log;

import com.privenex.office.evengine.EvInterface;
import com.privenex.viewer.interfaces.ISecureFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.security.InvalidKeyException;

@SuppressWarnings("unused")
public abstract class CipherModule implements ISecureFile
{
	/**
	 * A null key is replaced by one fetched from the engine interface with argument 16. Any key
	 * whose length is not 16, 24 or 32 bytes is rejected here, so the subclass constructor body
	 * never runs with it.
	 */
	public CipherModule(byte[] key) throws InvalidKeyException
	{
		mKey = key;
		if (mKey == null)	 // get default key.
			mKey = EvInterface.getInterface().IGetSecretKey(16);

        int keyLen = mKey.length;
        if (keyLen != 16 && keyLen != 24 && keyLen != 32)
        	throw new InvalidKeyException(
        			"invalid key. key length must be 16 or 24 or 32 current key length = " + keyLen);

	}

	/**
	 * Loads the two native libraries once, when the class is first initialized.
	 */
	static
	{
		System.loadLibrary("EX_Engine");
		System.loadLibrary("polarisviewer4com");
	}

	protected byte[] mKey;
	protected CipherModule.CIPHER_MODE mMode;
	/**
	 * The chunk size for readFileData is 16384 bytes; cryptFile uses its own 4096-byte buffer
	 * instead.
	 */
	protected final int BUFFER_SIZE = 1024 * 16;
	protected FileInputStream mFI;
	protected byte[] mReadBuffer;
	
	public void init(CipherModule.CIPHER_MODE mode)
	{
		Log.e("", "CipherModule init");
		mMode = mode;
	}
	
	public abstract void doFinal();
	public abstract byte[] update(byte[] buffIn, boolean isLast);
	
	/**
	 * Always initializes for decryption, then opens the file for later readFileData calls. Returns
	 * the file length cast to int, or 0 if opening fails.
	 */
	public int prepareFileTransfer(String filePath)
	{
		int fileSize = 0;
		init(CipherModule.CIPHER_MODE.DEC);
		
		try
		{
			File file = new File(filePath);
			mFI = new FileInputStream(file);
			fileSize = (int)file.length();
		}
		catch(Exception e) { e.printStackTrace(); }
		
		return fileSize;
	}

	public byte[] readFileData(String filePath)
	{
		byte[] buff = null;
		// The buffer is allocated lazily and reused across calls; endFileTransfer clears it, so
		// the next transfer starts with a full-size buffer.
		if (mReadBuffer == null)
			mReadBuffer = new byte[BUFFER_SIZE];
		
		try
		{
			int readLen = mFI.read(mReadBuffer);
			// A read of 0 or -1 leaves buff null, which tells the caller the stream is finished.
			if (readLen > 0)
			{
				// A chunk counts as last when available() reports nothing left, so update finishes
				// the cipher on it. For example, a 20000-byte file yields 16384 bytes and then a
				// final 3616.
				boolean isLast = (mFI.available() > 0)? false : true;

				// 읽은 만큼만 새 buff로 만들어 decrypt 한다.
				if (readLen != mReadBuffer.length)
				{
					byte[] readBuff = new byte[readLen];
					System.arraycopy(mReadBuffer, 0, readBuff, 0, readLen);
					mReadBuffer = readBuff;
				}
				
				buff = update(mReadBuffer, isLast);
			}
		}
		catch (Exception e) {}
		
		return buff;
	}

	public void endFileTransfer(String filePath)
	{
		// Closes the stream and lets the subclass finish; the filePath argument is not used.
		mReadBuffer = null;
		try
		{
			if (mFI != null)
			{
				mFI.close();
				mFI = null;
			}
			
			doFinal();
		}
		catch(Exception e) { e.printStackTrace(); }
	}
	
	/**
	 * Reads sourcePath in 4096-byte chunks and writes each transformed chunk to tempPath,
	 * replacing any existing file there.
	 */
	public void cryptFile(CipherModule.CIPHER_MODE mode, String sourcePath, String tempPath)
	{
		init(mode);
		
		try
		{
			FileInputStream fi = new FileInputStream(sourcePath);
			File temp = new File(tempPath);
			if (temp.exists()) temp.delete();
			FileOutputStream fo = new FileOutputStream(temp);
			
			byte[] buffin = new byte[4096];
			byte[] buffout = null;
			boolean isLast = false;
			do
			{
				int readLen = fi.read(buffin);
				
				// 읽은 만큼만 새 buff로 만들어 decrypt 한다.
				if (readLen != buffin.length)
				{
					byte[] readBuff = new byte[readLen];
					System.arraycopy(buffin, 0, readBuff, 0, readLen);
					buffin = readBuff;
				}
				
				// Computed after the read, so update finishes on exactly the chunk that empties
				// the input. For example, 10000 bytes give chunks of 4096, 4096 and a last chunk
				// of 1808.
				isLast = (fi.available() > 0)? false : true;
				buffout = update(buffin, isLast);
				
				fo.write(buffout);
			}
			while (!isLast);
			
			fi.close();
			fo.close();

			// Reached only after both streams close without an exception.
			doFinal();
		}
		catch (Exception e)
		{
			Log.e("", "!!!!!!!!!! Exception");
			e.printStackTrace();
		}
		
	}

	public enum CIPHER_TYPE {
	    ARIA,
	    AES;
	}

	public enum CIPHER_MODE {
	    ENC,
	    DEC;
	}
}
