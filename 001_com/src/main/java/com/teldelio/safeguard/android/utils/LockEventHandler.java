/*
 * Contract for events handed to LockManager: whether they lock or release, and the action they
 * run.
 */
package com.teldelio.safeguard.android.utils;

public interface LockEventHandler {

    boolean triggersLock();

    boolean triggersRelease();

    void execute();
}
