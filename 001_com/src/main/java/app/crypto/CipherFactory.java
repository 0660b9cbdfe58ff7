package app.crypto;

/** Cipher factories and digest engines by name. */
class CipherFactory {
  static SymmetricCipher getInstance(String name) throws CryptoException {
    String n = name.toLowerCase();
    if (n.equals("3des") || n.equals("des")) return new CipherFactory2();
    if (n.equals("rc2")) return new Rc2Cipher();
    if (n.equals("aes")) return new RijndaelCipherSpec();
    if (n.equals("rc4")) {
      // RC4 is a stream cipher: no padding.
      SymmetricCipher sc = new RC2CipherFactory();
      setPadding(sc, 0);
      return sc;
    }
    throw new CryptoException("Cipher " + name + " is not supported.");
  }

  static SymmetricCipher create(String name) throws CryptoException {
    return getInstance(name);
  }

  /** Mode 2 makes the engines decrypt (CBC). */
  static void setMode(SymmetricCipher sc, int mode) {
    sc.setMode(mode == 2 ? 4 : 1);
  }

  static void setCipherMode(SymmetricCipher sc, int mode) {
    setMode(sc, mode);
  }

  /** 1 is PKCS#5 padding, 0 none. */
  static void setPadding(SymmetricCipher sc, int padding) {
    sc.setFeedbackSize(padding);
    if (sc instanceof AbstractEncoder) ((AbstractEncoder) sc).padding = padding;
    if (sc instanceof CipherBase) ((CipherBase) sc).filler = padding;
  }

  /** The effective key size of RC2; the engines take it from the key length. */
  static void setKeySize(SymmetricCipher sc, int bits) {
    sc.keySize = bits;
  }

  static Digest2 createDigest(String name) throws CryptoException {
    return new DefaultProvider().getDigestEngine(name);
  }

  static byte[] digestBytes(Digest2 d) {
    return d.getBuffer();
  }
}
