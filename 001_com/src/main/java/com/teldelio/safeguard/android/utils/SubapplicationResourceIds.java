package com.teldelio.safeguard.android.utils;

/**
 * Resource id of the subapplication resource.
 */

public final class SubapplicationResourceIds {
    /**
     * Set in the static block, so it is not a constant inlined into callers.
     */
    public final static int subapplication;

    static {
        subapplication = 2131099684;
    }
}
