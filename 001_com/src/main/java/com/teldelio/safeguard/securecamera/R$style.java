/*
 * Integer resource IDs for the two themes listed below.
 */
package com.teldelio.safeguard.securecamera;

public final class R$style {
    public static final int AppBaseTheme = 0x7f0a0000;
    public static final int AppTheme = 0x7f0a0001;
}
