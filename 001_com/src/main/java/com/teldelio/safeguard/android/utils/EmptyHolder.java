package com.teldelio.safeguard.android.utils;

/**
 * Placeholder class with no members.
 */

public final class EmptyHolder {
}
