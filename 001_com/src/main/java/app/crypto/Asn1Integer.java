package app.crypto;

import java.math.BigInteger;

/** INTEGER small enough for an int: versions and iteration counts. */
class Asn1Integer extends IntegerElement {
  int value = 0;

  @Override
  protected void finishContent() {
    value = new BigInteger(data).intValue();
  }

  @Override
  public void encode(Asn1Writer w) {
    w.writePrimitive(value, tag);
  }
}
