package com.teldelio.email;

/**
 * A recipient offered for an address field: display name and address.
 */
public class RecipientEntry {
    private final String mDisplayName;
    private final String mDestination;

    public RecipientEntry(String displayName, String destination) {
        mDisplayName = displayName;
        mDestination = destination;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getDestination() {
        return mDestination;
    }
}
