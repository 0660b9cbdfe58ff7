package app.crypto;

/** Attribute: SEQUENCE { type, values SET }; type and identifier, values and value name the same nodes. */
class Attribute extends Asn1Object {
  ObjectIdentifier type = new ObjectIdentifier();
  ObjectIdentifier identifier = type;
  AttributeValueSet values = new AttributeValueSet();
  AttributeValueSet value = values;

  public Attribute() {
    tag = 0x30;
  }

  @Override
  protected int decodeContents(byte[] b, int off) {
    return decodeChildren(b, off, new Asn1Object[] {type, values});
  }

  @Override
  public void encode(Asn1Writer w) {
    encodeChildren(w, new Asn1Object[] {type, values});
  }
}
