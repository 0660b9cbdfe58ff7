package com.teldelio.exchange;

/**
 * An Exchange ActiveSync exchange with the server failed.
 */
public class EasException extends Exception {
    private static final long serialVersionUID = 1L;
}
