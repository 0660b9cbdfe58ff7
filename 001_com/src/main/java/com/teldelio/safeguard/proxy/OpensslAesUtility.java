/*
 * Stores a raw key and IV and builds OpensslCipherInputStream and OpensslCipherOutputStream
 * objects from them. Each stream and each string call gets its own OpensslJniCipher, so no cipher
 * state is shared between calls. encryptString and decryptString convert between strings and
 * URL-safe, unwrapped Base64 of the ciphertext.
 */
package com.teldelio.safeguard.proxy;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.crypto.SecretKey;

public class OpensslAesUtility {
	
	private byte[] keyData;
	private byte[] iv;

	public OpensslAesUtility(SecretKey key, byte[] ivBytes){
		// The IV is cloned so later changes to the caller's array do not affect this instance.
		iv = ivBytes.clone();
		
		keyData = key.getEncoded();
	}
	
	public OutputStream encrypt(OutputStream out){
		return new OpensslCipherOutputStream(out, keyData, iv);
	}
	
	public String encryptString(String toEncrypt) throws IOException{
		final ByteArrayOutputStream bufferOut = new ByteArrayOutputStream();
		
		final OpensslCipherOutputStream opensslOutStream = new OpensslCipherOutputStream(bufferOut, keyData, iv);
		final ByteArrayInputStream bufferIn = new ByteArrayInputStream(toEncrypt.getBytes());

		int chunk;
		while ((chunk = bufferIn.read()) != -1) {
		  opensslOutStream.write(chunk);
		}
		opensslOutStream.flush();
		bufferOut.flush();
		// The output is complete only after close, because close calls encryptFinal and writes the
		// final padded block into bufferOut.
		opensslOutStream.close();

		final String toRet = Base64.encodeToString(bufferOut.toByteArray(), Base64.NO_WRAP | Base64.URL_SAFE);
		
		bufferOut.close();
		bufferIn.close();

		return toRet;
	}
	
	public String decryptString(String toDecrypt){
		ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(toDecrypt, Base64.NO_WRAP | Base64.URL_SAFE));
		OpensslCipherInputStream oli = new OpensslCipherInputStream(bais, keyData, iv);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		
		try {
			int chunk;
			while((chunk = oli.read()) != -1) {
				baos.write(chunk);
			}
		} catch(IOException e) {
			e.printStackTrace();
			// A read failure, such as the "bad decrypt" from a wrong key or bad padding, yields
			// null instead of an exception.
			return null;
		}
		
		return new String(baos.toByteArray());
	}
	
	public InputStream decrypt(InputStream in){
		return new OpensslCipherInputStream(in, keyData, iv);
	}
}
