/*
 * Declares compile-time constant IDs for four animations, so their values get inlined wherever
 * they are referenced.
 */
package com.teldelio.browser;

public final class R$anim {
    public static final int autologin_enter = 0x7f050000;
    public static final int autologin_exit = 0x7f050001;
    public static final int title_bar_enter = 0x7f050006;
    public static final int title_bar_exit = 0x7f050007;
}
