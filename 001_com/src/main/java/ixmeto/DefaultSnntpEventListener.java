package ixmeto;

/**
 * Default <code>SnntpEventListener</code> implementation. Extend this object
 * if only interested in few events.
 */
public class DefaultSnntpEventListener implements SnntpEventListener
{

}
