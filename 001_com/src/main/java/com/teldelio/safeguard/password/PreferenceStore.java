/*
 * Keeps string, int and boolean preferences as key/value rows in a prefs table of a SQLCipher
 * database, through a process-wide singleton that owns one PreferencesDatabaseHelper. Each put
 * deletes the rows for the key and then inserts one new row, so a key normally holds a single
 * value; booleans are stored as 1 or 0. Getters read the first matching row and fall back to the
 * caller's default when no row exists or any exception is thrown. Put methods catch only an
 * IllegalStateException from their delete, and remove catches nothing, so other exceptions reach
 * the caller.
 */
package com.teldelio.safeguard.password;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.teldelio.safeguard.AppLogger;

import net.sqlcipher.database.SQLiteDatabase;

public class PreferenceStore {

	private static final String TAG = PreferenceStore.class.toString();
	private PreferencesDatabaseHelper dbHelper;
	/**
	 * Getters read only the value column, which is therefore at cursor index 0.
	 */
	private String[] columns = { PreferencesDatabaseHelper.COLUMN_VAL };
	private static volatile PreferenceStore instance = null;

	private PreferenceStore(Context context) {
		// Holding the application context keeps the long-lived singleton from retaining an
		// activity that was passed in.
		dbHelper = new PreferencesDatabaseHelper(context.getApplicationContext());
	}

	/**
	 * Only the first call's context is used; later calls get the existing instance whatever they
	 * pass.
	 */
	public static PreferenceStore getInstance(Context context) {
		if( instance == null ) {
			synchronized(PreferenceStore.class) {
				if( instance == null ) {
					instance = new PreferenceStore(context);
				}
			}
		}

		return instance;
	}

	public void putString(String preferenceKey, String value) {

		SQLiteDatabase dbase = dbHelper.getWritableDatabase();
		
		
		try { 
			// String.valueOf turns a null key into the text "null", so with a null key this delete
			// targets rows stored under that text.
			int rowsDeleted = dbase.delete(PreferencesDatabaseHelper.TABLE_PREFS, PreferencesDatabaseHelper.COLUMN_KEY +" = ?", new String[] { String.valueOf(preferenceKey) });
			AppLogger.debug(TAG, "Deleted TABLE_PREFS rows: "+rowsDeleted);
		} catch (IllegalStateException ise ) { 			
			 // Only IllegalStateException is caught here; after logging it the method still goes
			 // on to the insert check below.
			 AppLogger.error(TAG, "database not open ", ise);
		}
		// The delete above has already run when a null value skips the insert, so putString(key,
		// null) removes the key; both columns are declared not null in the schema.
		if ( preferenceKey != null && value != null ) { 
		ContentValues vals = new ContentValues();
		vals.put(PreferencesDatabaseHelper.COLUMN_KEY, preferenceKey);
		vals.put(PreferencesDatabaseHelper.COLUMN_VAL, value);
      
		long insertId = dbase.insert(PreferencesDatabaseHelper.TABLE_PREFS, null, vals);
		AppLogger.debug(TAG, "Inserted preference into db with insertId: "+insertId);
		} else { 
			AppLogger.error(TAG, "null value or key cannot be inserted into the database");
		}
	}

	public void putInt(String preferenceKey, int value) {
		SQLiteDatabase dbase = dbHelper.getWritableDatabase();
		try {
		    int rowsDeleted = dbase.delete(PreferencesDatabaseHelper.TABLE_PREFS, PreferencesDatabaseHelper.COLUMN_KEY +" = ?", new String[] { String.valueOf(preferenceKey) });
			AppLogger.debug(TAG, "Deleted TABLE_PREFS rows: "+rowsDeleted);
		} catch (IllegalStateException ise ) { 			
			 AppLogger.error(TAG, "database not open ", ise);
		}
		ContentValues vals = new ContentValues();
		vals.put(PreferencesDatabaseHelper.COLUMN_KEY, preferenceKey);
		// The value column has text affinity, so for example 42 is kept as "42" and getInt reads
		// it back as 42 through SQLite's conversion.
		vals.put(PreferencesDatabaseHelper.COLUMN_VAL, value);
		
		long insertId = dbase.insert(PreferencesDatabaseHelper.TABLE_PREFS, null, vals);
		AppLogger.debug(TAG, "Inserted preference into db with insertId: "+insertId);
	}

