package app.crypto;

/** The block cipher engine base under the name some engines use. */
abstract class BlockCipherMode extends BlockCipherBase {
  BlockCipherMode(byte[] iv, int blockSize, int ivSize, int mode, int padding) {
    super(iv, blockSize, ivSize, mode, padding);
  }
}
