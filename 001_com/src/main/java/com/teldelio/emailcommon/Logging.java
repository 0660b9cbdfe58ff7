package com.teldelio.emailcommon;

/**
 * Logging switches of the email part.
 */
public class Logging {
    /** Logs the lifecycle calls of the email screens. */
    public static final boolean DEBUG_LIFECYCLE = false;
}
