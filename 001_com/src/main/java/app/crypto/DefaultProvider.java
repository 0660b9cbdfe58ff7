package app.crypto;

/** Digest engines by name: SHA1, MD5, SHA-224/256/384/512, in either case. */
class DefaultProvider extends CryptoProvider {
  @Override
  public Digest2 getDigestEngine(String alg) throws CryptoException {
    String a = alg.toUpperCase();
    if (a.equals("SHA1") || a.equals("SHA-1")) return new Sha1Digest();
    if (a.equals("MD5")) return new Md5Digest();
    if (a.equals("SHA-224") || a.equals("SHA224")) return new Sha224Digest();
    if (a.equals("SHA-256") || a.equals("SHA256")) return new Sha2Base();
    if (a.equals("SHA-384") || a.equals("SHA384")) return new JcaDigest("SHA-384");
    if (a.equals("SHA-512") || a.equals("SHA512")) return new JcaDigest("SHA-512");
    throw new CryptoException("Hash algorithm " + alg + " is not supported.");
  }

  @Override
  public SymmetricCipher getMacEngine(String alg) throws CryptoException {
    throw new CryptoException("MAC algorithm " + alg + " is not supported.");
  }
}
