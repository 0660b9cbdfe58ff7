package app.crypto;

/** Receives the content octets of a message while it is decoded. */
interface DataSink {
  void write(byte[] data, int offset, int length);
}
