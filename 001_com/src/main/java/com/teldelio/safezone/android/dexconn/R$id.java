/*
 * Named integer id of a single view resource.
 */
package com.teldelio.safezone.android.dexconn;

public final class R$id {
    public static final int empty_box=0x7f0e023b;
}
