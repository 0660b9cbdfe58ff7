package app.crypto;

/** The AES engine set to decrypt. */
class RijndaelDecryptor extends RijndaelEncryptor {
  RijndaelDecryptor(byte[] key, byte[] iv, int mode, int padding) {
    super(key, iv, (mode == 3 || mode == 4) ? mode : (mode == 2 ? 3 : 4), padding);
  }
}
