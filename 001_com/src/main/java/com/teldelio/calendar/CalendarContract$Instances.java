package com.teldelio.calendar;

import android.net.Uri;

/**
 * Occurrences of events, computed by the app's own calendar provider. The event id is appended to
 * each URI: by event id gives that event's occurrences, by recurring event id those of the whole
 * series it belongs to (with its exceptions).
 */
public final class CalendarContract$Instances {
    public static final Uri CONTENT_BY_EVENT_ID_URI =
            Uri.parse("content://com.teldelio.calendar/instances/by_event_id");
    public static final Uri CONTENT_BY_RECURRING_EVENT_ID_URI =
            Uri.parse("content://com.teldelio.calendar/instances/by_recurring_event_id");
}
