/*
 * Holds two fraction resource ids, whose values are read through Resources.getFraction.
 */
package com.teldelio.contacts;

public final class R$fraction {
    public static final int tab_height_screen_width_percentage = 2131820545;
    public static final int tab_width_screen_width_percentage = 2131820544;
}
