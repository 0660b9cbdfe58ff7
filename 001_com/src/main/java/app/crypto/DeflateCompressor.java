package app.crypto;

import java.util.zip.Deflater;

/** zlib compression (RFC 1950) in pieces, for CMS compressed data. */
class DeflateCompressor {
  private Deflater deflater = new Deflater();

  private byte[] drain(int flush) {
    ByteArrayBuilder out = new ByteArrayBuilder();
    byte[] buf = new byte[8192];
    int n;
    while ((n = deflater.deflate(buf, 0, buf.length, flush)) > 0) out.append(buf, 0, n);
    return out.toByteArray();
  }

  byte[] compress(byte[] b, int off, int len) {
    deflater.setInput(b, off, len);
    return drain(Deflater.NO_FLUSH);
  }

  byte[] compressBlock(byte[] b) {
    return compress(b, 0, b.length);
  }

  byte[] finish() {
    deflater.finish();
    ByteArrayBuilder out = new ByteArrayBuilder();
    byte[] buf = new byte[8192];
    while (!deflater.finished()) out.append(buf, 0, deflater.deflate(buf));
    deflater.end();
    return out.toByteArray();
  }
}
