package com.teldelio.safeguard.android.utils;

import java.util.LinkedList;
import java.util.List;

/* The manager queues up the LockEvents based on the HoldMode.
 * A LockEvent that triggers Lock resets the release state and is not queued.
 * When a LockEvent that triggers Release is passed to LockManager
 * the queued events are executed and the queue is cleared.
 * While released, queued events are executed as soon as they arrive.
 */
public class LockManager {

    private HoldMode holdMode;

    /**
     * Set true by a release-triggering event, false by a lock-triggering one; while true, each new
     * event runs as it arrives.
     */
    private boolean released = false;

    List<LockEventHandler> events = new LinkedList<LockEventHandler>();


    /**
     * Constructor.
     * If holdMode == HoldMode.HOLD_ALL, the events are queued without limitation
     * If holdMode == HoldMode.HOLD_ONE, only the first event is queued until the queued event is executed.
     * @param {HoldMode}
     */
    public LockManager(HoldMode holdMode) {
        this.holdMode = holdMode;
    }

    public synchronized void clear() {
        released = false;
        events.clear();
    }

    public synchronized void handleEvent(LockEventHandler e) {
        if (e.triggersLock()) {
            released = false;
        }
        else {
            // The event is queued before the release check, so a releasing event runs together
            // with those already queued.
            switch (holdMode) {
            case HOLD_ALL:
                events.add(e);
                break;

            case HOLD_ONE:
                // HOLD_ONE keeps only the first event; later ones are dropped until the queue is
                // run and cleared.
                if (events.size() == 0) {
                    events.add(e);
                }
                break;
            }
            if (e.triggersRelease()) {
                released = true;
            }
            if (released) {
                switch (holdMode) {
                case HOLD_ALL:
                    for (LockEventHandler handler : events) {
                        handler.execute();
                    }
                    break;

                case HOLD_ONE:
                    LockEventHandler eventHandler = events.get(0);
                    eventHandler.execute();
                }

                events.clear();
            }
        }
    }

}
