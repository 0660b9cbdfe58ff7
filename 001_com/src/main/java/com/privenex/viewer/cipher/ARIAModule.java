/*
 * Implements CipherModule on top of the ARIA class. The ARIA instance is built once from the
 * checked key in the constructor, and init only passes the mode code to it.
 */
package com.privenex.viewer.cipher;

import android.util.Log;

import java.security.InvalidKeyException;

public class ARIAModule extends CipherModule
{
	private ARIA mAria;

	
	public ARIAModule(byte[] key) throws InvalidKeyException
	{
		super(key);
		
		mAria = new ARIA(mKey);
	}
	
	@Override
	public void init(CipherModule.CIPHER_MODE mode)
	{
		super.init(mode);
		Log.e("", "ARIAModule init");
		// 1: encrypt, 2: decrypt
		mAria.init((mode == CipherModule.CIPHER_MODE.ENC)? 1 : 2);
	}
	
	@Override
	public byte[] update(byte[] buffIn, boolean isLast)
	{
		byte[] buffOut = null;
		try
		{
			// As in AESModule, the last chunk goes through doFinal, and an exception is printed
			// and leaves the result null.
			buffOut = (isLast)? mAria.doFinal(buffIn) : mAria.update(buffIn);
		}
		catch(Exception e) { e.printStackTrace(); }
		return buffOut;
	}

	@Override
	public void doFinal()
	{
		// Nothing to do. Already ran 'doFinal' when last 'update' function executed.
	}

}
