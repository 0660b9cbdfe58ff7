package app.crypto;

/**
 * A cipher or digest engine. digestInto and process take the data and write what is ready;
 * digestCopy and finish take the last data and end the operation.
 */
interface CipherEngine {
  int getBlockSize();

  int getDigestLength();

  int digestInto(byte[] in, int offset, int length, byte[] out, int outOffset) throws CryptoException;

  byte[] digestCopy(byte[] in, int offset, int length) throws CryptoException;

  default int process(byte[] in, int offset, int length, byte[] out, int outOffset) throws CryptoException {
    return digestInto(in, offset, length, out, outOffset);
  }

  default byte[] finish(byte[] in, int offset, int length) throws CryptoException {
    return digestCopy(in, offset, length);
  }

  /** The whole operation over the data. */
  default byte[] process(byte[] in, int offset, int length) throws CryptoException {
    return digestCopy(in, offset, length);
  }
}
