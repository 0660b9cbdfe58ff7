package app.crypto;

/** Tells base64 text from binary data by its first bytes. */
class BinaryDetector {
  static boolean isBase64(byte[] b, int off, int len) {
    int end = Math.min(off + len, off + 1024);
    if (end <= off) return false;
    for (int i = off; i < end; i++) {
      int c = b[i] & 0xFF;
      boolean ok = (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
          || c == '+' || c == '/' || c == '=' || c == '\r' || c == '\n' || c == ' ' || c == '\t';
      if (!ok) return false;
    }
    return true;
  }

  static boolean isEncoded(byte[] b, int off, int len) {
    return isBase64(b, off, len);
  }
}
