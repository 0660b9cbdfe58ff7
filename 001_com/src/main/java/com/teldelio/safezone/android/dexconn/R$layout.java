/*
 * Named integer ids of three layout resources, one per frame kind.
 */
package com.teldelio.safezone.android.dexconn;

public final class R$layout {
    public static final int empty_activity_frame=0x7f0400bb;
    public static final int empty_listactivity_frame=0x7f0400bc;
    public static final int empty_preferenceactivity_frame=0x7f0400bd;
}
