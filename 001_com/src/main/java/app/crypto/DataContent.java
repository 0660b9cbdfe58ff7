package app.crypto;

/**
 * The octets of id-data: an OCTET STRING, whole or in chunks. With a sink the octets go to it as
 * they are read; without one they are kept in bytes. Encoded empty inside encodeBlock, it marks
 * where streamed content goes.
 */
class DataContent extends OctetStringNode {
  private DataSink sink = null;

  public DataContent() {
  }

  public DataContent(DataSink sink) {
    this.sink = sink;
  }

  @Override
  protected boolean chunked(int t) {
    return (t & 0x20) != 0;
  }

  @Override
  protected void chunk(byte[] b, int off, int len) {
    if (sink != null) sink.write(b, off, len);
    else super.chunk(b, off, len);
  }

  @Override
  protected void finishContent() {
    if (sink != null && !constructed && data != null) sink.write(data, 0, data.length);
  }

  @Override
  public void encode(Asn1Writer w) {
    if (content() == null && Boolean.TRUE.equals(Asn1Writer.BLOCK.get())) w.writeMark();
    else super.encode(w);
  }
}
