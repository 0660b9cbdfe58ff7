package app.crypto;

/** PFX: SEQUENCE { version, authSafe ContentInfo, macData OPTIONAL }. */
class Pkcs7ContentInfo extends Asn1Object {
  Asn1Integer version = new Asn1Integer();
  TaggedContent contentInfo = new TaggedContent();

  public Pkcs7ContentInfo() {
    tag = 0x30;
  }

  @Override
  protected int decodeContents(byte[] b, int off) {
    return decodeChildren(b, off, new Asn1Object[] {version, contentInfo});
  }
}
