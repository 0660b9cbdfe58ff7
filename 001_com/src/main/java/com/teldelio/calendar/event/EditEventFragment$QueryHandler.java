/*
 * Receives the fragment's background query results and fills both the edited model and the
 * original model from them. The event result (token 1) loads the event row, then starts the
 * attendee (2), reminder (4) and calendar (8) queries, or reports a skipped one as done through
 * setModelIfDone. Each later token copies its rows into both models and then reports its own bit.
 * The fragment hands the model to the view only after all outstanding bits are cleared. Results
 * that arrive after the activity is gone or finishing are closed and dropped.
 */
package com.teldelio.calendar.event;

import android.app.Activity;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.teldelio.calendar.CalendarContract$Attendees;
import com.teldelio.calendar.CalendarContract$Calendars;
import com.teldelio.calendar.CalendarContract$Reminders;
import com.teldelio.calendar.CalendarEventModel;
import com.teldelio.calendar.CalendarEventModel$Attendee;
import com.teldelio.calendar.CalendarEventModel$ReminderEntry;
import com.teldelio.calendar.Utils;

import java.util.Collections;

import net.sqlcipher.MatrixCursor;

class EditEventFragment$QueryHandler extends AsyncQueryHandler
{
    final EditEventFragment fragment;

    public EditEventFragment$QueryHandler(EditEventFragment editEventFragment, ContentResolver contentResolver)
    {
        super(contentResolver);
        fragment = editEventFragment;
    }

