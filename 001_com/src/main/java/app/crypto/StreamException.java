package app.crypto;

/** A failure of the stream that feeds the verifier; passed on unchanged. */
class StreamException extends RuntimeException {
  StreamException(String message) {
    super(message);
  }
}
