package com.teldelio.safezone.android.dexconn;

public final class R {
/**
 * Resource ids. Each value must match its entry in the packaged resources.
 */
public static final class bool {
    public static final int isTablet=0x7f080000;
}
}
