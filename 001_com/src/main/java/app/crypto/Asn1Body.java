package app.crypto;

/**
 * EncryptedContentInfo: contentType, contentEncryptionAlgorithm (also algorithm and version),
 * encryptedContent [0] IMPLICIT OPTIONAL (also encryptedData).
 */
class Asn1Body extends Asn1Object {
  ObjectIdentifier contentType = new ObjectIdentifier();
  DataWrapper contentEncryptionAlgorithm = new DataWrapper();
  DataWrapper algorithm = contentEncryptionAlgorithm;
  DataWrapper version = contentEncryptionAlgorithm;
  DataContent encryptedContent;
  DataContent encryptedData;

  public Asn1Body() {
    this(null);
  }

  public Asn1Body(DataSink sink) {
    tag = 0x30;
    encryptedContent = encryptedData = new DataContent(sink);
    encryptedContent.tag = 0x80;
    encryptedContent.optional = true;
  }

  @Override
  protected int decodeContents(byte[] b, int off) {
    return decodeChildren(b, off, new Asn1Object[] {contentType, contentEncryptionAlgorithm, encryptedContent});
  }

  @Override
  public void encode(Asn1Writer w) {
    encodeChildren(w, new Asn1Object[] {contentType, contentEncryptionAlgorithm, encryptedContent});
  }
}
