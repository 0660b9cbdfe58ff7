package app.crypto;

/** A failure inside a cipher or digest engine. */
class CryptoException extends Exception {
  CryptoException(String message) {
    super(message);
  }
}
