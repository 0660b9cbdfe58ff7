/*
 * Integer resource ID for the single raw resource listed below.
 */
package com.teldelio.safeguard.securecamera;

public final class R$raw {
    public static final int hangout_dingtone = 0x7f07000e;
}
