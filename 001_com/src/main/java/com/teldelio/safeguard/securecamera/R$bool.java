/*
 * Holds one boolean resource ID, read as a compile-time constant.
 */
package com.teldelio.safeguard.securecamera;

public final class R$bool {
    public static final int isTablet = 0x7f080000;
}
