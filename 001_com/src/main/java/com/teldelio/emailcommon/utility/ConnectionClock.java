package com.teldelio.emailcommon.utility;

/**
 * The clock that connections are timed by (wall-clock milliseconds).
 */
public class ConnectionClock {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
