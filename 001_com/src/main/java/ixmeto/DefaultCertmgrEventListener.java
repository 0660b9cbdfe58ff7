package ixmeto;

/**
 * Default <code>CertmgrEventListener</code> implementation. Extend this
 * object if only interested in few events.
 */
public class DefaultCertmgrEventListener implements CertmgrEventListener
{

}
