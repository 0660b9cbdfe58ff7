/*
 * Transforms each 8-byte block with ArcFourUtil.crypt, using a key schedule built from the key and
 * a two-word state that carries over between blocks.
 */
package app.crypto;

class DesCipher extends BlockCipherMode {
  private int[] keySchedule;
  private int[] state;

  DesCipher(byte[] key, byte[] ivBuffer, int mode, int padding) {
    super(ivBuffer, 8, 8, mode, padding);
    keySchedule = ArcFourUtil.initState(key);
    state = new int[2];
    state[0] = state[1] = 0;
    this.keyed = true;
    this.encrypting = true;
    this.padded = true;
  }
  
  @Override
  protected void process() {
    ArcFourUtil.crypt(block, keySchedule, state);
  }
  
}
