/*
 * Expands the key once into 52 subkeys when constructed, then applies them through IdeaEngine to
 * each block the base class passes to processBlock.
 */
package app.crypto;

class IdeaCipher extends BlockCipherBase
{
  private short[] subkeys;

  IdeaCipher(byte[] key, byte[] iv, int mode, int padding)
  {
    super(iv, 8, 8, mode, padding);
    subkeys = new short[52];
    IdeaEngine.expandKey(key, subkeys);
    keyInitialized = true;
    ivInitialized = true;
  }

  @Override
  protected void processBlock()
  {
    IdeaEngine.cryptBlock(block, subkeys);
  }
}
