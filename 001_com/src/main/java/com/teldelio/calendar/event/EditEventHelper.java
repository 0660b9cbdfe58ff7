package com.teldelio.calendar.event;

import android.content.ContentProviderOperation;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.teldelio.calendar.AsyncQueryService;
import com.teldelio.calendar.CalendarContract$Attendees;
import com.teldelio.calendar.CalendarContract$Calendars;
import com.teldelio.calendar.CalendarContract$Events;
import com.teldelio.calendar.CalendarContract$Reminders;
import com.teldelio.calendar.CalendarEventModel;
import com.teldelio.calendar.CalendarEventModel$Attendee;
import com.teldelio.calendar.CalendarEventModel$ReminderEntry;
import com.teldelio.calendar.DeleteEventHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

/**
 * Reads events into models and writes models back to the calendar provider, as one batch.
 * Modes of a save: 1 this occurrence, 2 this and following occurrences, 3 all.
 */
public class EditEventHelper {
    public static final String[] EVENT_PROJECTION = new String[] {
            "_id", "title", "description", "eventLocation", "allDay", "hasAlarm", "calendar_id",
            "dtstart", "dtend", "eventTimezone", "rrule", "_sync_id", "original_sync_id",
            "original_id", "organizer", "guestsCanModify", "hasAttendeeData", "eventStatus",
            "ownerAccount", "calendar_access_level"};

    public static final String[] CALENDARS_PROJECTION = new String[] {
            "_id", "calendar_displayName", "ownerAccount", "calendar_access_level",
            "account_name", "account_type"};

    /** 0 id, 1 name, 2 email, 3 relationship (2 = organizer), 4 status. */
    public static final String[] ATTENDEES_PROJECTION = new String[] {
            "_id", "attendeeName", "attendeeEmail", "attendeeRelationship", "attendeeStatus"};

    /** 1 minutes, 2 method. */
    public static final String[] REMINDERS_PROJECTION = new String[] {"_id", "minutes", "method"};

    static final int ACCESS_READ = 200;
    static final int ACCESS_CONTRIBUTOR = 500;

    static final int MODIFY_SELECTED = 1;
    static final int MODIFY_ALL_FOLLOWING = 2;

    private final AsyncQueryService mService;

    public EditEventHelper(Context context, CalendarEventModel model) {
        mService = new AsyncQueryService(context);
    }

