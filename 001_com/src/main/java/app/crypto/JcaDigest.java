package app.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A digest engine over the JDK's message digest of the given name. */
class JcaDigest extends Digest2 {
  protected MessageDigest md;

  JcaDigest(String algorithm) {
    select(algorithm);
  }

  protected void select(String algorithm) {
    try {
      md = MessageDigest.getInstance(algorithm);
    } catch (NoSuchAlgorithmException e) {
      throw new CodedException(e);
    }
  }

  @Override
  public int getBlockSize() {
    return 64;
  }

  @Override
  public int getDigestLength() {
    return md.getDigestLength();
  }

  @Override
  public void reset() {
    md.reset();
  }

  @Override
  protected void update(byte[] input, int offset, int length) {
    md.update(input, offset, length);
  }

  @Override
  protected byte[] finish() {
    return md.digest();
  }
}
