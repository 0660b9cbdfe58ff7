/*
 * Works out the storage type of a cursor column. It first unwraps any CursorWrapper layers down to
 * the underlying cursor, then runs that cursor's typed checks, for both Android's and SQLCipher's
 * windowed cursors.
 */
package com.teldelio.safeguard.android.utils;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWrapper;

public class CursorUtils {
	/**
	 * Returns one of the FIELD_TYPE_* constants telling you the type of the
	 * column specified by columnIndex.
	 * 
	 * @see Cursor#getType(int)
	 */
	public static int getColumnType(Cursor cursor, int columnIndex) {
		// A null value returns FIELD_TYPE_NULL at once, without unwrapping.
		int columnType = Cursor.FIELD_TYPE_NULL;
		if (!cursor.isNull(columnIndex)) {
			Cursor tempCursor = cursor;

			// Strips nested wrappers one layer per pass; a wrapper around a wrapper around a
			// windowed cursor reaches it in two passes.
			while (tempCursor instanceof CursorWrapper) {
				tempCursor = ((CursorWrapper) tempCursor).getWrappedCursor();
			}

			if (tempCursor instanceof AbstractWindowedCursor) {
				AbstractWindowedCursor awc = (AbstractWindowedCursor) tempCursor;
				// The checks run in a fixed order and the first match wins: integer, then string,
				// then blob, then float.
				if (awc.isLong(columnIndex)) {
					columnType = Cursor.FIELD_TYPE_INTEGER;
				} else if (awc.isString(columnIndex)) {
					columnType = Cursor.FIELD_TYPE_STRING;
				} else if (awc.isBlob(columnIndex)) {
					columnType = Cursor.FIELD_TYPE_BLOB;
				} else if (awc.isFloat(columnIndex)) {
					columnType = Cursor.FIELD_TYPE_FLOAT;
				}
			}

			// Cursors of neither kind, and values of no recognised type, stay
			// FIELD_TYPE_NULL.
			if (tempCursor instanceof net.sqlcipher.AbstractWindowedCursor) {
				net.sqlcipher.AbstractWindowedCursor secAwc = (net.sqlcipher.AbstractWindowedCursor) tempCursor;
				if (secAwc.isLong(columnIndex)) {
					columnType = Cursor.FIELD_TYPE_INTEGER;
				} else if (secAwc.isString(columnIndex)) {
					columnType = Cursor.FIELD_TYPE_STRING;
				} else if (secAwc.isBlob(columnIndex)) {
					columnType = Cursor.FIELD_TYPE_BLOB;
				} else if (secAwc.isFloat(columnIndex)) {
					columnType = Cursor.FIELD_TYPE_FLOAT;
				}
			}
		}
		return columnType;
	}
}
