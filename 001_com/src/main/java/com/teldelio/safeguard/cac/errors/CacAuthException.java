package com.teldelio.safeguard.cac.errors;

/**
 * The card refused the session (result code 13): no PIN was given for it, or it has ended.
 */
public class CacAuthException extends CacBaseException {

    public CacAuthException() {
        super();
    }
}
