package com.teldelio.calendar;

import android.content.Context;
import android.text.format.Time;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;

/**
 * Passes calendar events (view this event, go home ...) to the handlers registered for the
 * activity; one controller per activity.
 */
public class CalendarController {
    public static final long VIEW_EVENT = 2L;

    private static final WeakHashMap<Context, CalendarController> sInstances =
            new WeakHashMap<Context, CalendarController>();

    private final LinkedHashMap<Integer, CalendarController$EventHandler> mEventHandlers =
            new LinkedHashMap<Integer, CalendarController$EventHandler>();

    private CalendarController() {
    }

    public static CalendarController getInstance(Context context) {
        synchronized (sInstances) {
            CalendarController controller = sInstances.get(context);
            if (controller == null) {
                controller = new CalendarController();
                sInstances.put(context, controller);
            }
            return controller;
        }
    }

    public void registerEventHandler(int key, CalendarController$EventHandler eventHandler) {
        mEventHandlers.put(key, eventHandler);
    }

    public void deregisterEventHandler(Integer key) {
        mEventHandlers.remove(key);
    }

    /**
     * Hands the event to each handler whose supported types include its type.
     */
    public void sendEvent(CalendarController$EventInfo event) {
        for (CalendarController$EventHandler handler :
                new ArrayList<CalendarController$EventHandler>(mEventHandlers.values())) {
            if ((handler.getSupportedEventTypes() & event.eventType) != 0) {
                handler.handleEvent(event);
            }
        }
    }

    public void launchViewEvent(long eventId, long startMillis, long endMillis) {
        CalendarController$EventInfo event = new CalendarController$EventInfo();
        event.eventType = VIEW_EVENT;
        event.id = eventId;
        event.startTime = new Time();
        event.startTime.set(startMillis);
        event.endTime = new Time();
        event.endTime.set(endMillis);
        sendEvent(event);
    }
}
