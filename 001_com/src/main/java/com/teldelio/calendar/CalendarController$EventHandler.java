package com.teldelio.calendar;

/**
 * A calendar screen that CalendarController hands the events of its supported types to.
 */
public interface CalendarController$EventHandler {
    long getSupportedEventTypes();

    void handleEvent(CalendarController$EventInfo event);

    void eventsChanged();
}
