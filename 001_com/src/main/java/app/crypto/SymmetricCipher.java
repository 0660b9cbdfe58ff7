/*
 * Holds the settings shared by symmetric cipher factories: key, block and IV sizes, mode, feedback
 * size, key and IV. Engine construction is left to subclasses. A key size is checked against the
 * valid ranges before it is stored, and create simply delegates to createEncryptor, so the engine
 * depends on the subclass and on the mode set beforehand.
 */
package app.crypto;

/**
 * Base class for symmetric cipher factories.
 */

public abstract class SymmetricCipher
{
  protected int keySize;
  protected int blockSize;
  protected int ivSize;
  protected CipherParams[] keyRanges;
  protected CipherParams[] validKeyRanges;
  protected int mode;
  protected int feedbackSize;
  protected byte[] iv = null;
  protected byte[] key = null;

  /**
   * Sets the key size to be used in this cipher.
   */
  public void setKeySize(int iKeySize) throws CryptoException
  {
    // An invalid size throws and leaves keySize unchanged.
    if (!isValidKeySize(iKeySize))
      throw new CryptoException("Key size is not valid for this algorithm.");
    keySize = iKeySize;
  }

  /**
   * Sets the mode of operation (i.e., CBC)
   */
  public void setMode(int nMode)
  {
    mode = nMode;
  }

  /**
   * Sets the feedback size.
   */
  public void setFeedbackSize(int size)
  {
    feedbackSize = size;
  }

  /**
   * Tests the key size.
   */
  public boolean isValidKeySize(int iKeySize)
  {
    // Each range is walked from its minimum by its step until the maximum, returning true at the
    // first hit. A range of 128 to 256 with step 64 accepts 128, 192 and 256 but rejects 160.
    boolean isValidKeySize = false;
    // need to run through key sizes
    for (int i = 0; i < validKeyRanges.length; i++) {
      CipherParams range = validKeyRanges[i];
      int end = range.getMin();
      while (true) {
        if (end == iKeySize)
          return true;
        if (end == range.getMax())
          break;
        end += range.getStep();
      }
    }
    return isValidKeySize;
  }

  /**
   * Creates a cipher engine for the given key and initialization vector.
   */
  public abstract CipherEngine createEncryptor(byte[] key, byte[] iv);

  /** An engine that encrypts, or decrypts once the mode is set to decrypt. */
  public CipherEngine create(byte[] key, byte[] iv)
  {
    return createEncryptor(key, iv);
  }

  public abstract CipherEngine createDecryptor(byte[] key, byte[] iv);
}
