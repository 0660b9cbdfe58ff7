package app.crypto;

import java.io.IOException;
import java.io.InputStream;

/**
 * The content to wrap: its MIME header, then the source. With a digest code (1 SHA-1, 2 MD5,
 * 3 SHA-224, 4 SHA-256, 5 SHA-384, 6 SHA-512) it digests what it gives out; getContent and
 * getDigest return that digest at the end.
 */
class ContentSource extends InputStream {
  private static final String[] DIGESTS = {null, "sha1", "md5", "sha-224", "sha-256", "sha-384", "sha-512"};
  private InputStream source;
  private byte[] header;
  private int headerPos = 0;
  private Digest digest = null;
  private byte[] result = null;

  ContentSource(InputStream source, String header, int hashCode) {
    this.source = source;
    this.header = ByteUtil.toBytes(header == null ? "" : header);
    try {
      if (hashCode > 0 && hashCode < DIGESTS.length) digest = new Digest(DIGESTS[hashCode]);
    } catch (CryptoException e) {
      throw new CodedException(194, "Unrecognized hash algorithm.");
    }
  }

  @Override
  public int read() throws IOException {
    byte[] b = new byte[1];
    return (read(b, 0, 1) < 0) ? -1 : b[0] & 0xFF;
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    int n;
    if (headerPos < header.length) {
      n = Math.min(len, header.length - headerPos);
      System.arraycopy(header, headerPos, b, off, n);
      headerPos += n;
    } else {
      n = source.read(b, off, len);
    }
    if (n > 0 && digest != null) digest.update(b, off, n);
    return n;
  }

  @Override
  public int available() throws IOException {
    return header.length - headerPos + source.available();
  }

  @Override
  public void close() throws IOException {
    source.close();
  }

  /** The digest of all that was read. */
  public byte[] getDigest() {
    if (result == null && digest != null) result = digest.finish();
    return result;
  }

  public byte[] getContent() {
    return getDigest();
  }
}
