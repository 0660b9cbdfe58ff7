/*
 * Public mutable fields for one event instance's start and end; eventId defaults to -1, the rest
 * to 0.
 */
package com.teldelio.calendar;

public class CalendarEventInstanceModel {
    private static final String LOG_TAG = "CalendarEventInstanceModel";

    public long endTimeInMillis = 0;
    public int endDay = 0;
    public int eventId = -1;
    public long startTimeInMillis = 0;
    public int startDay = 0;
}
