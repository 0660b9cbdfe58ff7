package app.crypto;

/**
 * SafeBag: bagId, bagValue [0] EXPLICIT (a certificate bag or a shrouded key bag; other bags are
 * kept raw), bagAttributes OPTIONAL.
 */
class SafeBagEntry extends Asn1Object {
  ObjectIdentifier bagId = new ObjectIdentifier();
  TaggedElement bag = new TaggedElement(0xA0);
  Pkcs12AttributeSet attributes = new Pkcs12AttributeSet();

  public SafeBagEntry() {
    tag = 0x30;
    attributes.optional = true;
  }

  @Override
  protected int decodeContents(byte[] b, int off) {
    if (!bagId.complete) {
      off = bagId.decode(b, off);
      if (!bagId.complete) return off;
      if (bagId.oid.equals("1.2.840.113549.1.12.10.1.3")) bag.value = new ContentInfo();
      else if (bagId.oid.equals("1.2.840.113549.1.12.10.1.2")) bag.value = new EncryptedKeyInfo();
    }
    return decodeChildren(b, off, new Asn1Object[] {bagId, bag, attributes});
  }
}
