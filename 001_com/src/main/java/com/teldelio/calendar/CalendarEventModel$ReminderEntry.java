package com.teldelio.calendar;

import java.io.Serializable;

/**
 * One reminder: minutes before the start, and the provider's method (1 alert, 2 email). Ordered
 * by minutes, then method, so lists of reminders compare in order.
 */
public class CalendarEventModel$ReminderEntry
        implements Comparable<CalendarEventModel$ReminderEntry>, Serializable {
    private static final long serialVersionUID = 1L;

    private final int mMinutes;
    private final int mMethod;

    private CalendarEventModel$ReminderEntry(int minutes, int method) {
        mMinutes = minutes;
        mMethod = method;
    }

    public static CalendarEventModel$ReminderEntry valueOf(int minutes, int method) {
        return new CalendarEventModel$ReminderEntry(minutes, method);
    }

    public int getMinutes() {
        return mMinutes;
    }

    public int getMethod() {
        return mMethod;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CalendarEventModel$ReminderEntry)) {
            return false;
        }
        CalendarEventModel$ReminderEntry other = (CalendarEventModel$ReminderEntry) obj;
        return other.mMinutes == mMinutes && other.mMethod == mMethod;
    }

    @Override
    public int hashCode() {
        return mMinutes * 10 + mMethod;
    }

    @Override
    public int compareTo(CalendarEventModel$ReminderEntry another) {
        if (another.mMinutes != mMinutes) {
            return mMinutes < another.mMinutes ? -1 : 1;
        }
        return mMethod - another.mMethod;
    }
}
