/*
 * Holds four distinct int constants that are inlined at compile time into each class that reads
 * them.
 */
package com.teldelio.calendar;

public final class R$anim {
    public static final int slide_left_in = 2131034114;
    public static final int slide_left_out = 2131034115;
    public static final int slide_right_in = 2131034116;
    public static final int slide_right_out = 2131034117;
}
