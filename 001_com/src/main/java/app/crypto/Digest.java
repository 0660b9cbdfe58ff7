package app.crypto;

/**
 * This class is used to create message digests.
 *
 * <p>A message digest can be calculated at once with <code>digest()</code>, or incrementally
 * by calling <code>reset()</code>, then <code>update()</code> as many times as necessary,
 * and then <code>finish()</code>.
 */
public class Digest {

  /**
   * Engine chosen by the constructor; the static digest method does not use it.
   */
  Digest2 engine = null;

  /**
   * Computes the digest of the provided data.
   *
   * @param   algorithm  the algorithm reference (SHA-1, MD5, etc.)
   * @param   source     the data to generate a digest for
   *
   * @return the message digest of the given data, or null if no algorithm is specified
   *
   * @throws  CryptoException  if the algorithm isn't available or is not allowed in FIPS mode
   */
  public static byte[] digest (String algorithm, byte[] source) throws CryptoException {
    // Make sure the arguments are valid.
    if (algorithm != null && algorithm.length() > 0) {
      // Upper-casing lets the FIPS check reject "md5" as well as "MD5", and the engine lookup sees
      // one spelling.
      algorithm = algorithm.toUpperCase();
      // Verify that the hashing algorithm is not explicitly prohibited.
      if (Constants.fipsMode && algorithm.startsWith("MD")) {
        throw new CryptoException("Hash algorithm \"" + algorithm + "\" is not supported in FIPS compliance mode.");
      }
      // Generate the digest.
      DefaultProvider provider = new DefaultProvider();
      // Each call creates its own provider and engine, so no state is shared between calls.
      return provider.getDigestEngine(algorithm).digest(source);
    }
    // Incorrectly specified.
    return null;
  }

  /**
   * Creates a digest for the given algorithm and resets it.
   */
  public Digest (String algorithm) throws CryptoException {
    // Verify that the hashing algorithm is not explicitly prohibited.
    if (Constants.fipsMode && algorithm != null && algorithm.toUpperCase().startsWith("MD")) {
      throw new CryptoException("Hash algorithm \"" + algorithm + "\" is not supported in FIPS compliance mode.");
    }
    DefaultProvider provider = new DefaultProvider();
    engine = provider.getDigestEngine(algorithm);
    // Reset here so update can be called right after construction.
    reset();
  }

  /**
   * Resets the digest engine.
   */
  public void reset () {
    try { engine.reset(); }
    catch (CryptoException ex) {
      // The checked CryptoException is wrapped in the unchecked CodedException, so these methods
      // declare no throws clause.
      throw new CodedException(ex);
    }
  }

  /**
   * Updates the digest with the specified array of bytes.
   *
   * @param  b  the bytes to use for the update
   */
  public void update (byte[] b) {
    try { engine.digestInto(b, 0, b.length, b, 0); }
    catch (CryptoException ex) {
      throw new CodedException(ex);
    }
  }

  /**
   * Updates the digest using the specified array of bytes, starting at the specified offset.
   *
   * @param  b       the array of bytes
   * @param  offset  the offset to start from in the array of bytes
   * @param  len     the number of bytes to use, starting at the offset
   */
  public void update (byte[] b, int offset, int len) {
    try { engine.update(b, offset, len); }
    catch (CryptoException ex) {
      throw new CodedException(ex);
    }
  }

  /**
   * Completes the digest calculation.
   *
   * @return  the digest value
   */
  public byte[] finish () {
    try {
      byte[] buf = new byte[0];
      engine.digestCopy(buf, 0, 0);
      return engine.getBuffer();
    }
    catch (CryptoException ex) {
      throw new CodedException(ex);
    }
  }

}
