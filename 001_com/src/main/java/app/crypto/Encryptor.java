package app.crypto;

/** The stage that takes the bytes written to a processing output stream. */
interface Encryptor {
  void encrypt(byte[] b, int off, int len);

  void finish();

  void flush();
}
