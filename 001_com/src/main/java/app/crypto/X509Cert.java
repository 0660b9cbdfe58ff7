package app.crypto;

/** X.509 Certificate: SEQUENCE { tbsCertificate, signatureAlgorithm, signatureValue }. */
class X509Cert extends Asn1Object {
  TbsCertificate tbsCertificate = new TbsCertificate();
  TbsCertificate info = tbsCertificate;
  DataWrapper signatureAlgorithm = new DataWrapper();
  AsnBitString signature = new AsnBitString();

  public X509Cert() {
    tag = 0x30;
  }

  public void load(byte[] b) {
    parse(b);
  }

  @Override
  public int parse(byte[] b) {
    int end = decode(b, 0);
    if (!complete) throw new CodedException(447, "No more data.");
    return end;
  }

  @Override
  protected int decodeContents(byte[] b, int off) {
    return decodeChildren(b, off, new Asn1Object[] {tbsCertificate, signatureAlgorithm, signature});
  }

  /** The certificate as it was read. */
  @Override
  public void encode(Asn1Writer w) {
    w.write(getEncoded());
  }
}
