/*
 * Runs an 8-byte block cipher over BlockCipherBase. The constructor fills the key tables once with
 * BlowfishKeySetup.initKey, and every block then reads them.
 */
package app.crypto;

class BlowfishCipher extends BlockCipherBase {
  private int[] pBox = new int[18];
  private int[] sBox0 = new int[256];
  private int[] sBox1 = new int[256];
  private int[] sBox2 = new int[256];
  private int[] sBox3 = new int[256];

  BlowfishCipher(byte[] key, byte[] ivBuffer, int mode, int padding) {
    super(ivBuffer, 8, 8, mode, padding);
	BlowfishKeySetup.initKey(key, pBox, sBox0, sBox1, sBox2, sBox3);
    encrypting = true;
    padded = true;
  }

  @Override
  protected void processBlock() {
    // Modes 3 and 4 take the decrypt path; every other mode value encrypts the current block in
    // place.
    if (mode != 4 && mode != 3) {
		BlowfishKeySetup.encryptBlocks(block, pBox, sBox0, sBox1, sBox2, sBox3);
    } else {
		BlowfishKeySetup.decryptBlocks(block, pBox, sBox0, sBox1, sBox2, sBox3);
    }
  }

}
