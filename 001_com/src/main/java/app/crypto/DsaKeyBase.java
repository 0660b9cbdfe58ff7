package app.crypto;

import java.math.BigInteger;
import java.security.spec.DSAPrivateKeySpec;

/** Base of DSA keys: the domain parameters p, q, g and the private value. */
abstract class DsaKeyBase extends BaseKeyPair {
  protected BigInteger p = null;
  protected BigInteger q = null;
  protected BigInteger g = null;
  protected BigInteger key = null;
  protected String password = "";

  /** Keeps the password and builds the private key from the decoded numbers. */
  protected void setPassword(String password) {
    this.password = password;
    try {
      privateKey = getKeyFactory("DSA", null).generatePrivate(new DSAPrivateKeySpec(key, p, q, g));
    } catch (Exception e) {
      throw new CodedException(280, "Could not validate DSA key data.");
    }
  }
}
