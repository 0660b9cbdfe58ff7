package com.teldelio.email;

import android.content.Context;
import android.util.Log;

/**
 * App-wide switches and helpers of the email part.
 */
public class Email {
    public static final String LOG_TAG = "Email";
    /** Turns on extra logging. */
    public static boolean DEBUG = false;

    /**
     * Brings the mail services in line with the accounts after a change. The Exchange service
     * here runs on demand for each request, so no background service is to be started or stopped.
     */
    public static void setServicesEnabledAsync(Context context) {
    }

    public static void smimeLogMessage(String message) {
        Log.d("smime", message);
    }
}
