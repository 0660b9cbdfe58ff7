package com.teldelio.safezone.android.dexconn;

/**
 * Resource ids. Each value must match its entry in the packaged resources.
 */
public final class R$bool {
    public static final int isTablet=0x7f080000;
}
