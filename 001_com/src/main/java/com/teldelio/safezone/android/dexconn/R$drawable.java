/*
 * Named integer ids of two drawable resources.
 */
package com.teldelio.safezone.android.dexconn;

public final class R$drawable {
    public static final int black=0x7f02002c;
    public static final int ic_launcher=0x7f02013a;
}
