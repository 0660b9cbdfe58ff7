/*
 * Stores and reads key material and a container id as rows of one keys table. Each row is tagged
 * by a type string: secret_key, filesystem_key, container_id, public_key or private_key. A
 * process-wide singleton owns one KeysDatabaseHelper, and every call opens the database through it
 * with the SQLCipher key, so the manager must hold that key before any call. Save methods append
 * rows, and getters return the key column of the first matching row or null. replaceKeyPair
 * empties the whole table before writing the pair.
 */
package com.teldelio.safeguard.password;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.teldelio.safeguard.AppLogger;

import net.sqlcipher.database.SQLiteDatabase;

public class KeyStore2 {

	private static final String TAG = KeyStore2.class.toString();
	private KeysDatabaseHelper dbHelper;
	/**
	 * Projection for the getters, which read index 2 (the key column), so the order of this array
	 * must keep the key third.
	 */
	private String[] columns = { KeysDatabaseHelper.COLUMN_ID, KeysDatabaseHelper.COLUMN_KEY_TYPE, KeysDatabaseHelper.COLUMN_KEY };
	/**
	 * volatile so that the double-checked creation in getInstance publishes a fully built object
	 * to other threads.
	 */
	private static volatile KeyStore2 instance = null;

	private KeyStore2(Context context) {
		dbHelper = new KeysDatabaseHelper(context);
	}

	/**
	 * The context is used only by the call that creates the instance; later calls return the same
	 * object and ignore their argument.
	 */
	public static KeyStore2 getInstance(Context context) {
		if( instance == null ) {
			synchronized(KeyStore2.class) {
				if( instance == null ) {
					instance = new KeyStore2(context);
				}
			}
		}
		return instance;
	}

	/**
	 * Inserts without removing earlier rows, so saving twice leaves two secret_key rows, and
	 * getSecretKey returns whichever the query yields first; the other save methods behave the
	 * same way.
	 */
	public void saveSecretKey(String secretKey) {
		SQLiteDatabase dbase = dbHelper.getWritableDatabase();
		ContentValues vals = new ContentValues();
		vals.put(KeysDatabaseHelper.COLUMN_KEY_TYPE, "secret_key");
		vals.put(KeysDatabaseHelper.COLUMN_KEY, secretKey);
		long insertId = dbase.insert(KeysDatabaseHelper.TABLE_KEYS, null, vals);
		AppLogger.debug(TAG, "Inserted secret key into db with insertId: "+insertId);
	}

	public void saveFilesystemKey(String key) {
		SQLiteDatabase dbase = dbHelper.getWritableDatabase();
		ContentValues vals = new ContentValues();
		vals.put(KeysDatabaseHelper.COLUMN_KEY_TYPE, "filesystem_key");
		vals.put(KeysDatabaseHelper.COLUMN_KEY, key);
		long insertId = dbase.insert(KeysDatabaseHelper.TABLE_KEYS, null, vals);
		AppLogger.debug(TAG, "Inserted filesystem key into db with insertId: "+insertId);
	}

	public void saveContainerId(String containerId) {
		SQLiteDatabase dbase = dbHelper.getWritableDatabase();
		ContentValues vals = new ContentValues();
		vals.put(KeysDatabaseHelper.COLUMN_KEY_TYPE, "container_id");
		vals.put(KeysDatabaseHelper.COLUMN_KEY, containerId);
		long insertId = dbase.insert(KeysDatabaseHelper.TABLE_KEYS, null, vals);
		AppLogger.debug(TAG, "Inserted containerId into db with insertId: "+insertId);
	}

	/**
	 * Returns null when no filesystem_key row exists or the helper gives back a null database; the
	 * other getters follow this pattern with their own type string.
	 */
	public String getFilesystemKey() {
		String filesystemKey = null;
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (db != null) {
			Cursor cursor = db.query(KeysDatabaseHelper.TABLE_KEYS, columns, KeysDatabaseHelper.COLUMN_KEY_TYPE+" = 'filesystem_key'",
					null, null, null, null);
			// Both branches close the cursor, so an empty result does not leave it open.
			if (cursor.getCount() == 0) {
				cursor.close();
			} else {
				cursor.moveToFirst();
				filesystemKey = cursor.getString(2);
				cursor.close();
				AppLogger.debug(TAG, "Returning filesystem key");
			}
		}
		return filesystemKey;
	}

