/*
 * Integer resource IDs for three padding dimensions, from small through large.
 */
package com.teldelio.safeguard.securecamera;

public final class R$dimen {
    public static final int padding_large = 0x7f0d0002;
    public static final int padding_medium = 0x7f0d0001;
    public static final int padding_small = 0x7f0d0000;
}
