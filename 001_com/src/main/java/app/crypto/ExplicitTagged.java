package app.crypto;

/** An explicitly tagged value, read with parse. */
class ExplicitTagged extends TaggedElement {
  public ExplicitTagged(int tag) {
    super(tag);
  }

  public int parse(byte[] b, int off, Asn1Object template) {
    return decode(b, off, template);
  }
}
