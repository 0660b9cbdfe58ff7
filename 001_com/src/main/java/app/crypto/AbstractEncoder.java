/*
 * Cipher base holding two key-size parameter tables and a padding value that defaults to 1.
 */
package app.crypto;

/**
 * <p>Abstract encoder</p>
 */
public abstract class AbstractEncoder extends SymmetricCipher
{
  protected CipherParams[] keySizes;
  protected CipherParams[] effectiveKeySizes;
  protected int padding = 1;
}
