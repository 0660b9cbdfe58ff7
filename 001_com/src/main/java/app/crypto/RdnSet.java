package app.crypto;

import java.util.Vector;

/** RelativeDistinguishedName: SET OF AttributeTypeAndValue. */
class RdnSet extends Asn1Set {
  Vector attributes = elements;

  @Override
  protected Asn1Object createElement() {
    return new AttributeTypeAndValue();
  }
}
