/*
 * Holds a modification stamp that FilePreferences compares when deciding whether to reload.
 */
package com.teldelio.safeguard.storage;

public final class FileStamp {

    public long lastModified;
}
