package app.crypto;

/** Makes a string of the bytes of a section. */
interface StringFactory {
  String fromBytes(byte[] b);
}
