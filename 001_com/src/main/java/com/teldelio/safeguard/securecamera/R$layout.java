package com.teldelio.safeguard.securecamera;

/**
 * Layout IDs, type 0x04. Entries are sparse.
 */
public final class R$layout {
    public static final int activity_secure_camera = 0x7f040022;
    public static final int activity_secure_viewer = 0x7f040023;
    public static final int empty_activity_frame = 0x7f0400bb;
    public static final int empty_listactivity_frame = 0x7f0400bc;
    public static final int empty_preferenceactivity_frame = 0x7f0400bd;
    public static final int newpassword = 0x7f040114;
}
