package app.crypto;

/**
 * SignerInfo; attributes and authenticatedAttributes name the same signed attributes
 * ([0] IMPLICIT SET OF Attribute, left out unless set present).
 */
class SignerInfo extends Asn1Object {
  Asn1Integer version = new Asn1Integer();
  Asn1Sequence2 issuerAndSerial = new Asn1Sequence2();
  DataWrapper digestAlgorithm = new DataWrapper();
  Pkcs12AttributeSet attributes = new Pkcs12AttributeSet();
  Pkcs12AttributeSet authenticatedAttributes = attributes;
  DataWrapper signatureAlgorithm = new DataWrapper();
  ByteValueNode signature = new ByteValueNode();
  Asn1Object unsignedAttributes = new Asn1Object();

  public SignerInfo() {
    tag = 0x30;
    attributes.tag = 0xA0;
    attributes.optional = true;
    attributes.present = false;
    unsignedAttributes.tag = 0xA1;
    unsignedAttributes.optional = true;
    unsignedAttributes.present = false;
  }

  private Asn1Object[] kids() {
    return new Asn1Object[] {version, issuerAndSerial, digestAlgorithm, attributes, signatureAlgorithm, signature, unsignedAttributes};
  }

  @Override
  protected int decodeContents(byte[] b, int off) {
    if (contentUsed(off) == 0) attributes.present = unsignedAttributes.present = true;
    return decodeChildren(b, off, kids());
  }

  @Override
  public void encode(Asn1Writer w) {
    encodeChildren(w, kids());
  }
}
