package app.crypto;

/**
 * EnvelopedData: version, originatorInfo [0] OPTIONAL, recipientInfos (also named content),
 * encryptedContentInfo, unprotectedAttrs [1] OPTIONAL. The encrypted octets go to the sink.
 */
class EnvelopedContent extends Asn1Object {
  Asn1Integer version = new Asn1Integer();
  Asn1Object originatorInfo = new Asn1Object();
  RdnSequenceSet recipientInfos = new RdnSequenceSet();
  RdnSequenceSet content = recipientInfos;
  Asn1Body encryptedContentInfo;
  Asn1Object unprotectedAttrs = new Asn1Object();

  public EnvelopedContent() {
    this(null);
  }

  public EnvelopedContent(DataSink sink) {
    tag = 0x30;
    encryptedContentInfo = new Asn1Body(sink);
    originatorInfo.tag = 0xA0;
    originatorInfo.optional = true;
    unprotectedAttrs.tag = 0xA1;
    unprotectedAttrs.optional = true;
  }

  private Asn1Object[] kids() {
    return new Asn1Object[] {version, originatorInfo, recipientInfos, encryptedContentInfo, unprotectedAttrs};
  }

  @Override
  protected int decodeContents(byte[] b, int off) {
    return decodeChildren(b, off, kids());
  }

  @Override
  public void encode(Asn1Writer w) {
    originatorInfo.present = unprotectedAttrs.present = false;
    encodeChildren(w, kids());
  }
}
