package com.teldelio.safeguard.android.utils;

import android.content.Intent;

import java.util.ArrayList;

/**
 * Pairs an Intent with the receivers that are interested in it.
 **/
 class ReceiverBundle {
    /** The Intent the receivers are interested in */
    final Intent intent;

    /** list of ReceiverEntry objects specifying the information to use for the registration */
    final ArrayList<ReceiverEntry> receivers;

    /**
     * Keeps the given list itself rather than a copy, so later changes to that list show through
     * this bundle.
     */
    ReceiverBundle(Intent intent, ArrayList<ReceiverEntry> receivers) {
        this.intent = intent;
        this.receivers = receivers;
    }
}
