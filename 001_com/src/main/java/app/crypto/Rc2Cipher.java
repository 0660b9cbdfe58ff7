package app.crypto;

/** RC2 in CBC mode; the key length gives the effective key size. */
public class Rc2Cipher extends AbstractEncoder {
  public Rc2Cipher() {
    keySizes = validKeyRanges = keyRanges = new CipherParams[] {new CipherParams(40, 1024, 8)};
    blockSize = 64;
    ivSize = 64;
    keySize = 128;
    mode = 1;
  }

  @Override
  public CipherEngine createEncryptor(byte[] key, byte[] iv) {
    return new KeyedBlockMode(key, iv, mode, padding);
  }

  @Override
  public CipherEngine createDecryptor(byte[] key, byte[] iv) {
    return new KeyedBlockMode(key, iv, (mode == 3 || mode == 4) ? mode : (mode == 2 ? 3 : 4), padding);
  }
}
