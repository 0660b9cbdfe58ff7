package app.crypto;

/** TBSCertificate; serial and serialNumber, tbsCertificate and info name the same nodes. */
class TbsCertificate extends Asn1Object {
  TaggedElement version = new TaggedElement(0xA0);
  Asn1Payload serial = new Asn1Payload();
  Asn1Payload serialNumber = serial;
  DataWrapper signature = new DataWrapper();
  OptionalElement issuer = new OptionalElement();
  Asn1Set validity = new Asn1Set();
  OptionalElement subject = new OptionalElement();
  SubjectPublicKeyInfo subjectPublicKeyInfo = new SubjectPublicKeyInfo();

  public TbsCertificate() {
    tag = 0x30;
    version.optional = true;
    validity.tag = 0x30;
  }

  @Override
  protected int decodeContents(byte[] b, int off) {
    return decodeChildren(b, off, new Asn1Object[] {version, serial, signature, issuer, validity, subject, subjectPublicKeyInfo});
  }
}
