/*
 * Defines the prefs table and opens its SQLCipher database with the key held by the manager from
 * SZSecurityLibFactory. The table has an autoincrement id plus key and value columns, both text
 * and not null. onOpen creates the table on any open where it is missing, and onUpgrade drops and
 * recreates only this table, erasing stored preferences.
 */
package com.teldelio.safeguard.password;

import android.content.Context;
import android.database.Cursor;

import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.AppLogger;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class PreferencesDatabaseHelper extends SQLiteOpenHelper {

	private static final String TAG = PreferencesDatabaseHelper.class.getCanonicalName();
	public static final String TABLE_PREFS = "prefs";
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_KEY = "key";
	public static final String COLUMN_VAL = "value";
	private static final int DATABASE_VERSION = 1;
	/**
	 * The value column is text, so ints and booleans written by PreferenceStore are kept with text
	 * affinity and converted back when read with getInt.
	 */
	private static final String DATABASE_CREATE = "create table " + TABLE_PREFS	+ "( "+COLUMN_ID+" integer primary key autoincrement, " +
	COLUMN_KEY + " text not null," + COLUMN_VAL + " text not null);";

	public PreferencesDatabaseHelper(Context context) {
		// Shares the database name and version 1 with KeysDatabaseHelper; when both open one file,
		// only the first helper's onCreate runs, so the other relies on onOpen to add its table.
		super(context, SZSecurityLibFactory.getSqlCipherManager().getConfigDbName(), null, DATABASE_VERSION);
	}

	/**
	 * Opens the database with the key that the SQLCipher manager holds while the container is unlocked.
	 */
	public SQLiteDatabase getWritableDatabase() {
		// Fetches the encryption key under the same name given to the constructor, so every open
		// uses the key for this database.
		return getWritableDatabase(SZSecurityLibFactory.getSqlCipherManager().getEncryptionKey(SZSecurityLibFactory.getSqlCipherManager().getConfigDbName()));
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		AppLogger.debug(TAG, "onCreate called for Prefs database");
		database.execSQL(DATABASE_CREATE);
	}

	@Override
	public void onOpen(SQLiteDatabase database) {
		AppLogger.debug(TAG, "onOpen called for Prefs database");
		if (!tableExists(database)) {
			AppLogger.debug(TAG, "creating TABLE_PREFS...");
			database.execSQL(DATABASE_CREATE);
		}
	}

	public boolean tableExists(SQLiteDatabase database) {
		// A row in sqlite_master with this table name shows the table exists; the check runs on
		// the already opened database.
		Cursor cursor = database.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = '"+TABLE_PREFS+"'", null);
		if(cursor!=null && cursor.getCount()>0) {
			cursor.close();
			return true;
		}
		cursor.close();
		return false;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		AppLogger.warn(	PreferencesDatabaseHelper.class.getName(),
				"Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_PREFS);
		onCreate(db);
	}
}
