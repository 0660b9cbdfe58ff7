/*
 * Chooses whether LockManager queues every held event or only the first one.
 */
package com.teldelio.safeguard.android.utils;

public enum HoldMode {
    HOLD_ONE,
    HOLD_ALL
}
