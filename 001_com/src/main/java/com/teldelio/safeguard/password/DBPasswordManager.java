/*
 * Holds key material in memory as Base64 strings and turns it into key objects on request.
 * Subclasses supply storage and unlocking through the abstract methods and fill the fields through
 * the protected store and set methods. The public getters decode the strings again on every call.
 * lock() drops every held string, after which isdbKeyEmpty() reports true and the key getters
 * yield null until a subclass stores material again.
 */
package com.teldelio.safeguard.password;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.teldelio.safeguard.AppLogger;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.spec.SecretKeySpec;

public abstract class DBPasswordManager {

	protected String privateKey64;
	protected String publicKey64;
	protected String secretKey64 = null;
	protected String filesystemKey64 = null;
	/**
	 * Returned by getConfigDbName() unless a subclass reassigns it; lock() leaves it in place.
	 */
	protected String dbName = "Mp2fghH6w";
	protected String containerId;

	protected static final String TAG = "DBPasswordManager";
	// constants for unlock method param
	public static final int PASSWORD = 0;
	/**
	 * PRT, PRTforPASSWORD and PASSWORDforPRT continue the theType values from 1 to 3 after
	 * PASSWORD; unlock() receives one of them, and each subclass decides what it does with it.
	 */
	public static final int PRT = 1;
	public static final int PRTforPASSWORD = 2;
	public static final int PASSWORDforPRT = 3;

	public String getPrivateKeyb64() {
		return this.privateKey64;
	}

	public String getPublicKey64() {
		return this.publicKey64;
	}

	/**
	 * Each call decodes again and builds a new key object; the result is null when nothing is
	 * stored or the string does not parse.
	 */
	public PrivateKey getPrivateKey() {
		return b64toPrivateKey(this.privateKey64);
	}

	public PublicKey getPublicKey() {
		return b64toPublicKey(this.publicKey64);
	}

	public SecretKeySpec getSecretKey() {
		return b64toSecretKey(this.secretKey64);
	}

	public SecretKeySpec getFilesystemKey() {
		return b64toSecretKey(this.filesystemKey64);
	}

	public String getContainerId() {
		return containerId;
	}

	public abstract boolean exists(Context theContext);

	/**
	 * Determines if the PRT has been provisioned
	 * 
	 * @return true if provisioned, false if not.
	 */
	public abstract boolean isProvisioned(Context theContext);

	public abstract boolean unlock(String theInputPWD, Context theContext,
			int theType);

	public abstract void setContainerId(String theContainerId,
			Context theContext);

	protected void storeKeyPair(
			String thePublicKey64, String thePrivateKey64) {
		this.publicKey64 = thePublicKey64;
		this.privateKey64 = thePrivateKey64;
	}

	protected void storeSecretKey(String theSecretKey64) {
		this.secretKey64 = theSecretKey64;
	}

	protected void storeFilesystemKey(String theFilesystemKey64) {
		this.filesystemKey64 = theFilesystemKey64;
	}

	protected void storeContainerId(String theContainerId) {
		this.containerId = theContainerId;
	}

	public abstract void setupFilesystemKey(Context theContext);

	public abstract void createDatabase(String thePassword,
			Context theContext);

	public abstract boolean deleteDatabases(Context theContext);
	
	public abstract void setKeyPair(PublicKey thePublicKey,
			PrivateKey thePrivateKey, Context theContext);

	public abstract void setSecretKey(String theSecretKey64,
			Context theContext);

	// kill the key material in memory
	public void lock() {
		AppLogger.warn("DBPasswordManager",
				"lock() : wiping all in-memory passwords");

		// Clearing databaseKey too makes getEncryptionKey() return null and isdbKeyEmpty() return
		// true after locking.
		this.databaseKey = null;
		this.privateKey64 = null;
		this.publicKey64 = null;
		this.secretKey64 = null;
		this.filesystemKey64 = null;
		this.containerId = null;
	}

	public boolean isdbKeyEmpty() {
		return (databaseKey == null);
	}

	public String getConfigDbName() {
		AppLogger.debug(TAG, "Returning config dbName: " + dbName);
		return dbName;
	}

	public abstract void pushSetPasswordActivity(Activity context);

	/**
	 * Set only through setEncryptionKey() and cleared by lock(); one value serves every database
	 * name asked for.
	 */
	protected String databaseKey = null;

	protected void setEncryptionKey(String theKey) {
		this.databaseKey = theKey;
	}

	/**
	 * The database name is only logged; the same key comes back for any name, and null comes back
	 * with a warning when none is set.
	 */
	public String getEncryptionKey(String theDBName) {
		AppLogger.debug(TAG,
				"Requested encryption key for db: " + theDBName);

		if (this.databaseKey == null)
			AppLogger.warn(TAG,
					"Returning null encryption key.");
		return this.databaseKey;

	}

	/**
	 * Any exception from decoding or key generation is printed and becomes a null result instead
	 * of reaching the caller.
	 */
	private PrivateKey b64toPrivateKey(String thePrivateKey64) {
		PrivateKey returnKey = null;
		try {
			byte[] privateKeyBytes = Base64.decode(thePrivateKey64,
					Base64.DEFAULT);
			PKCS8EncodedKeySpec privateSpec = new PKCS8EncodedKeySpec(
					privateKeyBytes);
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			returnKey = keyFactory.generatePrivate(privateSpec);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnKey;
	}

	private PublicKey b64toPublicKey(String thePublicKey64) {
		PublicKey returnKey = null;
		try {
			byte[] publicKeyBytes = Base64.decode(thePublicKey64, Base64.NO_WRAP);
			X509EncodedKeySpec publicSpec = new X509EncodedKeySpec(
					publicKeyBytes);
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			returnKey = keyFactory.generatePublic(publicSpec);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return returnKey;
	}

	/**
	 * Null input gives null, but an exception from the Base64 decoder is not caught here and
	 * reaches the caller. The decoded bytes become an AES key with no length check, so 16 decoded
	 * bytes give a 128-bit key.
	 */
	protected SecretKeySpec b64toSecretKey(String theSecretKey64) {
		if (theSecretKey64 == null) {
			return null;
		}
		byte[] secretKeyBytes = Base64.decode(theSecretKey64,
				Base64.NO_WRAP);
		return new SecretKeySpec(secretKeyBytes, "AES");
	}
}
