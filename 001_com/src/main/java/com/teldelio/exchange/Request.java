/*
 * Base for requests tied to a message id; the constructor records the creation time, and
 * subclasses must define equality and hashing.
 */
package com.teldelio.exchange;

public abstract class Request {
    public final long mMessageId;
    public final long mTimeStamp;
    
    public Request (long messageId) {
        mTimeStamp = System.currentTimeMillis();
        mMessageId = messageId;
    }
    
    @Override
    public abstract boolean equals (Object o);
    
    @Override
    public abstract int hashCode ();
}
