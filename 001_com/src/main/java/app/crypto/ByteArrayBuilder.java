package app.crypto;

/** A growable byte buffer. */
class ByteArrayBuilder {
  private byte[] buf = new byte[256];
  private int size = 0;

  private void ensure(int n) {
    if (size + n > buf.length) {
      byte[] b = new byte[Math.max(buf.length * 2, size + n)];
      System.arraycopy(buf, 0, b, 0, size);
      buf = b;
    }
  }

  public void append(byte[] b) {
    append(b, 0, b.length);
  }

  public void append(byte[] b, int off, int len) {
    ensure(len);
    System.arraycopy(b, off, buf, size, len);
    size += len;
  }

  public void append(int b) {
    ensure(1);
    buf[size++] = (byte) b;
  }

  public void appendRange(byte[] b, int from, int to) {
    append(b, from, to - from);
  }

  public void appendBytes(byte[] b) {
    append(b);
  }

  public void appendString(String s) {
    append(ByteUtil.toBytes(s));
  }

  public void write(byte[] b, int off, int len) {
    append(b, off, len);
  }

  public void writeByte(byte b) {
    append(b);
  }

  public int indexOf(byte[] pattern) {
    return indexOf(buf, pattern, 0, size);
  }

  public static int indexOf(byte[] b, byte[] pattern, int from, int to) {
    for (int i = from; i <= to - pattern.length; i++) {
      int j = 0;
      while (j < pattern.length && b[i + j] == pattern[j]) j++;
      if (j == pattern.length) return i;
    }
    return -1;
  }

  public byte[] slice(int from, int to) {
    return ByteUtil.subArray(buf, from, to - from);
  }

  public void removeRange(int from, int to) {
    System.arraycopy(buf, to, buf, from, size - to);
    size -= to - from;
  }

  public void replace(byte[] what, byte[] with) {
    ByteArrayBuilder r = new ByteArrayBuilder();
    int i = 0;
    int at;
    while ((at = indexOf(buf, what, i, size)) >= 0) {
      r.append(buf, i, at - i);
      r.append(with);
      i = at + what.length;
    }
    r.append(buf, i, size - i);
    buf = r.buf;
    size = r.size;
  }

  public int size() {
    return size;
  }

  public void reset() {
    size = 0;
  }

  public byte[] getBuffer() {
    return buf;
  }

  public byte[] toByteArray() {
    return ByteUtil.subArray(buf, 0, size);
  }
}
