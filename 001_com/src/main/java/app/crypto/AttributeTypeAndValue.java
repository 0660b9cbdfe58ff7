package app.crypto;

/** SEQUENCE { type OBJECT IDENTIFIER, value ANY }. */
class AttributeTypeAndValue extends Asn1Object {
  ObjectIdentifier type = new ObjectIdentifier();
  Asn1Object value = new Asn1Object();

  public AttributeTypeAndValue() {
    tag = 0x30;
  }

  @Override
  protected int decodeContents(byte[] b, int off) {
    return decodeChildren(b, off, new Asn1Object[] {type, value});
  }

  @Override
  public void encode(Asn1Writer w) {
    encodeChildren(w, new Asn1Object[] {type, value});
  }
}
