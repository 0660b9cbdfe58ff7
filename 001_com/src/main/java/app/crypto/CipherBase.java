package app.crypto;

/** A symmetric cipher under the names the 3DES factory uses. */
public abstract class CipherBase extends SymmetricCipher {
  protected int blockKeyBits;
  protected int filler = 1;
}
