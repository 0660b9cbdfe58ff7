package app.crypto;

import org.spongycastle.crypto.PBEParametersGenerator;
import org.spongycastle.crypto.digests.MD5Digest;
import org.spongycastle.crypto.digests.SHA1Digest;
import org.spongycastle.crypto.generators.PKCS12ParametersGenerator;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;

/** The PKCS#12 key derivation (key ID 1, IV ID 2) from a password, salt and iteration count. */
class PbeKeyGenerator {
  private byte[] salt = new byte[0];
  private String digest = "SHA1";
  private String password = "";

  void setSalt(byte[] salt) {
    this.salt = salt;
  }

  void setDigest(String digest) {
    this.digest = digest;
  }

  void setPassword(String password) {
    this.password = (password == null) ? "" : password;
  }

  private PKCS12ParametersGenerator generator(int iterations) {
    PKCS12ParametersGenerator g = new PKCS12ParametersGenerator(digest.equalsIgnoreCase("MD5") ? new MD5Digest() : new SHA1Digest());
    g.init(PBEParametersGenerator.PKCS12PasswordToBytes(password.toCharArray()), salt, iterations);
    return g;
  }

  byte[] deriveKey(int iterations, int length) {
    return ((KeyParameter) generator(iterations).generateDerivedParameters(length * 8)).getKey();
  }

  byte[] deriveIv(int iterations, int length) {
    return ((ParametersWithIV) generator(iterations).generateDerivedParameters(8, length * 8)).getIV();
  }
}
