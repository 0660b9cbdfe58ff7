package com.teldelio.emailcommon.mime;

/**
 * A message needs the smart card (FastCAC) to be read, and FastCAC is not available.
 */
public class CacUnavailableException extends Exception {
    private static final long serialVersionUID = 1L;

    public CacUnavailableException(String message) {
        super(message);
    }
}
