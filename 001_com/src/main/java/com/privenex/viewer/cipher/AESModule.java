/*
 * Implements CipherModule with a javax.crypto AES cipher built from the already checked key. init
 * must run before update, because init creates the Cipher. doFinal drops the Cipher, so each new
 * pass needs another init.
 */
package com.privenex.viewer.cipher;

import java.security.InvalidKeyException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESModule extends CipherModule
{
	private SecretKeySpec mKeySpec;
	private Cipher mCipher;
	
	public AESModule(byte[] key) throws InvalidKeyException
	{
		super(key);
		mKeySpec = new SecretKeySpec(mKey, "AES");
	}

	@Override
	public void init(CipherModule.CIPHER_MODE mode)
	{
		super.init(mode);
		try
		{
			// The plain "AES" transformation uses the provider's default mode and padding.
			mCipher = Cipher.getInstance("AES");
			mCipher.init((mode == CipherModule.CIPHER_MODE.ENC)? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, mKeySpec);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public byte[] update(byte[] buffIn, boolean isLast)
	{
		byte[] buffOut = null;
		try
		{
			// Exceptions are only printed, so a failed step returns null to the caller.
			buffOut = (isLast)? mCipher.doFinal(buffIn) : mCipher.update(buffIn);
		}
		catch (Exception e) { e.printStackTrace(); }
		
		return buffOut;
	}

	@Override
	public void doFinal()
	{
		mCipher = null;
	}
}
