package com.teldelio.calendar;

import android.text.format.Time;

/**
 * What a calendar screen is asked to do: eventType is one of the CalendarController types, id the
 * event's id (-1 for a new event), extraLong flags such as 16 for a new all-day event.
 */
public class CalendarController$EventInfo {
    public long eventType;
    public long id = -1;
    public Time startTime;
    public Time endTime;
    public long extraLong;
}
