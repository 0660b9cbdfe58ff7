package ixmeto;

/**
 * Default <code>SpopEventListener</code> implementation. Extend this object
 * if only interested in few events.
 */
public class DefaultSpopEventListener implements SpopEventListener
{

}
