/*
 * Integer resource IDs for the two array resources listed below.
 */
package com.teldelio.safeguard.securecamera;

public final class R$array {
    public static final int polaris_editable_extensions = 0x7f0c0000;
    public static final int polaris_editable_extensions_descriptions = 0x7f0c0001;
}
