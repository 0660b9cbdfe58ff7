package com.teldelio.calendar;

import java.io.Serializable;

/**
 * One guest of an event. mStatus is the provider's attendeeStatus (0 none, 1 accepted,
 * 2 declined, 3 invited, 4 tentative).
 */
public class CalendarEventModel$Attendee implements Serializable {
    private static final long serialVersionUID = 1L;

    public String mName;
    public String mEmail;
    public int mStatus;

    public CalendarEventModel$Attendee(String name, String email) {
        mName = name;
        mEmail = email;
    }
}
