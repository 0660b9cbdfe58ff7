/*
 * Interface for checksums: callers pass byte ranges to update, then read the result as a long from
 * getValue.
 */
package app.crypto;

interface Checksum {

  void update (byte[] data, int offset, int length);

  long getValue();

}
