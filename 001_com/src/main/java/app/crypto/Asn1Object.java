package app.crypto;

/**
 * Base of the ASN.1 nodes: an incremental BER decoder and a DER encoder. decode returns the
 * offset after the bytes it used, and can be called again with more data until complete.
 * Subclasses with children override decodeContents and call finishDecode when their last child
 * is done; the default decodeContents reads a primitive value (or the chunks of a constructed
 * string) into data, value and bytes, which stand for the same content octets.
 */
class Asn1Object {
  int tag = 0;
  boolean decoded = false;
  boolean complete = false;
  boolean present = true;
  boolean definite = true;
  boolean indefinite = false;
  boolean constructed = true;
  int threshold = Integer.MAX_VALUE;
  int headerLength = 0;
  int contentLength = 0;
  byte[] data = null;
  byte[] value = null;
  byte[] bytes = null;
  /** The encoding as read, when it came in one piece. */
  byte[] raw = null;

  private boolean headerRead = false;
  private int contentRead = 0;
  private int contentStart = 0;
  private ByteArrayBuilder chunks = null;

  public void encode(Asn1Writer w) {
    byte[] c = content();
    if (tag == 0 && c == null) {
      w.writeValue(Constants.EMPTY, 5);
    } else {
      w.writeValue(c == null ? Constants.EMPTY : c, tag);
    }
  }

  /** The content octets, whichever of the three names was set. */
  byte[] content() {
    return data != null ? data : value != null ? value : bytes;
  }

  void setContent(byte[] c) {
    data = value = bytes = c;
  }

  public byte[] getEncoded() {
    if (raw != null) return raw;
    Asn1Writer w = new Asn1Writer();
    encode(w);
    return w.toByteArray();
  }

  public byte[] toBytes() {
    return getEncoded();
  }

  public byte[] encoded() {
    return getEncoded();
  }

  public byte[] getContent() {
    return getEncoded();
  }

  /** Encodes with indefinite lengths around an empty DataContent, and marks where its octets go. */
  public EncodedBlock encodeBlock() {
    Asn1Writer w = new Asn1Writer();
    Asn1Writer.BLOCK.set(Boolean.TRUE);
    try {
      encode(w);
    } finally {
      Asn1Writer.BLOCK.remove();
    }
    return new EncodedBlock(w.toByteArray());
  }

  public boolean isPresent() {
    return present && definite;
  }

  public void setPresent(boolean p) {
    present = p;
  }

  public void setImplicit(boolean p) {
    present = p;
  }

  public void setConstructed(boolean c) {
    constructed = c;
  }

  public void setDefinite(boolean d) {
    definite = d;
  }

  public void setTag(int t) {
    tag = t;
  }

  public void finish() {
    decoded = complete = true;
  }

  /** Called when the content is complete, before the node is marked complete. */
  protected void finishContent() {
  }

  static int peek(byte[] b, int pos) {
    return (pos < b.length) ? (b[pos] & 0xFF) : -1;
  }

  static int peekTag(byte[] b, int pos) {
    return peek(b, pos);
  }

  public int decode(byte[] b) {
    return decode(b, 0);
  }

  public int consume(byte[] b, int offset) {
    return decode(b, offset);
  }

  public int feed(byte[] b) {
    return decode(b, 0);
  }

  public int parse(byte[] b) {
    return decode(b, 0);
  }

  public int decode(byte[] b, int offset) {
    if (complete) return offset;
    int start = offset;
    if (!headerRead) {
      int[] h = readHeader(b, offset);
      if (h == null) return offset;
      int t = h[0];
      if (tag != 0 && t != tag && (t | 0x20) != (tag | 0x20))
        throw new CodedException(447, "Unexpected ASN.1 tag " + t + " where " + tag + " was expected.");
      tag = (tag == 0) ? t : tag;
      headerLength = h[1];
      indefinite = h[2] < 0;
      contentLength = indefinite ? 0 : h[2];
      threshold = indefinite ? Integer.MAX_VALUE : contentLength;
      constructed = (t & 0x20) != 0;
      headerRead = true;
      contentRead = 0;
      offset += headerLength;
      if (chunked(t)) chunks = new ByteArrayBuilder();
    }
    contentStart = offset;
    int end = decodeContents(b, offset);
    contentRead += end - contentStart;
    if (complete && start + headerLength <= end && raw == null && offset == start + headerLength)
      raw = ByteUtil.subArray(b, start, end - start);
    return end;
  }

  /** Bytes of content read so far, counting up to the given position of the current buffer. */
  int contentUsed(int pos) {
    return contentRead + pos - contentStart;
  }

  /** Whether content remains before the end of this node. */
  boolean hasMore(byte[] b, int pos) {
    if (indefinite) return !(peek(b, pos) == 0 && peek(b, pos + 1) == 0);
    return contentUsed(pos) < contentLength;
  }

