package app.crypto;

/**
 * SHA-2 of digestLength bits; the rounds are the JDK's. state holds the initial hash values a
 * subclass sets.
 */
class Sha2Base extends JcaDigest {
  protected int[] state = new int[8];
  protected int digestLength = 256;

  Sha2Base() {
    super("SHA-256");
  }

  @Override
  public void reset() {
    select("SHA-" + digestLength);
  }

  protected void copyStateTo(Sha2Base other) {
    other.digestLength = digestLength;
    other.state = state.clone();
    try {
      other.md = (java.security.MessageDigest) md.clone();
    } catch (CloneNotSupportedException e) {
      throw new CodedException(e);
    }
  }
}
