package app.crypto;

/** RC2-CBC parameters: version and iv. */
class Rc2CbcParameter extends CertificateSequence {
  OctetStringNode iv = serial;

  void reset() {
    iv.setContent(null);
    version.value = 0;
  }
}
