package app.crypto;

import java.math.BigInteger;

/** OBJECT IDENTIFIER; oid and value both hold the dotted form. */
class ObjectIdentifier extends Asn1Object {
  String oid = "";
  String value = "";

  public ObjectIdentifier() {
    tag = 6;
  }

  /** The dotted form, whichever of the two names was set. */
  String dotted() {
    return (oid != null && oid.length() > 0) ? oid : value;
  }

  @Override
  protected void finishContent() {
    oid = value = OidRegistry2.decodeOid(data);
  }

  @Override
  public void encode(Asn1Writer w) {
    w.writeValue(encodeOid(dotted()), tag);
  }

  static byte[] encodeOid(String dotted) {
    String[] p = dotted.split("\\.");
    ByteArrayBuilder b = new ByteArrayBuilder();
    for (int i = 1; i < p.length; i++) {
      BigInteger v = new BigInteger(p[i]);
      if (i == 1) v = v.add(BigInteger.valueOf(40L * Integer.parseInt(p[0])));
      int n = Math.max(1, (v.bitLength() + 6) / 7);
      for (int j = n - 1; j >= 0; j--)
        b.append((v.shiftRight(7 * j).intValue() & 0x7F) | (j > 0 ? 0x80 : 0));
    }
    return b.toByteArray();
  }
}
