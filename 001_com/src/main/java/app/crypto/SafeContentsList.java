package app.crypto;

/** SafeContents: SEQUENCE OF SafeBag. */
class SafeContentsList extends Asn1Set {
  public SafeContentsList() {
    tag = 0x30;
  }

  @Override
  protected Asn1Object createElement() {
    return new SafeBagEntry();
  }
}
