/*
 * Holds six mipmap name constants, from 2130903044 to 2130903050, which javac inlines wherever
 * they are read and which share no value with the other constant classes.
 */
package com.teldelio.contacts;

public final class R$mipmap {
    public static final int ic_launcher_contacts = 2130903044;
    public static final int ic_launcher_email = 2130903045;
    public static final int ic_launcher_phone = 2130903046;
    public static final int ic_launcher_shortcut_contact = 2130903048;
    public static final int ic_launcher_shortcut_directdial = 2130903049;
    public static final int ic_launcher_shortcut_directmessage = 2130903050;
}
