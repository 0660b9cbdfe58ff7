package app.crypto;

/** RSAPrivateKey (PKCS#1): the version and the eight key numbers. */
class RsaPrivateKeyFields extends Asn1Object {
  Asn1Integer version = new Asn1Integer();
  Asn1Payload modulus = new Asn1Payload();
  Asn1Payload publicExponent = new Asn1Payload();
  Asn1Payload privateExponent = new Asn1Payload();
  Asn1Payload primeP = new Asn1Payload();
  Asn1Payload primeQ = new Asn1Payload();
  Asn1Payload primeExponentP = new Asn1Payload();
  Asn1Payload primeExponentQ = new Asn1Payload();
  Asn1Payload crtCoefficient = new Asn1Payload();

  public RsaPrivateKeyFields() {
    tag = 0x30;
  }

  @Override
  protected int decodeContents(byte[] b, int off) {
    return decodeChildren(b, off, new Asn1Object[] {version, modulus, publicExponent, privateExponent,
        primeP, primeQ, primeExponentP, primeExponentQ, crtCoefficient});
  }
}
