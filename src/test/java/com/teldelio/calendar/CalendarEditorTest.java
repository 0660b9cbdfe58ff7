package com.teldelio.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.teldelio.email.TestMail;
import com.teldelio.safeguard.android.AppHost;
import com.teldelio.safeguard.android.AppMenuActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The event editor as the app menu opens it (AllInOneActivity), on the app's calendar provider.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarEditorTest {
    private static final long DAY = 86400000L;
    private static final long START = 1767261600000L; // 2026-01-01 10:00 UTC

    private ContentResolver resolver;
    private AllInOneActivity activity;

    /** The installed app, its container unlocked with its pass code. */
    @Before
    public void unlockedContainer() {
        resolver = TestMail.unlockedContainer().getContentResolver();
    }

    private long insertEvent(String title, String rrule, String syncId, String organizer) {
        ContentValues v = new ContentValues();
        v.put("calendar_id", 1);
        v.put("title", title);
        v.put("dtstart", START);
        v.put("dtend", START + 3600000L);
        v.put("eventTimezone", "UTC");
        v.put("rrule", rrule);
        v.put("_sync_id", syncId);
        v.put("organizer", organizer);
        return ContentUris.parseId(resolver.insert(CalendarContract$Events.CONTENT_URI, v));
    }

    private String query(Uri uri, String column, String selection, Object... args) {
        Cursor c = resolver.query(uri, new String[] {column}, selection, strings(args), "_id");
        try {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    private static String[] strings(Object[] args) {
        String[] s = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            s[i] = String.valueOf(args[i]);
        }
        return s;
    }

    private int count(Uri uri, String selection, Object... args) {
        Cursor c = resolver.query(uri, null, selection, strings(args), null);
        try {
            return c.getCount();
        } finally {
            c.close();
        }
    }

    private void open(Intent intent) {
        activity = Robolectric.buildActivity(AllInOneActivity.class, intent).setup().get();
        AppHost.waitFor(() -> ((TextView) activity.findViewById(R$id.start_date)).getText().length() > 0);
    }

    private void openEvent(long id, long begin) {
        ShadowAlertDialog.reset();
        open(new Intent(Intent.ACTION_EDIT, ContentUris.withAppendedId(CalendarContract$Events.CONTENT_URI, id))
                .putExtra("beginTime", begin).putExtra("endTime", begin + 3600000L));
        AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                || activity.findViewById(R$id.delete).isShown());
    }

    /** Dialog buttons report their clicks through the main looper. */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        activity.getActionBar().getCustomView().findViewById(id).performClick();
    }

    @Test
    public void createEventFromAppMenu() {
        TestMail.exchangeAccount(RuntimeEnvironment.getApplication(), "me@example.com", 1);
        AppMenuActivity menu = Robolectric.buildActivity(AppMenuActivity.class).setup().get();
        menu.findViewById(ReflectionHelpers.<Integer>getStaticField(AppMenuActivity.class, "CALENDAR_ID")).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(AllInOneActivity.class.getName(), started.getComponent().getClassName());
        open(started);
        type(R$id.title, "Planning");
        type(R$id.location, "Room 4");
        type(R$id.description, "Next quarter");
        type(R$id.attendees, "Ann <ann@example.com>, ");
        activity.findViewById(R$id.reminder_add).performClick();
        click(R$id.action_done);

        assertEquals("Event created; invitations will be sent.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        AppHost.waitFor(() -> count(CalendarContract$Attendees.CONTENT_URI, null) == 2);
        assertEquals("Room 4", query(CalendarContract$Events.CONTENT_URI, "eventLocation", "title='Planning'"));
        assertEquals("10", query(CalendarContract$Reminders.CONTENT_URI, "minutes", null));
        assertEquals("local", query(CalendarContract$Attendees.CONTENT_URI, "attendeeEmail", "attendeeRelationship=2"));
        assertEquals("Ann", query(CalendarContract$Attendees.CONTENT_URI, "attendeeName", "attendeeEmail='ann@example.com'"));
    }

    @Test
    public void emptyNewEventIsNotSaved() {
        open(new Intent(RuntimeEnvironment.getApplication(), AllInOneActivity.class));
        click(R$id.action_done);
        assertEquals("Empty event not created.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(CalendarContract$Events.CONTENT_URI, null));
    }

    @Test
    public void editOneOccurrenceOfSyncedSeries() {
        long id = insertEvent("Standup", "FREQ=WEEKLY", "sync-1", "local");
        openEvent(id, START + 7 * DAY);
        AlertDialog which = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, which.getListView().getCount());
        shadowOf(which).clickOnItem(0);

        // moved past the next occurrence: refused
        activity.findViewById(R$id.start_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 0, 16);
        press(picker, DatePickerDialog.BUTTON_POSITIVE);
        click(R$id.action_done);
        assertEquals("This occurrence cannot move past the one before or after it.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.findViewById(R$id.start_date).performClick();
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 0, 9);
        press(picker, DatePickerDialog.BUTTON_POSITIVE);
        type(R$id.title, "Standup moved");
        click(R$id.action_done);
        assertEquals("Event saved.", ShadowToast.getTextOfLatestToast());
        AppHost.waitFor(() -> count(CalendarContract$Events.CONTENT_URI, "original_id=?", id) == 1);
        assertEquals(Long.toString(START + 7 * DAY),
                query(CalendarContract$Events.CONTENT_URI, "originalInstanceTime", "original_id=?", id));
        assertEquals(Long.toString(START + 8 * DAY),
                query(CalendarContract$Events.CONTENT_URI, "dtstart", "original_id=?", id));
        assertEquals("Standup", query(CalendarContract$Events.CONTENT_URI, "title", "_id=?", id));

        // the exception opens too (no e-mail account gives no protocol version)
        openEvent(Long.parseLong(query(CalendarContract$Events.CONTENT_URI, "_id", "original_id=?", id)), START + 8 * DAY);
        assertEquals("Standup moved", ((EditText) activity.findViewById(R$id.title)).getText().toString());
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void changingWholeSeriesWarnsFirst() {
        long id = insertEvent("Review", "FREQ=DAILY;COUNT=5", null, "local");
        openEvent(id, START + 2 * DAY);
        AlertDialog which = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(1, which.getListView().getCount());
        shadowOf(which).clickOnItem(0);
        assertTrue(activity.findViewById(R$id.attendees).isEnabled());

        type(R$id.title, "Review all");
        click(R$id.action_done);
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("This changes every occurrence of the event. Go on?", shadowOf(warning).getMessage());
        press(warning, AlertDialog.BUTTON_POSITIVE);
        AppHost.waitFor(() -> "Review all".equals(query(CalendarContract$Events.CONTENT_URI, "title", "_id=?", id)));
        // the series keeps its own start, not that of the occurrence opened
        assertEquals(Long.toString(START), query(CalendarContract$Events.CONTENT_URI, "dtstart", "_id=?", id));

        openEvent(id, START);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        type(R$id.title, "Not saved");
        click(R$id.action_done);
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertEquals("Review all", query(CalendarContract$Events.CONTENT_URI, "title", "_id=?", id));
    }

    @Test
    public void invitationSavesRemindersOnly() {
        long id = insertEvent("Board meeting", null, null, "boss@example.com");
        openEvent(id, START);
        assertFalse(activity.findViewById(R$id.title).isEnabled());
        activity.findViewById(R$id.reminder_add).performClick();
        click(R$id.action_done);
        assertEquals("Event saved.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        AppHost.waitFor(() -> "1".equals(query(CalendarContract$Events.CONTENT_URI, "hasAlarm", "_id=?", id)));
        assertEquals("10", query(CalendarContract$Reminders.CONTENT_URI, "minutes", "event_id=?", id));
    }

    @Test
    public void deleteEvent() {
        long id = insertEvent("Lunch", null, null, "local");
        Uri reminders = CalendarContract$Reminders.CONTENT_URI;
        ContentValues r = new ContentValues();
        r.put("event_id=?", id);
        r.put("minutes", 5);
        resolver.insert(reminders, r);
        openEvent(id, START);
        activity.findViewById(R$id.delete).performClick();
        assertTrue(activity.isFinishing());
        AppHost.waitFor(() -> count(CalendarContract$Events.CONTENT_URI, null) == 0);
        assertEquals(0, count(reminders, null));
    }

    @Test
    public void discardLeavesEventUnchanged() {
        long id = insertEvent("Dentist", null, null, "local");
        openEvent(id, START);
        type(R$id.title, "Changed");
        click(R$id.action_cancel);
        assertEquals("Changes discarded.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals("Dentist", query(CalendarContract$Events.CONTENT_URI, "title", "_id=?", id));
    }
}
