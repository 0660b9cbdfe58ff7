/*
 * Runs an 8-byte block cipher with three 32-word key schedules loaded from 8-byte key segments,
 * taking the decrypt path for modes 3 and 4.
 */
package app.crypto;

class LongKeyCipher extends BlockCipherBase {
  private int[] keyWords1 = new int[32];
  private int[] keyWords2 = new int[32];
  private int[] keyWords3 = new int[32];

  LongKeyCipher(byte[] key, byte[] ivBuffer, int mode, int padding) {
    super(ivBuffer, 8, 8, mode, padding);
    KeyScheduleLoader.loadWords(key, 0, keyWords1);
    KeyScheduleLoader.loadWords(key, 8, keyWords2);
    // A 24-byte key gives three separate schedules; any other length reuses the first schedule as
    // the third, so offset 16 is never read.
    if (key.length == 24) {
      keyWords3 = new int[32];
      KeyScheduleLoader.loadWords(key, 16, keyWords3);
    } else {
      keyWords3 = keyWords1;
    }
    this.encrypting = true;
    this.padded = true;
  }

  @Override
  protected void processBlock() {
    if (mode != 4 && mode != 3) {
      LongKeyRounds.encryptBlocks(block, keyWords1, keyWords2, keyWords3);
    } else {
      LongKeyRounds.decryptBlocks(block, keyWords1, keyWords2, keyWords3);
    }
  }
  
}
