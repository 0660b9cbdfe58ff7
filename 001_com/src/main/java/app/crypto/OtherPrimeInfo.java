package app.crypto;

/** OtherPrimeInfo of a multi-prime RSA key: prime, exponent, coefficient. */
class OtherPrimeInfo extends Asn1Encodable {
  Asn1Payload prime = new Asn1Payload();
  Asn1Payload exponent = new Asn1Payload();
  Asn1Payload coefficient = new Asn1Payload();

  public OtherPrimeInfo() {
    tag = 0x30;
  }

  @Override
  protected int decodeContents(byte[] b, int off) {
    return decodeChildren(b, off, new Asn1Object[] {prime, exponent, coefficient});
  }

  @Override
  public void encode(Asn1Writer w) {
    encodeChildren(w, new Asn1Object[] {prime, exponent, coefficient});
  }
}
