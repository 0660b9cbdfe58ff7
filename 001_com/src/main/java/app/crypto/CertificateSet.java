package app.crypto;

/** certificates [0] IMPLICIT SET OF CertificateChoices. */
class CertificateSet extends Asn1Set {
  public CertificateSet() {
    tag = 0xA0;
  }

  @Override
  protected Asn1Object createElement() {
    return new CertificateChoice();
  }
}
