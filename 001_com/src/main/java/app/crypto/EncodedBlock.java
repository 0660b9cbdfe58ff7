package app.crypto;

/**
 * An indefinite-length encoding split where the streamed content goes: data[0..headerLength) comes
 * before it, the rest after it.
 */
class EncodedBlock {
  byte[] data;
  int headerLength;
  int contentOffset;

  EncodedBlock(byte[] marked) {
    int at = ByteArrayBuilder.indexOf(marked, Asn1Writer.MARK, 0, marked.length);
    ByteArrayBuilder b = new ByteArrayBuilder();
    b.append(marked);
    if (at >= 0) b.removeRange(at, at + Asn1Writer.MARK.length);
    data = b.toByteArray();
    headerLength = contentOffset = (at < 0) ? data.length : at;
  }
}
