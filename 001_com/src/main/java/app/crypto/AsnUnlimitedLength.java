package app.crypto;

/**
 * ASN.1 object that starts out as indefinite-length and simply
 * finishes when its content is complete.
 */
class AsnUnlimitedLength extends Asn1Object {

  public AsnUnlimitedLength() {
    definite = false;
  }

  /**
   * Finishes the object as soon as its content is complete.
   */
  @Override
  protected void finishContent() {
    finish();
  }

}
