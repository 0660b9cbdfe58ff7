package app.crypto;

/** The last stage of a processing output stream. */
interface OutputTerminator {
  void flush();

  void close();
}