    /** The next full hour. */
    public long constructDefaultStartTime(long now) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.HOUR_OF_DAY, 1);
        return c.getTimeInMillis();
    }

    /** One hour after the start. */
    public long constructDefaultEndTime(long startTime) {
        return startTime + DateUtils.HOUR_IN_MILLIS;
    }

    /**
     * Writes the model: a new event, a new exception for one occurrence, a new series from this
     * occurrence on, or an update in place; then its reminders and guests. Where the user may not
     * change the event itself, only the reminders are written.
     */
    public boolean saveEvent(CalendarEventModel model, CalendarEventModel originalModel, int modifyWhich) {
        if (model == null) {
            return false;
        }
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
        if (originalModel != null && !canModifyEvent(originalModel)) {
            saveReminders(ops, model.mId, model.mReminders, originalModel.mReminders, false);
            mService.startBatch(0, null, CalendarContract$Calendars.CONTENT_URI.getAuthority(), ops, 0);
            return true;
        }
        ContentValues values = getContentValuesFromModel(model);
        int eventIdIndex = -1;
        if (model.mUri == null || originalModel == null) {
            values.put("hasAttendeeData", 1);
            eventIdIndex = ops.size();
            ops.add(ContentProviderOperation.newInsert(CalendarContract$Events.CONTENT_URI).withValues(values).build());
        } else if (modifyWhich == MODIFY_SELECTED && originalModel.mOriginalId == 0) {
            // a new exception that replaces this occurrence
            values.putNull("rrule");
            values.put("original_id", model.mOriginalId);
            values.put("original_sync_id", model.mOriginalSyncId);
            values.put("originalInstanceTime", model.mOriginalStart);
            values.put("originalAllDay", originalModel.mAllDay ? 1 : 0);
            eventIdIndex = ops.size();
            ops.add(ContentProviderOperation.newInsert(CalendarContract$Events.CONTENT_URI).withValues(values).build());
        } else if (modifyWhich == MODIFY_ALL_FOLLOWING && !TextUtils.isEmpty(originalModel.mRrule)
                && model.mOriginalStart != originalModel.mStart) {
            // the series ends before this occurrence, a new one starts here
            ops.add(ContentProviderOperation.newUpdate(Uri.parse(model.mUri))
                    .withValue("rrule", DeleteEventHelper.ruleEndingBefore(originalModel.mRrule, model.mOriginalStart))
                    .build());
            eventIdIndex = ops.size();
            ops.add(ContentProviderOperation.newInsert(CalendarContract$Events.CONTENT_URI).withValues(values).build());
        } else {
            ops.add(ContentProviderOperation.newUpdate(Uri.parse(model.mUri)).withValues(values).build());
        }

        if (eventIdIndex != -1) {
            for (CalendarEventModel$ReminderEntry reminder : model.mReminders) {
                ops.add(ContentProviderOperation.newInsert(CalendarContract$Reminders.CONTENT_URI)
                        .withValueBackReference("event_id", eventIdIndex)
                        .withValues(reminderValues(reminder)).build());
            }
            if (!model.mAttendeesList.isEmpty()) {
                String organizer = model.mOrganizer != null ? model.mOrganizer : model.mOwnerAccount;
                ops.add(ContentProviderOperation.newInsert(CalendarContract$Attendees.CONTENT_URI)
                        .withValueBackReference("event_id", eventIdIndex)
                        .withValues(attendeeValues(null, organizer, 2, 1)).build());
                for (CalendarEventModel$Attendee attendee : model.mAttendeesList) {
                    ops.add(ContentProviderOperation.newInsert(CalendarContract$Attendees.CONTENT_URI)
                            .withValueBackReference("event_id", eventIdIndex)
                            .withValues(attendeeValues(attendee.mName, attendee.mEmail, 1, attendee.mStatus)).build());
                }
            }
        } else {
            saveReminders(ops, model.mId, model.mReminders, originalModel.mReminders, false);
            saveAttendees(ops, model, originalModel);
        }
        mService.startBatch(0, null, CalendarContract$Calendars.CONTENT_URI.getAuthority(), ops, 0);
        return true;
    }

    private static ContentValues getContentValuesFromModel(CalendarEventModel model) {
        ContentValues values = new ContentValues();
        values.put("calendar_id", model.mCalendarId);
        values.put("eventTimezone", model.mAllDay ? "UTC" : model.mTimezone);
        values.put("title", model.mTitle);
        values.put("eventLocation", model.mLocation);
        values.put("description", model.mDescription);
        values.put("allDay", model.mAllDay ? 1 : 0);
        values.put("dtstart", model.mStart);
        values.put("dtend", model.mEnd);
        values.put("rrule", TextUtils.isEmpty(model.mRrule) ? null : model.mRrule);
        values.put("hasAlarm", model.mReminders.isEmpty() ? 0 : 1);
        values.put("organizer", model.mOrganizer != null ? model.mOrganizer : model.mOwnerAccount);
        values.put("guestsCanModify", model.mGuestsCanModify ? 1 : 0);
        return values;
    }

    private static ContentValues reminderValues(CalendarEventModel$ReminderEntry reminder) {
        ContentValues values = new ContentValues();
        values.put("minutes", reminder.getMinutes());
        values.put("method", reminder.getMethod());
        return values;
    }

    private static ContentValues attendeeValues(String name, String email, int relationship, int status) {
        ContentValues values = new ContentValues();
        values.put("attendeeName", name);
        values.put("attendeeEmail", email);
        values.put("attendeeRelationship", relationship);
        values.put("attendeeStatus", status);
        return values;
    }

    /** Deletes the guests that were taken out and inserts the new ones. */
    private static void saveAttendees(ArrayList<ContentProviderOperation> ops,
            CalendarEventModel model, CalendarEventModel originalModel) {
        String eventId = Long.toString(model.mId);
        for (CalendarEventModel$Attendee old : originalModel.mAttendeesList) {
            if (find(model.mAttendeesList, old.mEmail) == null) {
                ops.add(ContentProviderOperation.newDelete(CalendarContract$Attendees.CONTENT_URI)
                        .withSelection("event_id=? AND attendeeEmail=?", new String[] {eventId, old.mEmail})
                        .build());
            }
        }
        for (CalendarEventModel$Attendee attendee : model.mAttendeesList) {
            if (find(originalModel.mAttendeesList, attendee.mEmail) == null) {
                ContentValues values = attendeeValues(attendee.mName, attendee.mEmail, 1, attendee.mStatus);
                values.put("event_id", model.mId);
                ops.add(ContentProviderOperation.newInsert(CalendarContract$Attendees.CONTENT_URI)
                        .withValues(values).build());
            }
        }
    }

    static CalendarEventModel$Attendee find(ArrayList<CalendarEventModel$Attendee> list, String email) {
        for (CalendarEventModel$Attendee a : list) {
            if (a.mEmail != null && a.mEmail.equalsIgnoreCase(email)) {
                return a;
            }
        }
        return null;
    }

    /**
     * Replaces the event's reminders when they differ from the original ones (or always, when
     * forced). Returns true when operations were added.
     */
    public static boolean saveReminders(ArrayList<ContentProviderOperation> ops, long eventId,
            ArrayList<CalendarEventModel$ReminderEntry> reminders,
            ArrayList<CalendarEventModel$ReminderEntry> originalReminders, boolean forceSave) {
        ArrayList<CalendarEventModel$ReminderEntry> now = new ArrayList<CalendarEventModel$ReminderEntry>(reminders);
        ArrayList<CalendarEventModel$ReminderEntry> before = new ArrayList<CalendarEventModel$ReminderEntry>(originalReminders);
        Collections.sort(now);
        Collections.sort(before);
        if (now.equals(before) && !forceSave) {
            return false;
        }
        ops.add(ContentProviderOperation.newDelete(CalendarContract$Reminders.CONTENT_URI)
                .withSelection("event_id=?", new String[] {Long.toString(eventId)}).build());
        for (CalendarEventModel$ReminderEntry reminder : now) {
            ContentValues values = reminderValues(reminder);
            values.put("event_id", eventId);
            ops.add(ContentProviderOperation.newInsert(CalendarContract$Reminders.CONTENT_URI).withValues(values).build());
        }
        return true;
    }

    public static boolean canModifyCalendar(CalendarEventModel model) {
        return model.mCalendarAccessLevel >= ACCESS_CONTRIBUTOR || model.mCalendarId == -1;
    }

    public static boolean canModifyEvent(CalendarEventModel model) {
        return canModifyCalendar(model) && (model.mIsOrganizer || model.mGuestsCanModify);
    }

    /** The owner is a guest of someone else's event. */
    public static boolean canRespond(CalendarEventModel model) {
        return canModifyCalendar(model) && !model.mIsOrganizer && model.mOwnerAttendeeId != -1;
    }

    public static boolean canAddReminders(CalendarEventModel model) {
        return model.mCalendarAccessLevel >= ACCESS_READ;
    }

    /**
     * Fills the model from the first row of an EVENT_PROJECTION cursor; its reminders and guests
     * are read separately, so the lists start empty.
     */
    public static void setModelFromCursor(CalendarEventModel model, Cursor cursor) {
        if (cursor == null || !cursor.moveToFirst()) {
            return;
        }
        model.mReminders.clear();
        model.mAttendeesList.clear();
        model.mId = cursor.getLong(0);
        model.mTitle = cursor.getString(1);
        model.mDescription = cursor.getString(2);
        model.mLocation = cursor.getString(3);
        model.mAllDay = cursor.getInt(4) != 0;
        model.mHasAlarm = cursor.getInt(5) != 0;
        model.mCalendarId = cursor.getLong(6);
        model.mStart = cursor.getLong(7);
        model.mEnd = cursor.getLong(8);
        if (!cursor.isNull(9)) {
            model.mTimezone = cursor.getString(9);
        }
        model.mRrule = cursor.getString(10);
        model.mSyncId = cursor.getString(11);
        model.mOriginalSyncId = cursor.getString(12);
        model.mOriginalId = cursor.getLong(13);
        model.mOrganizer = cursor.getString(14);
        model.mGuestsCanModify = cursor.getInt(15) != 0;
        model.mHasAttendeeData = cursor.getInt(16) != 0;
        model.mEventStatus = cursor.getInt(17);
        model.mOwnerAccount = cursor.getString(18);
        model.mCalendarAccessLevel = cursor.getInt(19);
        model.mIsOrganizer = TextUtils.isEmpty(model.mOrganizer)
                || model.mOrganizer.equalsIgnoreCase(model.mOwnerAccount);
    }

    /** Copies the fields of the model's calendar from a CALENDARS_PROJECTION cursor. */
    public static boolean setModelFromCalendarCursor(CalendarEventModel model, Cursor cursor) {
        if (cursor == null) {
            return false;
        }
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            if (cursor.getLong(0) == model.mCalendarId) {
                model.mCalendarDisplayName = cursor.getString(1);
                model.mOwnerAccount = cursor.getString(2);
                model.mCalendarAccessLevel = cursor.getInt(3);
                return true;
            }
        }
        return false;
    }

    /** Loads the reminders and the guests (the owner aside) of an event into the model. */
    static void loadRemindersAndAttendees(Context context, CalendarEventModel model) {
        String[] args = {Long.toString(model.mId)};
        Cursor c = context.getContentResolver().query(CalendarContract$Reminders.CONTENT_URI,
                REMINDERS_PROJECTION, "event_id=?", args, null);
        while (c != null && c.moveToNext()) {
            model.mReminders.add(CalendarEventModel$ReminderEntry.valueOf(c.getInt(1), c.getInt(2)));
        }
        if (c != null) {
            c.close();
        }
        c = context.getContentResolver().query(CalendarContract$Attendees.CONTENT_URI,
                ATTENDEES_PROJECTION, "event_id=?", args, null);
        while (c != null && c.moveToNext()) {
            String email = c.getString(2);
            if (email != null && !email.equalsIgnoreCase(model.mOwnerAccount)) {
                CalendarEventModel$Attendee attendee = new CalendarEventModel$Attendee(c.getString(1), email);
                attendee.mStatus = c.getInt(4);
                model.addAttendee(attendee);
            }
        }
        if (c != null) {
            c.close();
        }
        Collections.sort(model.mReminders);
    }

    static Uri eventUri(long id) {
        return ContentUris.withAppendedId(CalendarContract$Events.CONTENT_URI, id);
    }
}
