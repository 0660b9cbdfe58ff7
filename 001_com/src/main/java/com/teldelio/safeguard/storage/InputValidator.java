package com.teldelio.safeguard.storage;

import java.util.regex.Pattern;

/**
 * The pattern must match a whole name. \w means ASCII letters, digits and underscore.
 */
public class InputValidator {

    /**
     * Valid file name characters: word characters and %, +, comma, ., /, =, _ and -
     */
    private static final Pattern VALID_CHARS = Pattern.compile("[\\w%+,./=_-]+");

}
