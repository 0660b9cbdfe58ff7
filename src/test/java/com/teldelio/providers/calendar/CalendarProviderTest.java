package com.teldelio.providers.calendar;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Occurrences of a series as the editor's time check reads them, and the store's one calendar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarProviderTest {
    private static final long DAY = 86400000L;
    private static final long START = 1767261600000L; // 2026-01-01 10:00 UTC
    private static final Uri EVENTS = Uri.parse("content://com.teldelio.calendar/events");

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    private long insert(String rrule, long start, Long originalId, int status) {
        ContentValues v = new ContentValues();
        v.put("calendar_id", 1);
        v.put("dtstart", start);
        v.put("dtend", start + 3600000L);
        v.put("eventTimezone", "UTC");
        v.put("rrule", rrule);
        v.put("eventStatus", status);
        if (originalId != null) {
            v.put("original_id", originalId);
            v.put("originalInstanceTime", START + 7 * DAY * (status == 2 ? 2 : 1));
        }
        return ContentUris.parseId(resolver.insert(EVENTS, v));
    }

    private List<Long> begins(String path, long id) {
        Cursor c = resolver.query(Uri.parse("content://com.teldelio.calendar/instances/" + path + "/" + id),
                null, "visible=?", new String[] {"1"}, "begin ASC");
        List<Long> result = new ArrayList<Long>();
        while (c.moveToNext()) {
            result.add((c.getLong(c.getColumnIndexOrThrow("begin")) - START) / DAY);
            assertEquals(c.getInt(c.getColumnIndexOrThrow("startDay")), c.getInt(c.getColumnIndexOrThrow("endDay")));
        }
        c.close();
        return result;
    }

    @Test
    public void seriesOccurrencesFollowRuleAndExceptions() {
        Cursor calendars = resolver.query(Uri.parse("content://com.teldelio.calendar/calendars"),
                new String[] {"calendar_displayName", "calendar_access_level"}, "visible=1", null, null);
        calendars.moveToFirst();
        assertEquals(1, calendars.getCount());
        assertEquals("My calendar", calendars.getString(0));
        assertEquals(700, calendars.getInt(1));
        calendars.close();

        assertEquals(Arrays.asList(0L, 2L, 4L), begins("by_event_id", insert("FREQ=DAILY;INTERVAL=2;COUNT=3", START, null, 0)));
        assertEquals(Arrays.asList(0L, 1L), begins("by_event_id", insert("FREQ=DAILY;UNTIL=20260102T100000Z", START, null, 0)));
        assertEquals(Arrays.asList(0L, 31L), begins("by_event_id", insert("FREQ=MONTHLY;COUNT=2", START, null, 0)));

        long series = insert("FREQ=WEEKLY;COUNT=4", START, null, 0);
        long moved = insert(null, START + 9 * DAY, series, 0);
        insert(null, START + 14 * DAY, series, 2);
        // the second occurrence moved to day 9, the third cancelled
        assertEquals(Arrays.asList(0L, 9L, 21L), begins("by_recurring_event_id", moved));
        assertEquals(Arrays.asList(0L, 21L), begins("by_event_id", series));

        resolver.delete(ContentUris.withAppendedId(EVENTS, series), null, null);
        Cursor exceptions = resolver.query(EVENTS, null, "original_id=?", new String[] {Long.toString(series)}, null);
        assertEquals(0, exceptions.getCount());
        exceptions.close();
    }

    @Test
    public void earlierCursorKeepsItsOccurrences() {
        long a = insert("FREQ=DAILY;COUNT=3", START, null, 0);
        Cursor first = resolver.acquireContentProviderClient(EVENTS).getLocalContentProvider()
                .query(Uri.parse("content://com.teldelio.calendar/instances/by_event_id/" + a), null, null, null, null);
        assertEquals(Arrays.asList(0L, 1L), begins("by_event_id", insert("FREQ=DAILY;COUNT=2", START, null, 0)));
        // read only now, after the second series was expanded
        assertEquals(3, first.getCount());
        first.close();
    }
}
