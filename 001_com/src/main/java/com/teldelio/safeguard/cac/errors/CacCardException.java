package com.teldelio.safeguard.cac.errors;

/**
 * The FastCAC activity went away without a result, as when the card or reader is removed.
 */
public class CacCardException extends CacException {

    public CacCardException() {
        super();
    }
}
