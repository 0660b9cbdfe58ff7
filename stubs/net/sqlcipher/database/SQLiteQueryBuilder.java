/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteQueryBuilder: builds the query with
 * Android's SQLiteQueryBuilder and runs it on the SQLiteDatabase stand-in.
 */
package net.sqlcipher.database;

import android.database.Cursor;

public class SQLiteQueryBuilder {

	private final android.database.sqlite.SQLiteQueryBuilder builder = new android.database.sqlite.SQLiteQueryBuilder();

	public void setTables(String inTables) {
		builder.setTables(inTables);
	}

	public void appendWhere(CharSequence inWhere) {
		builder.appendWhere(inWhere);
	}

	public Cursor query(SQLiteDatabase db, String[] projectionIn, String selection, String[] selectionArgs,
			String groupBy, String having, String sortOrder) {
		String sql = builder.buildQuery(projectionIn, selection, groupBy, having, sortOrder, null);
		return db.rawQuery(sql, selectionArgs);
	}
}
