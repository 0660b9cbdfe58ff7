package app.crypto;

/**
 * SignedData: version, digestAlgorithms, contentInfo (encapsulated content), certificates [0]
 * OPTIONAL, crls [1] OPTIONAL, signerInfos.
 */
class SignedData extends Asn1Object {
  Asn1Integer version = new Asn1Integer();
  DigestAlgorithmSet digestAlgorithms = new DigestAlgorithmSet();
  TaggedContent contentInfo;
  CertificateSet certificates = new CertificateSet();
  Asn1Object crls = new Asn1Object();
  SignerInfoSet signerInfos = new SignerInfoSet();

  public SignedData() {
    this(null);
  }

  public SignedData(DataSink sink) {
    tag = 0x30;
    contentInfo = new TaggedContent(sink);
    crls.tag = 0xA1;
    crls.optional = true;
    crls.present = false;
  }

  private Asn1Object[] kids() {
    certificates.optional = true;
    return new Asn1Object[] {version, digestAlgorithms, contentInfo, certificates, crls, signerInfos};
  }

  @Override
  protected int decodeContents(byte[] b, int off) {
    return decodeChildren(b, off, kids());
  }

  @Override
  public void encode(Asn1Writer w) {
    encodeChildren(w, kids());
  }
}
