package app.crypto;

/** EncryptedPrivateKeyInfo: SEQUENCE { algorithm, encryptedData }. */
class EncryptedKeyInfo extends Asn1Object {
  DataWrapper algorithm = new DataWrapper();
  OctetStringNode encryptedData = new OctetStringNode();

  public EncryptedKeyInfo() {
    tag = 0x30;
  }

  @Override
  protected int decodeContents(byte[] b, int off) {
    return decodeChildren(b, off, new Asn1Object[] {algorithm, encryptedData});
  }
}
