/*
 * Produces and checks two kinds of tokens. A proxy auth string has the form iv;plain;check;ua. Its
 * check part is the plain part encrypted under the given IV with a key from a "pkey" file in
 * external storage, then Base64-encoded. Verification re-encrypts the plain part and compares the
 * result with check. DB auth strings are random 20-character tokens held in a static list, and
 * each is accepted only once.
 */
package com.teldelio.safeguard.proxy;

import android.util.Base64;
import android.util.Log;

import com.teldelio.safeguard.fs.SGEnvironment;
import com.teldelio.safeguard.fs.SGFile;
import com.teldelio.safeguard.fs.SGFileInputStream;
import com.teldelio.safeguard.fs.SGFileOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;

import javax.crypto.spec.SecretKeySpec;

public class AuthStringUtils {

	private static String TAG = "AuthStringUtils";
	/**
	 * Holds DB tokens issued by getValidDBAuthString until isDBAuthStringValid consumes them;
	 * being static and in memory only, they are lost when the process ends.
	 */
	private static ArrayList<String> validStrings = new ArrayList<String>();
	
	public static byte[] getProxyAuthPassword() {
		final String dict = "ABCDDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";
		SecureRandom rand = new SecureRandom();
		// Thirty-two characters give a 32-byte key, which means 256-bit AES, but the fresh value
		// is used only when no pkey file can be opened.
		int length = 32;
		byte[] pass = new byte[length];
		
		for(int i = 0; i < length; i++){
			pass[i] = (byte)dict.charAt(rand.nextInt(dict.length()));
		}
		
		// When pkey exists, its bytes are returned as the key and the random pass is discarded.
		// The first call without a file saves pass, and later calls read that same value back, so
		// all callers share one key.
		File passFile = SGFile.get(SGEnvironment.getExternalStorageDirectory(), "pkey");
		try {
			FileInputStream fis = SGFileInputStream.create(passFile);
			
			int c = fis.read();
			StringBuffer buffer = new StringBuffer();
			while(c != -1) {
				buffer.append((char)c);
				c = fis.read();
			}
			fis.close();
			// The file holds single-byte characters from dict, so reading byte by byte into chars
			// and calling getBytes gives back the stored bytes.
			return buffer.toString().getBytes();
		} catch (FileNotFoundException e1) {
			//There was no file so let's create it
			Log.e(TAG, "Making new pass!");
			try {
				FileOutputStream fos = SGFileOutputStream.create(passFile, false);
				fos.write(pass);
				fos.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		
		return pass;
	}
	
	public static String generateAuthString(boolean isDesktopAgent){
		String toReturn = null;
		try{
			SecretKeySpec proxyKey = new SecretKeySpec(getProxyAuthPassword(), "aes");
			byte[] ivBytes = AesUtility.generateIv();
			OpensslAesUtility aes = new OpensslAesUtility(proxyKey, ivBytes);
			String ivString = Base64.encodeToString(ivBytes, Base64.URL_SAFE | Base64.NO_WRAP);
			
			SecureRandom rand = new SecureRandom();
			final String dict = "ABCDDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";
			char[] strBuf = new char[20];
			for(int i = 0; i < 20; i++) {
				strBuf[i] = dict.charAt(rand.nextInt(dict.length()));
			}
			String authString = new String(strBuf);
			
			String encryptedString = aes.encryptString(authString);
			// For example, the result looks like ivB64;Ab3xY...;ctB64;d. Both Base64 parts use the
			// URL_SAFE alphabet, whose characters do not include ';', so splitting on ';' always
			// yields four fields.
			toReturn = ivString + ";" + authString + ";" + encryptedString + ";" + (isDesktopAgent? "d" : "m");
			
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return toReturn;
	}
	
	/**
	 * Returns false for null or for any string that does not split into exactly four fields.
	 */
	public static boolean isDesktopUserAgentRequested(String authString){
		boolean toReturn = false;
		if(authString != null){
			String[] split = authString.split(";");
			if(split.length == 4)
				toReturn = split[3].equalsIgnoreCase("d");
		}
		return toReturn;
	}
	
	/**
	 * Verification only succeeds if the pkey file holds the same contents as when the string was
	 * generated.
	 */
	public static boolean isGoodAuthString(String authString){
		boolean toReturn = false;
		if(authString != null){
			String[] split = authString.split(";");
			if(split.length == 4){
				String ivString = split[0];
				String newString = split[1];
				String check = split[2];
				String uaChoice = split[3];
				
				try{
					SecretKeySpec proxyKey = new SecretKeySpec(getProxyAuthPassword(), "aes");
					byte[] raw = Base64.decode(ivString, Base64.URL_SAFE | Base64.NO_WRAP);
					OpensslAesUtility aes = new OpensslAesUtility(proxyKey, raw);
					// Encryption with the same key, IV and plaintext always gives the same
					// ciphertext, which is what makes this equality check work.
					if(check.equals(aes.encryptString(newString)))
						toReturn = true;
					else
						toReturn = false;
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}
		
		return toReturn;
	}
	
	public static String getValidDBAuthString(){
		SecureRandom rand = new SecureRandom();
		final String dict = "ABCDDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890";
		char[] strBuf = new char[20];
		for(int i = 0; i < 20; i++) {
			strBuf[i] = dict.charAt(rand.nextInt(dict.length()));
		}
		validStrings.add(new String(strBuf));
		return new String(strBuf);
	}
	
	/**
	 * A matching token is removed so it is accepted only once. The loop breaks right after the
	 * removal so iteration does not continue over the list it has just changed.
	 */
	public static boolean isDBAuthStringValid(String check){
		boolean toReturn = false;
		for(String authString : validStrings){
			if(authString.equals(check)){
				validStrings.remove(authString);
				toReturn = true;
				break;
			}
		}
		return toReturn;
	}
	
}
