package app.crypto;

/** ExtendedCertificate [0]: value holds the certificate and its attributes. */
class ExtendedCertificate extends Asn1Object {
  SignedInfo value = new SignedInfo();

  public ExtendedCertificate() {
    tag = 0xA0;
  }

  @Override
  protected int decodeContents(byte[] b, int off) {
    return decodeChildren(b, off, new Asn1Object[] {value, new Asn1Object(), new Asn1Object()});
  }
}
