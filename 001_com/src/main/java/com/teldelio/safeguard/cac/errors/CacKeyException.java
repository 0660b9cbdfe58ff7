package com.teldelio.safeguard.cac.errors;

/**
 * The card refused the key (result code 4): the key or certificate is not this card's.
 */
public class CacKeyException extends CacBaseException {

    public CacKeyException() {
        super();
    }
}
