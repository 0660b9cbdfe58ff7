package com.teldelio.calendar;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The editor's copy of one event: its row, its calendar's fields, its reminders and its guests.
 * Ids and times of -1 mean unset; mOriginalId is 0 unless the event is an exception of a series.
 */
public class CalendarEventModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public String mUri = null;
    public long mId = -1;
    public long mCalendarId = -1;
    public String mCalendarDisplayName = "";
    public int mCalendarAccessLevel = 500;
    public String mOwnerAccount = null;

    public String mSyncId = null;
    public String mTitle = null;
    public String mLocation = null;
    public String mDescription = null;
    public String mRrule = null;
    public String mOrganizer = null;
    public String mOrganizerDisplayName = null;
    public boolean mIsOrganizer = true;
    public boolean mIsFirstEventInSeries = true;

    public long mStart = -1;
    public long mEnd = -1;
    public String mTimezone = null;
    public boolean mAllDay = false;
    public boolean mHasAlarm = false;
    public int mEventStatus = 0;

    public long mOriginalId = 0;
    public String mOriginalSyncId = null;
    public long mOriginalStart = -1;
    public long mOriginalEnd = -1;

    public boolean mGuestsCanModify = false;
    public boolean mHasAttendeeData = true;
    public int mSelfAttendeeStatus = -1;
    public int mOwnerAttendeeId = -1;

    public ArrayList<CalendarEventModel$ReminderEntry> mReminders =
            new ArrayList<CalendarEventModel$ReminderEntry>();
    public ArrayList<CalendarEventModel$Attendee> mAttendeesList =
            new ArrayList<CalendarEventModel$Attendee>();

    public CalendarEventModel() {
    }

    /**
     * A new event in the user's time zone, with the default reminder of the preferences and the
     * title, place and description that the intent carries, if any.
     */
    public CalendarEventModel(Context context, Intent intent) {
        mTimezone = Utils.getTimeZone(context, null);
        int minutes = Integer.parseInt(GeneralPreferences.getSharedPreferences(context)
                .getString(GeneralPreferences.KEY_DEFAULT_REMINDER, GeneralPreferences.NO_REMINDER_STRING));
        if (minutes != GeneralPreferences.NO_REMINDER) {
            mReminders.add(CalendarEventModel$ReminderEntry.valueOf(minutes, 1));
            mHasAlarm = true;
        }
        if (intent != null) {
            mTitle = intent.getStringExtra("title");
            mLocation = intent.getStringExtra("eventLocation");
            mDescription = intent.getStringExtra("description");
        }
    }

    public CalendarEventModel(CalendarEventModel model) {
        mUri = model.mUri;
        mId = model.mId;
        mCalendarId = model.mCalendarId;
        mCalendarDisplayName = model.mCalendarDisplayName;
        mCalendarAccessLevel = model.mCalendarAccessLevel;
        mOwnerAccount = model.mOwnerAccount;
        mSyncId = model.mSyncId;
        mTitle = model.mTitle;
        mLocation = model.mLocation;
        mDescription = model.mDescription;
        mRrule = model.mRrule;
        mOrganizer = model.mOrganizer;
        mOrganizerDisplayName = model.mOrganizerDisplayName;
        mIsOrganizer = model.mIsOrganizer;
        mIsFirstEventInSeries = model.mIsFirstEventInSeries;
        mStart = model.mStart;
        mEnd = model.mEnd;
        mTimezone = model.mTimezone;
        mAllDay = model.mAllDay;
        mHasAlarm = model.mHasAlarm;
        mEventStatus = model.mEventStatus;
        mOriginalId = model.mOriginalId;
        mOriginalSyncId = model.mOriginalSyncId;
        mOriginalStart = model.mOriginalStart;
        mOriginalEnd = model.mOriginalEnd;
        mGuestsCanModify = model.mGuestsCanModify;
        mHasAttendeeData = model.mHasAttendeeData;
        mSelfAttendeeStatus = model.mSelfAttendeeStatus;
        mOwnerAttendeeId = model.mOwnerAttendeeId;
        mReminders = new ArrayList<CalendarEventModel$ReminderEntry>(model.mReminders);
        mAttendeesList = new ArrayList<CalendarEventModel$Attendee>(model.mAttendeesList);
    }

    /**
     * Sorts the reminders and drops repeated ones. The model stays valid, so this returns true.
     */
    public boolean normalizeReminders() {
        Collections.sort(mReminders);
        for (int i = mReminders.size() - 1; i > 0; i--) {
            if (mReminders.get(i).equals(mReminders.get(i - 1))) {
                mReminders.remove(i);
            }
        }
        return true;
    }

    /**
     * Adds a guest unless one with the same address is there already.
     */
    public void addAttendee(CalendarEventModel$Attendee attendee) {
        for (CalendarEventModel$Attendee a : mAttendeesList) {
            if (a.mEmail != null && a.mEmail.equalsIgnoreCase(attendee.mEmail)) {
                return;
            }
        }
        mAttendeesList.add(attendee);
    }
}
