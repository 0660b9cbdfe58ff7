package app.crypto;

/** The OCTET STRING that holds a certificate in a PKCS#12 certificate bag. */
class CertificateElement extends ContextSpecific {
}
