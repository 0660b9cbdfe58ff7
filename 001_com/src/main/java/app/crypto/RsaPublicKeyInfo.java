package app.crypto;

/** RSAPublicKey: SEQUENCE { modulus, publicExponent }. */
class RsaPublicKeyInfo extends Asn1Object {
  Asn1Payload modulus = new Asn1Payload();
  Asn1Payload exponent = new Asn1Payload();

  public RsaPublicKeyInfo() {
    tag = 0x30;
  }

  @Override
  protected int decodeContents(byte[] b, int off) {
    return decodeChildren(b, off, new Asn1Object[] {modulus, exponent});
  }
}
