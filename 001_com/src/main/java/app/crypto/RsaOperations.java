package app.crypto;

import java.math.BigInteger;
import java.security.SecureRandom;

/** RSA with PKCS#1 v1.5 padding over the key numbers (modulus and exponent, unsigned big-endian). */
class RsaOperations {
  private static final SecureRandom RANDOM = new SecureRandom();

  private static byte[] modPow(byte[] m, byte[] n, byte[] e) {
    BigInteger mod = new BigInteger(1, n);
    BigInteger r = new BigInteger(1, m).modPow(new BigInteger(1, e), mod);
    int k = (mod.bitLength() + 7) / 8;
    byte[] b = r.toByteArray();
    byte[] out = new byte[k];
    int skip = Math.max(0, b.length - k);
    System.arraycopy(b, skip, out, k - (b.length - skip), b.length - skip);
    return out;
  }

  private static byte[] pad(byte[] data, byte[] modulus, int type) {
    int k = (new BigInteger(1, modulus).bitLength() + 7) / 8;
    if (data.length > k - 11) throw new CodedException(220, "Data too long for the RSA key.");
    byte[] em = new byte[k];
    em[1] = (byte) type;
    for (int i = 2; i < k - data.length - 1; i++) {
      if (type == 1) em[i] = (byte) 0xFF;
      else while (em[i] == 0) em[i] = (byte) RANDOM.nextInt(256);
    }
    System.arraycopy(data, 0, em, k - data.length, data.length);
    return em;
  }

  private static byte[] unpad(byte[] em, int type) {
    if (em[0] != 0 || em[1] != type) throw new CodedException(220, "Bad RSA padding.");
    int i = 2;
    while (i < em.length && em[i] != 0) i++;
    if (i >= em.length || i < 10) throw new CodedException(220, "Bad RSA padding.");
    return ByteUtil.subArray(em, i + 1, em.length - i - 1);
  }

  /** Signs the encoded DigestInfo with the private key (block type 1). */
  static byte[] sign(byte[] digestInfo, byte[] modulus, byte[] privateExponent, boolean pad) {
    return modPow(pad ? pad(digestInfo, modulus, 1) : digestInfo, modulus, privateExponent);
  }

  /** Recovers the encrypted key with the private key (block type 2). */
  static byte[] decrypt(byte[] encrypted, byte[] modulus, byte[] privateExponent) {
    return unpad(modPow(encrypted, modulus, privateExponent), 2);
  }

  /** Recovers the signed DigestInfo with the public key (block type 1). */
  static byte[] publicDecrypt(byte[] signature, byte[] modulus, byte[] publicExponent) {
    return unpad(modPow(signature, modulus, publicExponent), 1);
  }

  /** Encrypts a content key for a recipient's public key (block type 2). */
  static byte[] publicEncrypt(byte[] key, byte[] modulus, byte[] publicExponent) {
    return modPow(pad(key, modulus, 2), modulus, publicExponent);
  }
}
