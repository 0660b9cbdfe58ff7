package app.crypto;

/**
 * DER writer, and a reader over an encoding. Writing appends values and wraps what was written
 * so far in a tag; reading walks the values of a buffer one by one.
 */
class Asn1Writer {
  /** Marks the place of the streamed content in an encodeBlock run. */
  static final byte[] MARK = ByteUtil.toBytes("\u0000\u00ffASN1-BLOCK-MARK\u00ff\u0000");

  private ByteArrayBuilder out = new ByteArrayBuilder();
  /** Set during encodeBlock: values around the mark get indefinite lengths. */
  static final ThreadLocal<Boolean> BLOCK = new ThreadLocal<Boolean>();

  private byte[] in = null;
  private int pos = 0;
  private int tag = 0;
  private int length = 0;
  int headerLength = 0;

  public Asn1Writer() {
  }

  public Asn1Writer(byte[] encoding) {
    in = encoding;
  }

  static byte[] header(int tag, int len) {
    if (len < 0) return new byte[] {(byte) (tag | 0x20), (byte) 0x80};
    if (len < 0x80) return new byte[] {(byte) tag, (byte) len};
    int n = (len > 0xFFFFFF) ? 4 : (len > 0xFFFF) ? 3 : (len > 0xFF) ? 2 : 1;
    byte[] h = new byte[2 + n];
    h[0] = (byte) tag;
    h[1] = (byte) (0x80 | n);
    for (int i = 0; i < n; i++) h[2 + i] = (byte) (len >>> (8 * (n - 1 - i)));
    return h;
  }

  /** Wraps everything written so far in one value of the given tag. */
  public void writeTag(int tag) {
    byte[] c = out.toByteArray();
    out.reset();
    if (Boolean.TRUE.equals(BLOCK.get()) && ByteArrayBuilder.indexOf(c, MARK, 0, c.length) >= 0) {
      out.append(header(tag, -1));
      out.append(c);
      out.append(new byte[2]);
    } else {
      out.append(header(tag, c.length));
      out.append(c);
    }
  }

  public void wrap(int tag) {
    writeTag(tag);
  }

  public void write(byte[] b) {
    out.append(b);
  }

  public void writeBytes(byte[] b) {
    out.append(b);
  }

  public void writeValue(byte[] content, int tag) {
    out.append(header(tag, content.length));
    out.append(content);
  }

  public void write(byte[] content, int tag) {
    writeValue(content == null ? Constants.EMPTY : content, tag);
  }

  public void writePrimitive(byte[] content, int tag) {
    write(content, tag);
  }

  /** An INTEGER value in its shortest two's complement form. */
  public void writePrimitive(int value, int tag) {
    writeValue(java.math.BigInteger.valueOf(value).toByteArray(), tag);
  }

  /** The place of the streamed content: an empty constructed OCTET STRING of indefinite length. */
  void writeMark() {
    out.append(new byte[] {0x24, (byte) 0x80});
    out.append(MARK);
    out.append(new byte[2]);
  }

  public byte[] toByteArray() {
    return out.toByteArray();
  }

  public byte[] toBytes() {
    return out.toByteArray();
  }

  /*----- Reading ----------------------------------------------------------------------------*/

  /** Reads the header at the cursor without moving it. */
  public void readHeader() {
    int[] h = Asn1Object.readHeader(in, pos);
    if (h == null || h[2] < 0) throw new CodedException(447, "No more data.");
    tag = h[0];
    headerLength = h[1];
    length = h[2];
  }

  public int readTag() {
    return tag;
  }

  public int readLength() {
    return length;
  }

  public int getTag() {
    return tag;
  }

  public int lastTag() {
    return tag;
  }

  /** Steps into the value at the cursor. */
  public void enter() {
    readHeader();
    pos += headerLength;
  }

  public void enterSequence() {
    enter();
  }

  public void readSequence() {
    enter();
  }

  public void enterNested() {
    enter();
  }

  public void skipHeader() {
    enter();
  }

  /** Steps over the value at the cursor. */
  public void skip() {
    readHeader();
    pos += headerLength + length;
  }

  /** Returns the content of the value at the cursor and steps over it. */
  public byte[] readContent() {
    readHeader();
    if (pos + headerLength + length > in.length) throw new CodedException(447, "No more data.");
    byte[] c = ByteUtil.subArray(in, pos + headerLength, length);
    pos += headerLength + length;
    return c;
  }

  public byte[] readBytes() {
    return readContent();
  }
}
