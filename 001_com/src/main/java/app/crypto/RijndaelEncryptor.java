package app.crypto;

import org.spongycastle.crypto.BlockCipher;
import org.spongycastle.crypto.engines.AESEngine;
import org.spongycastle.crypto.params.KeyParameter;

/** AES engine (it decrypts in modes 3 and 4); the rounds are the served AES engine. */
class RijndaelEncryptor extends BlockCipherBase {
  private BlockCipher aes = new AESEngine();

  RijndaelEncryptor(byte[] key, byte[] iv, int mode, int padding) {
    super(iv, 16, 16, mode, padding);
    aes.init(!(this.mode == 3 || this.mode == 4), new KeyParameter(key));
  }

  @Override
  protected void processBlock() {
    aes.processBlock(block, 0, block, 0);
  }
}
