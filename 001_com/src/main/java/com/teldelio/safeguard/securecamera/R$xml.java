/*
 * Integer resource ID for the single XML resource listed below.
 */
package com.teldelio.safeguard.securecamera;

public final class R$xml {
    public static final int subapplication = 0x7f060024;
}