    @Override
    protected void onQueryComplete(int token, Object cookie, Cursor cursor)
    {
        // A null cursor is ignored and leaves its token's bit outstanding.
        if (cursor == null)
            return;

        Activity parent = fragment.getActivity();
        if ((parent == null) || parent.isFinishing())
        {
            cursor.close();
            return;
        }

        switch (token)
        {
        case 1:
            if (cursor.getCount() == 0)
            {
                // The event no longer exists
                cursor.close();
                // Code 8 finishes the activity without a notice or a save, and saving on detach is
                // turned off first.
                fragment.mOnDone.setDoneCode(8);
                fragment.mSaveOnDetach = false;
                fragment.mOnDone.run();
                return;
            }
            // The same row fills a fresh original model and the edited one, so the original keeps
            // the stored values while the edited copy changes.
            fragment.mOriginalModel = new CalendarEventModel();
            EditEventHelper.setModelFromCursor(fragment.mOriginalModel, cursor);
            EditEventHelper.setModelFromCursor(fragment.mModel, cursor);
            cursor.close();
            fragment.mOriginalModel.mUri = fragment.mUri.toString();
            fragment.mModel.mUri = fragment.mUri.toString();
            // The instance times passed in replace the event's stored times. The instance counts
            // as first in its series when its start equals the event's own start.
            fragment.mModel.mOriginalStart = fragment.mBegin;
            fragment.mModel.mOriginalEnd = fragment.mEnd;
            fragment.mModel.mIsFirstEventInSeries = (fragment.mBegin == fragment.mOriginalModel.mStart);
            fragment.mModel.mStart = fragment.mBegin;
            fragment.mModel.mEnd = fragment.mEnd;
            long eventId = fragment.mModel.mId;

            // start attendees query
            if ((fragment.mModel.mHasAttendeeData) && (eventId != -1L))
            {
                Uri attendeesUri = CalendarContract$Attendees.CONTENT_URI;
                String[] attendeesArgs = { Long.toString(eventId) };
                fragment.mHandler.startQuery(2, null, attendeesUri, EditEventHelper.ATTENDEES_PROJECTION, "event_id=?", attendeesArgs, null);
            }
            else
            {
                fragment.setModelIfDone(2);
            }

            // start reminders query
            if (fragment.mModel.mHasAlarm)
            {
                Uri remindersUri = CalendarContract$Reminders.CONTENT_URI;
                String[] remindersArgs = { Long.toString(eventId) };
                fragment.mHandler.startQuery(4, null, remindersUri, EditEventHelper.REMINDERS_PROJECTION, "event_id=?", remindersArgs, null);
            }
            else
            {
                fragment.setModelIfDone(4);
            }

            // start calendars query
            String[] calendarArgs = { Long.toString(fragment.mModel.mCalendarId) };
            // The calendar query always runs and is keyed by the event's calendar id.
            fragment.mHandler.startQuery(8, null, CalendarContract$Calendars.CONTENT_URI, EditEventHelper.CALENDARS_PROJECTION, "_id=?", calendarArgs, null);
            // This clears the event's own bit. Bits 2 and 4 may already be cleared above, so only
            // the queries actually started are still outstanding.
            fragment.setModelIfDone(1);
            break;
        case 2:
            try
            {
                while (cursor.moveToNext())
                {
                    // Column positions follow EditEventHelper.ATTENDEES_PROJECTION: 0 id, 1 name,
                    // 2 email, 3 relationship, 4 status.
                    String name = cursor.getString(1);
                    String email = cursor.getString(2);
                    int status = cursor.getInt(4);
                    int relationship = cursor.getInt(3);
                    // organizer
                    if (relationship == 2)
                    {
                        if (email != null)
                        {
                            fragment.mModel.mOrganizer = email;
                            fragment.mModel.mIsOrganizer = fragment.mModel.mOwnerAccount.equalsIgnoreCase(email);
                            fragment.mOriginalModel.mOrganizer = email;
                            fragment.mOriginalModel.mIsOrganizer = fragment.mOriginalModel.mOwnerAccount.equalsIgnoreCase(email);
                        }
                        if (TextUtils.isEmpty(name))
                        {
                            fragment.mModel.mOrganizerDisplayName = fragment.mModel.mOrganizer;
                            fragment.mOriginalModel.mOrganizerDisplayName = fragment.mOriginalModel.mOrganizer;
                        }
                        else
                        {
                            fragment.mModel.mOrganizerDisplayName = name;
                            fragment.mOriginalModel.mOrganizerDisplayName = name;
                        }
                    }

                    // If this attendee is the owner, copy its status to the models
                    if ((email != null) && (fragment.mModel.mOwnerAccount != null) && fragment.mModel.mOwnerAccount.equalsIgnoreCase(email))
                    {
                        int attendeeId = cursor.getInt(0);
                        fragment.mModel.mOwnerAttendeeId = attendeeId;
                        fragment.mModel.mSelfAttendeeStatus = status;
                        fragment.mOriginalModel.mOwnerAttendeeId = attendeeId;
                        fragment.mOriginalModel.mSelfAttendeeStatus = status;
                        // The owner is not added as a guest; only their attendee id and response
                        // status are kept.
                        continue;
                    }
                    CalendarEventModel$Attendee attendee = new CalendarEventModel$Attendee(name, email);
                    attendee.mStatus = status;
                    // The same Attendee object goes into both models.
                    fragment.mModel.addAttendee(attendee);
                    fragment.mOriginalModel.addAttendee(attendee);
                }
            }
            finally
            {
                cursor.close();
            }
            fragment.setModelIfDone(2);
            break;
        case 4:
            try
            {
                while (cursor.moveToNext())
                {
                    // Each entry is added to both lists, and both are sorted afterwards into the
                    // entries' natural order.
                    CalendarEventModel$ReminderEntry reminderEntry = CalendarEventModel$ReminderEntry.valueOf(cursor.getInt(1), cursor.getInt(2));
                    fragment.mModel.mReminders.add(reminderEntry);
                    fragment.mOriginalModel.mReminders.add(reminderEntry);
                }
                Collections.sort(fragment.mModel.mReminders);
                Collections.sort(fragment.mOriginalModel.mReminders);
            }
            finally
            {
                cursor.close();
            }
            fragment.setModelIfDone(4);
            break;
        case 8:
            try
            {
                // The view gets a copy because the cursor is closed in finally. The second
                // argument is true only while the fragment is added and resumed.
                MatrixCursor matrixCursor = Utils.matrixCursorFromCursor(cursor);
                fragment.mView.setCalendarsCursor(matrixCursor, fragment.isAdded() && fragment.isResumed());
                // Calendar fields are copied only when the event names a calendar.
                if (fragment.mModel.mCalendarId != -1L)
                {
                    EditEventHelper.setModelFromCalendarCursor(fragment.mModel, cursor);
                    EditEventHelper.setModelFromCalendarCursor(fragment.mOriginalModel, cursor);
                }
            }
            finally
            {
                cursor.close();
            }
            fragment.setModelIfDone(8);
            break;
        default:
            // An unknown token only closes its cursor.
            cursor.close();
            break;
        }
    }
}
