package app.crypto;

/**
 * An explicitly tagged value [n]; value and contentType name the same inner node. decode with a
 * template takes the template as the inner node on the first call.
 */
class TaggedElement extends Asn1Object {
  Asn1Object value = null;
  Asn1Object contentType = null;
  private boolean templated = false;

  public TaggedElement(int tag) {
    this.tag = tag;
  }

  public TaggedElement() {
    this(0xA0);
  }

  public int decode(byte[] b, int off, Asn1Object template) {
    if (!templated) {
      value = contentType = template;
      templated = true;
    }
    return decode(b, off);
  }

  @Override
  protected int decodeContents(byte[] b, int off) {
    if (value == null) return super.decodeContents(b, off);
    off = value.decode(b, off);
    if (!value.complete) return off;
    return finishDecode(b, off);
  }

  @Override
  public void encode(Asn1Writer w) {
    if (value == null) {
      super.encode(w);
      return;
    }
    Asn1Writer tmp = new Asn1Writer();
    value.encode(tmp);
    tmp.writeTag(tag);
    w.write(tmp.toByteArray());
  }
}
