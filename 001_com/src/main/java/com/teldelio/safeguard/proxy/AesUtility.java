/*
 * Holds two AES/CBC/PKCS5Padding ciphers, one for encryption and one for decryption, both set up
 * with the same key and IV at construction. Streams are wrapped in them with the standard
 * CipherInputStream and CipherOutputStream. The static generateIv returns random IV bytes, one
 * cipher block long.
 */
package com.teldelio.safeguard.proxy;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public class AesUtility {
	private Cipher ecipher;
	private Cipher dcipher;
	private static final Provider provider = new BouncyCastleProvider(); 

	public AesUtility(SecretKey key, byte[] ivBytes) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException{
		// The Spongy Castle provider is registered on every construction. Security.addProvider
		// does nothing when that provider is already installed, so repeated construction adds no
		// duplicates.
		Security.addProvider(provider);
		IvParameterSpec iv = new IvParameterSpec(ivBytes);

		ecipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		dcipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

		// CBC requires an initialization vector
		ecipher.init(Cipher.ENCRYPT_MODE, key, iv);
		dcipher.init(Cipher.DECRYPT_MODE, key, iv);
	}

	/**
	 * Every stream returned here shares the single dcipher object and its running state, and the
	 * same holds for encrypt with ecipher.
	 */
	public InputStream decrypt(InputStream in){
		return new CipherInputStream(in, dcipher);
	}

	public OutputStream encrypt(OutputStream out){
		return new CipherOutputStream(out, ecipher);
	}

	/**
	 * Returns null when the cipher cannot be created; for AES the result is 16 random bytes.
	 */
	public static byte[] generateIv(){
		byte[] random = null;

		try{
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			IvParameterSpec iv = generateIV(cipher);
			random = iv.getIV();
		}catch(Exception e){e.printStackTrace();}
		return random;
	}
	
	private static IvParameterSpec generateIV(Cipher cipher){
		SecureRandom random = new SecureRandom();
	    // The IV length equals the cipher's block size, 16 bytes for AES.
	    byte bytes[] = new byte[cipher.getBlockSize()];
	    random.nextBytes(bytes);
	    IvParameterSpec params = new IvParameterSpec(bytes);
	    return params;
	}
}
