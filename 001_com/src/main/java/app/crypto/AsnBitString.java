/*
 * ASN.1 object with tag 3 that encodes by writing its stored data under that tag.
 */
package app.crypto;

class AsnBitString extends Asn1Object {

  public AsnBitString() {
    tag = 3;
  }

  @Override
  public void encode (Asn1Writer w) {
    w.writeValue(data, tag);
  }

}
