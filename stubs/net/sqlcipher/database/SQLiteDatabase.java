/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase: its native library does not load
 * on a desktop JVM. It hands on to Android's own SQLite and keeps SQLCipher's key check: a database
 * remembers a salted hash of the key it was created with, and opening it with another key fails
 * with SQLiteException("file is not a database"), as SQLCipher does. The data itself is not
 * encrypted.
 */
package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

public class SQLiteDatabase {

	private static final String KEY_TABLE = "sqlcipher_standin_key";

	private final android.database.sqlite.SQLiteDatabase db;

	private SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
		this.db = db;
	}

	/** SQLCipher loads its native libraries here; the stand-in has none to load. */
	public static void loadLibs(Context context) {
	}

	public static SQLiteDatabase openOrCreateDatabase(String path, String password,
			android.database.sqlite.SQLiteDatabase.CursorFactory factory) {
		android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, factory);
		try {
			checkKey(db, password == null ? "" : password);
		} catch (RuntimeException e) {
			db.close();
			throw e;
		}
		return new SQLiteDatabase(db);
	}

	private static void checkKey(android.database.sqlite.SQLiteDatabase db, String password) {
		db.execSQL("CREATE TABLE IF NOT EXISTS " + KEY_TABLE + " (salt BLOB NOT NULL, hash BLOB NOT NULL)");
		Cursor c = db.rawQuery("SELECT salt, hash FROM " + KEY_TABLE, null);
		try {
			if (c.moveToFirst()) {
				if (!Arrays.equals(c.getBlob(1), hash(c.getBlob(0), password))) {
					throw new SQLiteException("file is not a database");
				}
				return;
			}
		} finally {
			c.close();
		}
		byte[] salt = new byte[16];
		new SecureRandom().nextBytes(salt);
		ContentValues values = new ContentValues();
		values.put("salt", salt);
		values.put("hash", hash(salt, password));
		db.insertOrThrow(KEY_TABLE, null, values);
	}

	private static byte[] hash(byte[] salt, String password) {
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			md.update(salt);
			return md.digest(password.getBytes(StandardCharsets.UTF_8));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	public void execSQL(String sql) {
		db.execSQL(sql);
	}

	public void execSQL(String sql, Object[] args) {
		db.execSQL(sql, args);
	}

	public Cursor rawQuery(String sql, String[] selectionArgs) {
		return db.rawQuery(sql, selectionArgs);
	}

	public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
			String groupBy, String having, String orderBy) {
		return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
	}

	public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
			String groupBy, String having, String orderBy, String limit) {
		return db.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
	}

	public long insert(String table, String nullColumnHack, ContentValues values) {
		return db.insert(table, nullColumnHack, values);
	}

	public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
		return db.update(table, values, whereClause, whereArgs);
	}

	public int delete(String table, String whereClause, String[] whereArgs) {
		return db.delete(table, whereClause, whereArgs);
	}

	public void beginTransaction() {
		db.beginTransaction();
	}

	public void setTransactionSuccessful() {
		db.setTransactionSuccessful();
	}

	public void endTransaction() {
		db.endTransaction();
	}

	public int getVersion() {
		return db.getVersion();
	}

	public void setVersion(int version) {
		db.setVersion(version);
	}

	public boolean isOpen() {
		return db.isOpen();
	}

	public String getPath() {
		return db.getPath();
	}

	public void close() {
		db.close();
	}
}
