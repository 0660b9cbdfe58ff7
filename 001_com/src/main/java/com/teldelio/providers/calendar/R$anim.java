package com.teldelio.providers.calendar;

/**
 * Animation resource ids (type byte 0x05); each is a key to load, e.g. with
 * AnimationUtils.loadAnimation.
 */
public final class R$anim {
    /** Slide horizontally in from the left
 */
    public static final int slide_left_in = 0x7f050002;
    /** Slide horizontally out to the left
 */
    public static final int slide_left_out = 0x7f050003;
    /** Slide horizontally in from the right
 */
    public static final int slide_right_in = 0x7f050004;
    /** Slide horizontally out to the right
 */
    public static final int slide_right_out = 0x7f050005;
}
