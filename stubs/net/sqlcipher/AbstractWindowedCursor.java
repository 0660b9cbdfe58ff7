/*
 * Stand-in for SQLCipher's net.sqlcipher.AbstractWindowedCursor: the SQLiteDatabase stand-in
 * returns Android's own cursors, so this type only carries Android's windowed-cursor type checks.
 */
package net.sqlcipher;

public abstract class AbstractWindowedCursor extends android.database.AbstractWindowedCursor {
}
