package com.teldelio.calendar;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;

/**
 * Queries about recurring events.
 */
public class CalendarUtils {

    /**
     * True when the series originalId starts at originalStart, so that the occurrence beginning
     * there is its first.
     */
    public static boolean isFirstEventInSeries(Context context, long originalStart, long originalId) {
        Cursor c = context.getContentResolver().query(
                ContentUris.withAppendedId(CalendarContract$Events.CONTENT_URI, originalId),
                new String[] {"dtstart"}, null, null, null);
        if (c == null) {
            return false;
        }
        try {
            return c.moveToFirst() && c.getLong(0) == originalStart;
        } finally {
            c.close();
        }
    }
}
