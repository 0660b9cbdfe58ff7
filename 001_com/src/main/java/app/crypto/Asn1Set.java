package app.crypto;

import java.util.Vector;

/** SET OF / SEQUENCE OF: decodes elements made by createElement until its end. */
class Asn1Set extends Asn1Object {
  Vector elements = new Vector();
  private Asn1Object current = null;

  public Asn1Set() {
    tag = 0x31;
  }

  public int size() {
    return elements.size();
  }

  public Asn1Object get(int i) {
    return (Asn1Object) elements.get(i);
  }

  public void add(Asn1Object o) {
    elements.add(o);
  }

  @Override
  public void encode(Asn1Writer w) {
    Asn1Writer tmp = new Asn1Writer();
    for (int i = 0; i < elements.size(); i++) get(i).encode(tmp);
    tmp.writeTag(tag);
    w.write(tmp.toByteArray());
  }

  @Override
  protected int decodeContents(byte[] b, int offset) {
    while (true) {
      if (current == null) {
        if (!indefinite && !hasMore(b, offset)) return finishDecode(b, offset);
        if (offset >= b.length || (indefinite && offset + 1 >= b.length)) return offset;
        if (!hasMore(b, offset)) return finishDecode(b, offset);
        current = createElement();
      }
      offset = current.decode(b, offset);
      if (!current.complete) return offset;
      elements.add(current);
      current = null;
    }
  }
}
