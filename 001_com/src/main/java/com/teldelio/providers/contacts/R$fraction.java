/*
 * Declares two int ids in the 0x7f11 range, listed out of value order.
 */
package com.teldelio.providers.contacts;

public final class R$fraction {
    public static final int tab_height_screen_width_percentage = 0x7f110001;
    public static final int tab_width_screen_width_percentage = 0x7f110000;
}
