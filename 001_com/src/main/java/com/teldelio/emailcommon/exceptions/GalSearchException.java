package com.teldelio.emailcommon.exceptions;

/**
 * A directory (GAL) search for certificates, or a send that needs its certificates, failed.
 */
public class GalSearchException extends Exception {
    private static final long serialVersionUID = 1L;

    public GalSearchException(String message) {
        super(message);
    }

    public GalSearchException(String message, Throwable cause) {
        super(message, cause);
    }
}
