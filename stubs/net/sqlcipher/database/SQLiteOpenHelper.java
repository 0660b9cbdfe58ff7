/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteOpenHelper: opens the named database of
 * the context through the SQLiteDatabase stand-in with the given key, creating or upgrading it by
 * version as SQLCipher's helper does, and keeps it open until close().
 */
package net.sqlcipher.database;

import android.content.Context;

import java.io.File;

public abstract class SQLiteOpenHelper {

	private final Context context;
	private final String name;
	private final android.database.sqlite.SQLiteDatabase.CursorFactory factory;
	private final int version;
	private SQLiteDatabase database;

	public SQLiteOpenHelper(Context context, String name,
			android.database.sqlite.SQLiteDatabase.CursorFactory factory, int version) {
		this.context = context;
		this.name = name;
		this.factory = factory;
		this.version = version;
	}

	public synchronized SQLiteDatabase getWritableDatabase(String password) {
		if (database != null && database.isOpen()) {
			return database;
		}
		File path = context.getDatabasePath(name);
		path.getParentFile().mkdirs();
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path.getPath(), password, factory);
		int current = db.getVersion();
		if (current != version) {
			db.beginTransaction();
			try {
				if (current == 0) {
					onCreate(db);
				} else {
					onUpgrade(db, current, version);
				}
				db.setVersion(version);
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		}
		onOpen(db);
		database = db;
		return db;
	}

	public synchronized SQLiteDatabase getReadableDatabase(String password) {
		return getWritableDatabase(password);
	}

	public synchronized void close() {
		if (database != null && database.isOpen()) {
			database.close();
		}
		database = null;
	}

	public abstract void onCreate(SQLiteDatabase db);

	public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

	public void onOpen(SQLiteDatabase db) {
	}
}
