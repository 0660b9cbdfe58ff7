/*
 * Two int constants, each inlined into reading classes at compile time.
 */
package com.teldelio.calendar;

public final class R$fraction {
    public static final int tab_height_screen_width_percentage = 2131820545;
    public static final int tab_width_screen_width_percentage = 2131820544;

    public R$fraction() {
    }
}
