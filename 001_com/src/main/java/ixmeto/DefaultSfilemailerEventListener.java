package ixmeto;

/**
 * Default <code>SfilemailerEventListener</code> implementation. Extend this
 * object if only interested in few events.
 */
public class DefaultSfilemailerEventListener implements SfilemailerEventListener
{

}
