package app.crypto;

/** SignerInfos: SET OF SignerInfo. */
class SignerInfoSet extends Asn1Set {
  @Override
  protected Asn1Object createElement() {
    return new SignerInfo();
  }
}
