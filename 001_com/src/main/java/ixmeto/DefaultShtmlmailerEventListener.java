package ixmeto;

/**
 * Default <code>ShtmlmailerEventListener</code> implementation. Extend this
 * object if only interested in few events.
 */
public class DefaultShtmlmailerEventListener implements ShtmlmailerEventListener
{

}
