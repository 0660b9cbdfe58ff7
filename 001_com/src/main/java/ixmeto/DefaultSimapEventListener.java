package ixmeto;

/**
 * Default <code>SimapEventListener</code> implementation. Extend this object
 * if only interested in few events.
 */
public class DefaultSimapEventListener implements SimapEventListener
{

}
