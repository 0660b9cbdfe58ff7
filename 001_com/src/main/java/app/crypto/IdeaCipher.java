package app.crypto;

class IdeaCipher extends BlockCipherBase
{
  private short[] subkeys;

  IdeaCipher(byte[] keyc, byte[] iv, int ipadding, int paddingMode)
  {
    super(iv, 8, 8, ipadding, paddingMode);
    subkeys = new short[52];
    IdeaEngine.expandKey(keyc, subkeys);
    keyInitialized = true;
    ivInitialized = true;
  }

  @Override
  protected void processBlock()
  {
    IdeaEngine.cryptBlock(block, subkeys);
  }
}
