/*
 * Names the Android mipmap resource ids for this package, such as launcher and shortcut icons.
 * Each is a key resolved to a drawable, for example through Resources.getDrawable. The values rise
 * strictly down the list.
 */
package com.teldelio.providers.calendar;

/**
 * Static final ints only, so callers inline each value when they compile.
 */
public final class R$mipmap {
        public static final int ic_launcher_calendar = 2130903042;
        public static final int ic_launcher_calendar_custom = 2130903043;
        public static final int ic_launcher_contacts = 2130903044;
        public static final int ic_launcher_email = 2130903045;
        public static final int ic_launcher_phone = 2130903046;
        public static final int ic_launcher_shortcut_contact = 2130903048;
        public static final int ic_launcher_shortcut_directdial = 2130903049;
        public static final int ic_launcher_shortcut_directmessage = 2130903050;

        public R$mipmap() {
            super();
        }
    }
