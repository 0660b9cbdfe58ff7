/*
 * Defines the schema of the keys table and opens its SQLCipher database with the key from the
 * manager returned by SZSecurityLibFactory. The table holds an autoincrement id, a type tag and a
 * key string, the last two text and not null. onOpen creates the table whenever it is missing, and
 * onUpgrade drops and rebuilds it, losing every stored key.
 */
package com.teldelio.safeguard.password;

import android.content.Context;
import android.database.Cursor;

import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.AppLogger;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class KeysDatabaseHelper extends SQLiteOpenHelper {

	private static final String TAG = KeysDatabaseHelper.class.getCanonicalName();
	public static final String TABLE_KEYS = "keys";
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_KEY_TYPE = "keyType";
	public static final String COLUMN_KEY = "key";
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_CREATE = "create table " + TABLE_KEYS + "( "+COLUMN_ID+" integer primary key autoincrement, " +
			COLUMN_KEY_TYPE + " text not null,"+COLUMN_KEY+" text not null);";

	public KeysDatabaseHelper(Context context) {
		// Passes the same database name and version 1 as PreferencesDatabaseHelper; if that names
		// one file, onCreate runs only for whichever helper opens it first, which is why onOpen
		// checks for this table.
		super(context, SZSecurityLibFactory.getSqlCipherManager().getConfigDbName(), null, DATABASE_VERSION);
	}

	/**
	 * Opens the database with the key that the SQLCipher manager holds while the container is unlocked.
	 */
	public SQLiteDatabase getWritableDatabase() {
		// Looks up the encryption key under the same name passed to the constructor, so each open
		// uses the key kept for this database.
		return getWritableDatabase(SZSecurityLibFactory.getSqlCipherManager().getEncryptionKey(SZSecurityLibFactory.getSqlCipherManager().getConfigDbName()));
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		AppLogger.debug(TAG, "onCreate called for Keys database");
		database.execSQL(DATABASE_CREATE);
	}

	@Override
	public void onOpen(SQLiteDatabase database) {
		AppLogger.debug(TAG, "onOpen called for Keys database");
		if (!tableExists(database)) {
			AppLogger.debug(TAG, "creating TABLE_KEYS...");
			database.execSQL(DATABASE_CREATE);
		}
	}

	public boolean tableExists(SQLiteDatabase database) {
		// Any row in sqlite_master with this table name means the table is already there.
		Cursor cursor = database.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = '"+TABLE_KEYS+"'", null);
		if(cursor!=null && cursor.getCount()>0) {
			cursor.close();
			return true;
		}
		cursor.close();
		return false;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		AppLogger.warn(KeysDatabaseHelper.class.getName(),
				"Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_KEYS);
		onCreate(db);
	}
}
