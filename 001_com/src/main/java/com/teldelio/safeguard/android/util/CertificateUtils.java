/*
 * Decodes X.509 certificate bytes with the standard CertificateFactory and returns the
 * certificate's public key. It returns null when the factory is unavailable or the bytes do not
 * parse; these failures print a stack trace instead of throwing.
 */
package com.teldelio.safeguard.android.util;

import java.io.ByteArrayInputStream;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class CertificateUtils {


    /**
    * Applies x.509 certificate schema to the generic byte data to fish out the public key.
     */
    public static PublicKey parsePublicKey(byte[] cert) {
        CertificateFactory factory;
        try {
            factory = CertificateFactory.getInstance("X.509");
        } catch (CertificateException ex) {
            ex.printStackTrace();
            return null;
        }

        ByteArrayInputStream istream = new ByteArrayInputStream(cert);

        X509Certificate x509cert;
        try {
            // generateCertificate reads only the first certificate in the stream, and the cast
            // relies on the X.509 factory producing X509Certificate objects.
            x509cert = (X509Certificate) factory.generateCertificate(istream);
        } catch (CertificateException ex) {
            ex.printStackTrace();
            return null;
        }

        return x509cert.getPublicKey();
    }

}
