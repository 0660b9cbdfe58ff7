package com.teldelio.safeguard.android.utils;

/**
 * Resource ids of the Polaris editable extension arrays.
 */

public final class PolarisResourceIds {
    /**
     * Set in the static block, so unlike the next field it is not a constant inlined into callers.
     */
    public static final int polaris_editable_extensions;
    public static final int polaris_editable_extensions_descriptions = 2131492865;

    static {
        polaris_editable_extensions = 2131492864;
    }
}