	public void putBoolean(String preferenceKey, boolean value) {
		SQLiteDatabase dbase = dbHelper.getWritableDatabase();
		try { 
		   int rowsDeleted = dbase.delete(PreferencesDatabaseHelper.TABLE_PREFS, PreferencesDatabaseHelper.COLUMN_KEY +" = ?", new String[] { String.valueOf(preferenceKey) });
		   AppLogger.debug(TAG, "Deleted TABLE_PREFS rows: "+rowsDeleted);
		   } catch (IllegalStateException ise ) { 	
			  
		    AppLogger.error(TAG, "database not open ", ise);
		}
		ContentValues vals = new ContentValues();
		vals.put(PreferencesDatabaseHelper.COLUMN_KEY, preferenceKey);
		// Stored as 1 or 0; getBoolean treats any value above 0 as true.
		vals.put(PreferencesDatabaseHelper.COLUMN_VAL, value?1:0);
		
		long insertId = dbase.insert(PreferencesDatabaseHelper.TABLE_PREFS, null, vals);
		AppLogger.debug(TAG, "Inserted preference into db with insertId: "+insertId);
	}

	/**
	 * Returns _default when no row matches, when the database cannot be opened or when the query
	 * throws; the exception is only logged at debug level.
	 */
	public String getString(String key, String _default) {
		String value = _default;
		try { 
		      SQLiteDatabase db = dbHelper.getWritableDatabase();
		      Cursor cursor = db.query(
				PreferencesDatabaseHelper.TABLE_PREFS,
				columns,
				PreferencesDatabaseHelper.COLUMN_KEY+" = ?",
				new String[] { String.valueOf(key) }, null, null, null);
		
		      if (cursor.getCount() == 0) {
			     cursor.close();
		      } else {
			      cursor.moveToFirst();
			      value = cursor.getString(0);
			      cursor.close();
			      AppLogger.debug(TAG, "Returning value: "+value);
		      }
           } catch ( Exception e) { 
        	    AppLogger.debug(TAG, "error: "+e.toString()); 
           }

		return value;
	}

	public int getInt(String key, int _default) {
		int value = _default;
		try {
		       SQLiteDatabase db = dbHelper.getWritableDatabase();
		       Cursor cursor = db.query(PreferencesDatabaseHelper.TABLE_PREFS,
				columns, PreferencesDatabaseHelper.COLUMN_KEY + " = ?",
				new String[] { String.valueOf(key) }, null, null, null);

		       if (cursor.getCount() == 0) {
			      cursor.close();
		       } else {
			      cursor.moveToFirst();
			      // SQLite converts the stored text to an integer here, so a non-numeric string
			      // saved with putString under this key reads as 0.
			      value = cursor.getInt(0);
			      cursor.close();
			      AppLogger.debug(TAG, "Returning value: " + value);
		      }
		   } catch ( Exception e) { 
        	   AppLogger.debug(TAG, "error: "+e.toString());
        }

		return value;
	}

	public boolean getBoolean(String key, boolean _default) {
		boolean value = _default;
		try {
		    SQLiteDatabase db = dbHelper.getWritableDatabase();
		    Cursor cursor = db.query(
				PreferencesDatabaseHelper.TABLE_PREFS,
				columns,
				PreferencesDatabaseHelper.COLUMN_KEY + " = ?", new String[] { String.valueOf(key) }, null, null, null);
		
		    if (cursor.getCount() == 0) {
			   cursor.close();
		    } else {
			   cursor.moveToFirst();
			   // Anything that reads as a number above 0 gives true, so "2" counts as true, while
			   // 0, a negative value or non-numeric text gives false.
			   value = cursor.getInt(0) > 0;
			   cursor.close();
			   AppLogger.debug(TAG, "Returning value: "+value);
		    }
		 } catch ( Exception e) { 
         	   AppLogger.debug(TAG, "error: "+e.toString());
         }
		return value;
	}

	/**
	 * Returns how many rows were deleted, 0 when the key was absent; unlike the getters, failures
	 * here propagate to the caller.
	 */
	public int remove(String key) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		int rowsDeleted = db.delete(PreferencesDatabaseHelper.TABLE_PREFS, PreferencesDatabaseHelper.COLUMN_KEY +" = ?", new String[] { String.valueOf(key) });
		AppLogger.debug(TAG, "Deleted TABLE_PREFS rows: "+rowsDeleted);
		return rowsDeleted;
	}

	public void close() {
		// Closes the helper's database; the next getWritableDatabase call opens it again.
		dbHelper.close();
	}
}
