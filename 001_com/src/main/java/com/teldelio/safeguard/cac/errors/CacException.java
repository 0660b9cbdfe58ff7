package com.teldelio.safeguard.cac.errors;

/**
 * A FastCAC call failed outside the card: the FastCAC activity could not be started or the wait for it was broken off.
 */
public class CacException extends RuntimeException {

    public CacException() {
        super();
    }
}
