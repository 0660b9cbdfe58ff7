package ixmeto;

/**
 * Default <code>MimeEventListener</code> implementation. Extend this object
 * if only interested in few events.
 */
public class DefaultMimeEventListener implements MimeEventListener
{

}
