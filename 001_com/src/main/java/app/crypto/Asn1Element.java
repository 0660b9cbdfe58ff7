package app.crypto;

import java.util.Vector;

/** Name: SEQUENCE OF RelativeDistinguishedName, in encoding order. */
class Asn1Element extends Asn1Set {
  Vector rdns = elements;

  public Asn1Element() {
    tag = 0x30;
  }

  @Override
  protected Asn1Object createElement() {
    return new RelativeDistinguishedName();
  }
}
