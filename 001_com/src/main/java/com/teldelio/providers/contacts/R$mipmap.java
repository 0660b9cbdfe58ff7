/*
 * Assigns int IDs, written in decimal, to mipmap resources. 2130903044 is 0x7f030004, meaning
 * package 0x7f, type 0x03 and entry 4, and the six IDs rise without repeats.
 */
package com.teldelio.providers.contacts;

public final class R$mipmap {
    public static final int ic_launcher_contacts = 2130903044;
    public static final int ic_launcher_email = 2130903045;
    public static final int ic_launcher_phone = 2130903046;
    public static final int ic_launcher_shortcut_contact = 2130903048;
    public static final int ic_launcher_shortcut_directdial = 2130903049;
    public static final int ic_launcher_shortcut_directmessage = 2130903050;
}
