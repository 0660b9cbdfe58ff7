package app.crypto;

import java.math.BigInteger;

/**
 * Key decoded from an encoded byte array; the key is built with the
 * given password once its parameters are read.
 */
class PbeKeyDecoder extends RsaKeyBase {

  /**
   * Constructs a new decoder for the specified password-encoded key.
   *
   * @param  key       the byte array containing the encoded key
   * @param  password  the password for encoded keys
   */
  public PbeKeyDecoder (byte[] key, String password) {
    try {
      // Decode the key parameters into conventional BigIntegers.
      DerReader reader = new DerReader(key);
      // The six integers are read in this fixed order: public exponent, private exponent, modulus,
      // coefficient, then both primes.
      reader.readSequence();
      // Signum 1 reads each byte array as an unsigned magnitude, so a leading high bit never gives
      // a negative value.
      publicExponent = new BigInteger(1, reader.readBytes());
      privateExponent = new BigInteger(1, reader.readBytes());
      modulus = new BigInteger(1, reader.readBytes());
      crtCoefficient = new BigInteger(1, reader.readBytes());
      primeP = new BigInteger(1, reader.readBytes());
      primeQ = new BigInteger(1, reader.readBytes());
    }
    catch (Exception ex) {
      // Every decoding failure, whatever its cause, is reported as code 280 with this same
      // message.
      throw new CodedException(280, "Error decoding key: password was incorrect.");
    }
    // Build the KeyPair instance for it.
    buildKeyPair(password);
  }

}
