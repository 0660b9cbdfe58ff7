package app.crypto;

/** A digest of the input (algorithm 0 MD5, 1 SHA-1), as raw bytes, base64 (1) or hex (2). */
class DigestSigner {
  private byte[] input = new byte[0];
  private int algorithm = 1;
  private int encoding = 0;

  DigestSigner(Object listener, Object owner) {
  }

  void setInput(byte[] input) {
    this.input = input;
  }

  void setAlgorithm(int algorithm) {
    this.algorithm = algorithm;
  }

  void setEncoding(int encoding) {
    this.encoding = encoding;
  }

  byte[] getResult() {
    try {
      byte[] d = Digest.digest(algorithm == 0 ? "MD5" : "SHA1", input);
      if (encoding == 1) return ByteUtil.base64Encode(d, 0, d.length, false);
      if (encoding == 2) return ByteUtil.toBytes(ByteUtil.toHexString(d, 0, d.length).toLowerCase());
      return d;
    } catch (CryptoException e) {
      throw new CodedException(220, e.getMessage());
    }
  }
}
