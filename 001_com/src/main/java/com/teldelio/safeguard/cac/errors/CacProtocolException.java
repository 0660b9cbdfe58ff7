package com.teldelio.safeguard.cac.errors;

/**
 * FastCAC answered with the protocol error code 6, as when the user cancels the PIN entry.
 */
public class CacProtocolException extends CacException {

    public CacProtocolException() {
        super();
    }
}
