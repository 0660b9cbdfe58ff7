package app.crypto;

/** SubjectPublicKeyInfo; key holds the RSA public key read from the bit string. */
class SubjectPublicKeyInfo extends Asn1Object {
  DataWrapper algorithm = new DataWrapper();
  AsnBitString publicKey = new AsnBitString();
  Asn1Object key = null;

  public SubjectPublicKeyInfo() {
    tag = 0x30;
  }

  @Override
  protected int decodeContents(byte[] b, int off) {
    return decodeChildren(b, off, new Asn1Object[] {algorithm, publicKey});
  }

  @Override
  protected void finishContent() {
    if (algorithm.algorithm.oid.equals("1.2.840.113549.1.1.1")) {
      key = new RsaPublicKeyInfo();
      key.decode(ByteUtil.subArray(publicKey.data, 1, publicKey.data.length - 1));
    }
  }
}
