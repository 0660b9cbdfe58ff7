package com.teldelio.safeguard.cac.errors;

/**
 * A FastCAC service call was refused by the card; callers open a new session and retry.
 */
public class CacBaseException extends Exception {

    public CacBaseException() {
        super();
    }
}
