package app.crypto;

/** MD5. */
class Md5Digest extends JcaDigest {
  Md5Digest() {
    super("MD5");
  }
}
