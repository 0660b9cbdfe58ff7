package com.teldelio.safeguard.securecamera;

/**
 * Drawable IDs, type 0x02. Entries are sparse, and fields are sorted by name, not by ID: title
 * (0x0235) comes after semi_black (0x023e).
 */
public final class R$drawable {
    public static final int background = 0x7f020016;
    public static final int black = 0x7f02002c;
    public static final int camera_button_down = 0x7f02006f;
    public static final int camera_button_up = 0x7f020070;
    public static final int ic_action_search = 0x7f0200dd;
    public static final int ic_launcher = 0x7f02013a;
    public static final int menu_icon = 0x7f0201f6;
    public static final int menu_icon_pressed = 0x7f0201f7;
    public static final int preview_icon = 0x7f020205;
    public static final int preview_icon_pressed = 0x7f020206;
    public static final int semi_black = 0x7f02023e;
    public static final int title = 0x7f020235;
}
