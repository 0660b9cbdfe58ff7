package app.crypto;

/** SHA-1. */
class Sha1Digest extends JcaDigest {
  Sha1Digest() {
    super("SHA-1");
  }
}
