package app.crypto;

/** A certificate bag of a PKCS#12 store, with its local key id and friendly name. */
class CertificateEntry extends StoreEntry {
  CertificateChoice certificate = null;
}
