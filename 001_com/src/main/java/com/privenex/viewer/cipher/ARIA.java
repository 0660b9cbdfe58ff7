package com.privenex.viewer.cipher;

import org.spongycastle.crypto.InvalidCipherTextException;
import org.spongycastle.crypto.engines.ARIAEngine;
import org.spongycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;

import java.util.Arrays;

/**
 * The ARIA block cipher (ECB with PKCS#7 padding, as AESModule's "AES") on spongycastle's
 * ARIAEngine. Bytes that do not fill a block yet are held until a later call.
 */
public class ARIA
{
	private final byte[] mKey;
	private PaddedBufferedBlockCipher mCipher;

	public ARIA(byte[] key)
	{
		mKey = key;
	}

	/** 1: encrypt, 2: decrypt. */
	public void init(int mode)
	{
		mCipher = new PaddedBufferedBlockCipher(new ARIAEngine());
		mCipher.init(mode == 1, new KeyParameter(mKey));
	}

	public byte[] update(byte[] in)
	{
		byte[] out = new byte[mCipher.getUpdateOutputSize(in.length)];
		int len = mCipher.processBytes(in, 0, in.length, out, 0);
		return Arrays.copyOf(out, len);
	}

	public byte[] doFinal(byte[] in) throws InvalidCipherTextException
	{
		byte[] out = new byte[mCipher.getOutputSize(in.length)];
		int len = mCipher.processBytes(in, 0, in.length, out, 0);
		len += mCipher.doFinal(out, len);
		return Arrays.copyOf(out, len);
	}
}
