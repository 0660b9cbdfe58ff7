/*
 * Turns a count of seconds into English text by picking one unit from fixed cutoffs and rounding
 * to the nearest whole unit. getTimeAgo adds "ago" and returns "just now" for short spans, while
 * getElapsedText returns the bare duration. Both return an empty string for negative input.
 */
package com.teldelio.safeguard.android.util;

import java.util.Locale;

/**
 * Utility class designed to calculate delta time between current time and the time elapsed past in seconds.
 * Supports pluralization.
 */
 public class RelativeTime {

    /**
     * Zero seconds gives "just now" or "a few seconds".
     */
    public RelativeTime() { elapsedSeconds = 0; }

    // seconds elapsed
     public RelativeTime(int seconds) {
         elapsedSeconds = seconds;
     }

    // cutoffs in seconds
     final int justNowSeconds = 30;
     /**
      * Below 30 s the text is in seconds, below 1800 s in minutes, below 43200 s in hours, and at
      * or above 43200 s in days.
      */
     final int minuteSeconds = 30 * 60;
     final int hourSeconds = 12 * 60 * 60;
     final int daySeconds = 4 * 24 * 60 * 60;
     public String getTimeAgo() {
         // For example, 90 s gives 1.5, which rounds to "2 minutes ago"; 45 s gives 0.75, which
         // rounds to "1 minute ago"; 1799 s gives "30 minutes ago"; and 43200 s gives 0.5 day,
         // which rounds to "1 day ago". The plural "s" is added only when the rounded count
         // exceeds 1.
         String ta = elapsedSeconds < 0 ?
                 "" :
                 (elapsedSeconds < justNowSeconds ?
                         "just now" :
                         (elapsedSeconds < minuteSeconds ?
                                 String.format(Locale.ROOT, "%d minute%s ago", Math.round(elapsedSeconds / 60), Math.round(elapsedSeconds / 60) > 1L ? "s" : "") :
                                 (elapsedSeconds < hourSeconds ?
                                         String.format(Locale.ROOT, "%d hour%s ago", Math.round(elapsedSeconds / (60 * 60)), Math.round(elapsedSeconds / (60 * 60)) > 1L ? "s" : "") :
                                         String.format(Locale.ROOT, "%d day%s ago", Math.round(elapsedSeconds / (24 * 60 * 60)), Math.round(elapsedSeconds / (24 * 60 * 60)) > 1L ? "s" : "")
                                 )
                         )
                 );
         return ta;
     }

     public String getElapsedText() {
         // Uses the same cutoffs and rounding as getTimeAgo; for example, 7200 s gives "2 hours".
         String ta = elapsedSeconds < 0 ?
                 "" :
                 (elapsedSeconds < justNowSeconds ?
                         "a few seconds" :
                         (elapsedSeconds < minuteSeconds ?
                                 String.format(Locale.ROOT, "%d minute%s", Math.round(elapsedSeconds / 60), Math.round(elapsedSeconds / 60) > 1L ? "s" : "") :
                                 (elapsedSeconds < hourSeconds ?
                                         String.format(Locale.ROOT, "%d hour%s", Math.round(elapsedSeconds / (60 * 60)), Math.round(elapsedSeconds / (60 * 60)) > 1L ? "s" : "") :
                                         String.format(Locale.ROOT, "%d day%s", Math.round(elapsedSeconds / (24 * 60 * 60)), Math.round(elapsedSeconds / (24 * 60 * 60)) > 1L ? "s" : "")
                                 )
                         )
                 );
         return ta;
     }

    /**
     * Stored as a double so the divisions are floating-point and Math.round rounds to the nearest
     * unit instead of truncating.
     */
    private double elapsedSeconds;
}
