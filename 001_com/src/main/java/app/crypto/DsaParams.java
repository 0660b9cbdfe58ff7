package app.crypto;

/** Dss-Parms: SEQUENCE { p, q, g }. */
class DsaParams extends Asn1Object {
  Asn1Payload prime = new Asn1Payload();
  Asn1Payload subprime = new Asn1Payload();
  Asn1Payload generator = new Asn1Payload();

  public DsaParams() {
    tag = 0x30;
  }

  @Override
  protected int decodeContents(byte[] b, int off) {
    return decodeChildren(b, off, new Asn1Object[] {prime, subprime, generator});
  }
}
