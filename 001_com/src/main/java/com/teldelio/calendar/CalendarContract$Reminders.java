package com.teldelio.calendar;

import android.net.Uri;

/**
 * The reminders table of the app's own calendar provider (com.teldelio.providers.calendar).
 */
public final class CalendarContract$Reminders {
    public static final Uri CONTENT_URI = Uri.parse("content://com.teldelio.calendar/reminders");
}
