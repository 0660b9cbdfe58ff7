package app.crypto;

/** The 3DES engine set to decrypt. */
class DecryptingCipher extends LongKeyCipher {
  DecryptingCipher(byte[] key, byte[] iv, int mode, int padding) {
    super(key, iv, (mode == 3 || mode == 4) ? mode : (mode == 2 ? 3 : 4), padding);
  }
}
