package com.teldelio.safeguard.securecamera;

/**
 * Menu ID, type 0x12. It shares its name with a layout in R$layout but has a different value.
 */
public final class R$menu {
    public static final int activity_secure_camera = 0x7f120002;
}
