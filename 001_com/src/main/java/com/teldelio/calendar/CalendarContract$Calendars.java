package com.teldelio.calendar;

import android.net.Uri;

/**
 * The calendars table of the app's own calendar provider (com.teldelio.providers.calendar).
 */
public final class CalendarContract$Calendars {
    public static final Uri CONTENT_URI = Uri.parse("content://com.teldelio.calendar/calendars");
}
