/*
 * Stand-in for SQLCipher's net.sqlcipher.MatrixCursor: Android's MatrixCursor under SQLCipher's name.
 */
package net.sqlcipher;

public class MatrixCursor extends android.database.MatrixCursor {

	public MatrixCursor(String[] columnNames) {
		super(columnNames);
	}
}
