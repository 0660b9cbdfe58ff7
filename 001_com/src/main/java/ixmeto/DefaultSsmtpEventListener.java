package ixmeto;

/**
 * Default <code>SsmtpEventListener</code> implementation. Extend this object
 * if only interested in few events.
 */
public class DefaultSsmtpEventListener implements SsmtpEventListener
{

}
