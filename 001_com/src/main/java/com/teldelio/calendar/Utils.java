package com.teldelio.calendar;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import android.text.format.Time;
import android.widget.Toast;

import java.util.TimeZone;

import net.sqlcipher.MatrixCursor;

/**
 * Small helpers of the calendar screens.
 */
public class Utils {

    public static boolean getConfigBool(Context context, int key) {
        return context.getResources().getBoolean(key);
    }

    public static void displayMsg(Context context, int id) {
        Toast.makeText(context, id, Toast.LENGTH_SHORT).show();
    }

    /**
     * The time zone events are shown in: the home time zone when the preferences turn it on,
     * else the device's. The callback is not needed, since the preferences are read at once.
     */
    public static String getTimeZone(Context context, Runnable callback) {
        SharedPreferences prefs = GeneralPreferences.getSharedPreferences(context);
        String homeTz = prefs.getString(GeneralPreferences.KEY_HOME_TZ, null);
        if (prefs.getBoolean(GeneralPreferences.KEY_HOME_TZ_ENABLED, false) && !TextUtils.isEmpty(homeTz)) {
            return homeTz;
        }
        return TimeZone.getDefault().getID();
    }

    /**
     * The local Julian day of newStartMillis, counted from a reference time whose Julian day is
     * known.
     */
    public static int calculateJulianDate(long newStartMillis, long refStartMillis, int refJulianDay) {
        return refJulianDay + julianDay(newStartMillis) - julianDay(refStartMillis);
    }

    static int julianDay(long millis) {
        return Time.getJulianDay(millis, TimeZone.getDefault().getOffset(millis) / 1000);
    }

    /**
     * A copy of the cursor's rows, which stays readable after the cursor is closed.
     */
    public static MatrixCursor matrixCursorFromCursor(Cursor cursor) {
        String[] columnNames = cursor.getColumnNames();
        MatrixCursor newCursor = new MatrixCursor(columnNames);
        int position = cursor.getPosition();
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            Object[] row = new Object[columnNames.length];
            for (int i = 0; i < columnNames.length; i++) {
                switch (cursor.getType(i)) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        row[i] = cursor.getLong(i);
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        row[i] = cursor.getDouble(i);
                        break;
                    case Cursor.FIELD_TYPE_BLOB:
                        row[i] = cursor.getBlob(i);
                        break;
                    case Cursor.FIELD_TYPE_NULL:
                        row[i] = null;
                        break;
                    default:
                        row[i] = cursor.getString(i);
                }
            }
            newCursor.addRow(row);
        }
        cursor.moveToPosition(position);
        return newCursor;
    }
}