  /** Ends the node: checks the end-of-contents octets of an indefinite length. */
  protected int finishDecode(byte[] b, int pos) {
    if (indefinite) {
      if (pos + 1 >= b.length) return pos;
      if (b[pos] != 0 || b[pos + 1] != 0)
        throw new CodedException(447, "Missing end of contents.");
      pos += 2;
    }
    finishContent();
    finish();
    return pos;
  }

  /** Reads a primitive value, the chunks of a constructed string, or keeps the raw content. */
  protected int decodeContents(byte[] b, int offset) {
    if (chunks != null) {
      while (hasMore(b, offset)) {
        int[] h = readHeader(b, offset);
        if (h == null || h[2] < 0 || offset + h[1] + h[2] > b.length) return offset;
        chunk(b, offset + h[1], h[2]);
        offset += h[1] + h[2];
      }
      if (indefinite && offset + 1 >= b.length) return offset;
      setContent(chunks.toByteArray());
      return finishDecode(b, offset);
    }
    if (indefinite) {
      int e = skipValue(b, offset - headerLength);
      if (e < 0) return offset;
      setContent(ByteUtil.subArray(b, offset, e - 2 - offset));
      finishContent();
      finish();
      return e;
    }
    if (b.length - offset < contentLength) return offset;
    setContent(ByteUtil.subArray(b, offset, contentLength));
    offset += contentLength;
    finishContent();
    finish();
    return offset;
  }

  /** Takes one chunk of a constructed string. */
  protected void chunk(byte[] b, int off, int len) {
    chunks.append(b, off, len);
  }

  static boolean isStringChunks(int t) {
    int n = t & 0x1F;
    return (t & 0xE0) == 0x20 && (n == 3 || n == 4 || n == 12 || n == 19 || n == 20 || n == 22 || n == 30);
  }

  /** {tag, header length, content length or -1 for indefinite}, or null when incomplete. */
  static int[] readHeader(byte[] b, int off) {
    if (off + 1 >= b.length) return null;
    int t = b[off] & 0xFF;
    int l = b[off + 1] & 0xFF;
    if (l < 0x80) return new int[] {t, 2, l};
    if (l == 0x80) return new int[] {t, 2, -1};
    int n = l & 0x7F;
    if (n > 4) throw new CodedException(447, "ASN.1 length too long.");
    if (off + 1 + n >= b.length) return null;
    int len = 0;
    for (int i = 0; i < n; i++) len = (len << 8) | (b[off + 2 + i] & 0xFF);
    return new int[] {t, 2 + n, len};
  }

  /** The end of the value that starts at off, or -1 when it is not all there. */
  static int skipValue(byte[] b, int off) {
    int[] h = readHeader(b, off);
    if (h == null) return -1;
    off += h[1];
    if (h[2] >= 0) return (off + h[2] <= b.length) ? off + h[2] : -1;
    while (true) {
      if (off + 1 >= b.length) return -1;
      if (b[off] == 0 && b[off + 1] == 0) return off + 2;
      off = skipValue(b, off);
      if (off < 0) return -1;
    }
  }

  /** Set on children that may be left out; a child whose tag does not come next is absent. */
  boolean optional = false;
  private int child = 0;

  /** Decodes the children in order, then ends this node. */
  protected int decodeChildren(byte[] b, int off, Asn1Object[] kids) {
    while (child < kids.length) {
      Asn1Object k = kids[child];
      if (k.optional && !k.complete) {
        if (off >= b.length && (indefinite || hasMore(b, off))) return off;
        if (!hasMore(b, off) || (k.tag != 0 && (peek(b, off) | 0x20) != (k.tag | 0x20))) {
          k.present = false;
          child++;
          continue;
        }
      }
      off = k.decode(b, off);
      if (!k.complete) return off;
      child++;
    }
    while (hasMore(b, off)) {
      // Values after the known ones are read and dropped.
      int e = skipValue(b, off);
      if (e < 0) return off;
      off = e;
    }
    return finishDecode(b, off);
  }

  /** Writes the present children in one value of this node's tag. */
  protected void encodeChildren(Asn1Writer w, Asn1Object[] kids) {
    Asn1Writer tmp = new Asn1Writer();
    for (int i = 0; i < kids.length; i++)
      if (kids[i].isPresent()) kids[i].encode(tmp);
    tmp.writeTag(tag);
    w.write(tmp.toByteArray());
  }

  public int parse(byte[] b, int offset) {
    return decode(b, offset);
  }

  /** Whether the content of a value with this tag comes in chunks to be joined. */
  protected boolean chunked(int t) {
    return isStringChunks(t);
  }

  /** Makes a new element for a SET OF or SEQUENCE OF. */
  protected Asn1Object createElement() {
    return new Asn1Object();
  }
}