	public String getSecretKey() {
		String secretKey = null;
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (db != null) {
			Cursor cursor = db.query(KeysDatabaseHelper.TABLE_KEYS, columns, KeysDatabaseHelper.COLUMN_KEY_TYPE+" = 'secret_key'",
					null, null, null, null);
			if (cursor.getCount() == 0) {
				cursor.close();
			} else {
				cursor.moveToFirst();
				secretKey = cursor.getString(2);
				cursor.close();
				AppLogger.debug(TAG, "Returning secret key");
			}
		}
		return secretKey;
	}

	public void replaceKeyPair(String pubKey, String privKey) {
		SQLiteDatabase dbase = dbHelper.getWritableDatabase();
		// The where clause "1" matches every row, so this also removes any secret key, filesystem
		// key and container id, not only an earlier key pair; callers must save those again if
		// they are still needed.
		int rowsDeleted = dbase.delete(KeysDatabaseHelper.TABLE_KEYS, "1", null);
		AppLogger.debug(TAG, "Deleted TABLE_KEYS rows: "+rowsDeleted);

		ContentValues vals = new ContentValues();
		vals.put(KeysDatabaseHelper.COLUMN_KEY_TYPE, "public_key");
		vals.put(KeysDatabaseHelper.COLUMN_KEY, pubKey);
		long insertId = dbase.insert(KeysDatabaseHelper.TABLE_KEYS, null, vals);
		AppLogger.debug(TAG, "Inserted public key into db with insertId: "+insertId);

		// Clearing lets the same values object carry only the private key's type and key into the
		// second insert.
		vals.clear();
		vals.put(KeysDatabaseHelper.COLUMN_KEY_TYPE, "private_key");
		vals.put(KeysDatabaseHelper.COLUMN_KEY, privKey);
		insertId = dbase.insert(KeysDatabaseHelper.TABLE_KEYS, null, vals);
		AppLogger.debug(TAG, "Inserted private key into db with insertId: "+insertId);
	}

	public String getPublicKey() {
		String pubKey = null;
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (db != null) {
			Cursor cursor = db.query(KeysDatabaseHelper.TABLE_KEYS, columns, KeysDatabaseHelper.COLUMN_KEY_TYPE+" = 'public_key'",
					null, null, null, null);
			if (cursor.getCount() == 0) {
				cursor.close();
			} else {
				cursor.moveToFirst();
				pubKey = cursor.getString(2);
				cursor.close();
				AppLogger.debug(TAG, "Returning public key: "+pubKey);
			}
		}
		return pubKey;
	}

	public String getPrivateKey() {
		String privKey = null;
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (db != null) {
			Cursor cursor = db.query(KeysDatabaseHelper.TABLE_KEYS, columns, KeysDatabaseHelper.COLUMN_KEY_TYPE+" = 'private_key'",
					null, null, null, null);
			if (cursor.getCount() == 0) {
				cursor.close();
			} else {
				cursor.moveToFirst();
				privKey = cursor.getString(2);
				cursor.close();
				AppLogger.debug(TAG, "Returning private key");
			}
		}
		return privKey;
	}

	public String getContainerId() {
		String containerId = null;
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if (db != null) {
			Cursor cursor = db.query(KeysDatabaseHelper.TABLE_KEYS, columns, KeysDatabaseHelper.COLUMN_KEY_TYPE+" = 'container_id'",
					null, null, null, null);
			if (cursor.getCount() == 0) {
				cursor.close();
			} else {
				cursor.moveToFirst();
				containerId = cursor.getString(2);
				cursor.close();
				AppLogger.debug(TAG, "Returning containerId: "+containerId);
			}
		}
		return containerId;
	}

	/**
	 * Closes the helper's database; the next getWritableDatabase call opens it again.
	 */
	public void close() {
		dbHelper.close();
	}
}
