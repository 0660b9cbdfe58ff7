/*
 * Encodes and decodes a SEQUENCE (tag 0x30) of version, compressionAlgorithm and content; the
 * DataSink constructor hands its sink to the nested TaggedContent.
 */
package app.crypto;

class ContentInfo2 extends Asn1Object {
  Asn1Integer version = new Asn1Integer();
  ExplicitTag compressionAlgorithm = new ExplicitTag();
  TaggedContent content = new TaggedContent();

  public ContentInfo2() {
    super();
    tag = 0x30;
  }
  
  public ContentInfo2(DataSink provider) {
    super();
    tag = 0x30;
    content = new TaggedContent(provider);
  }
  
  @Override
  public void encode(Asn1Writer writer) {
    // Children go into a separate writer first so the outer tag can wrap their total length.
    Asn1Writer team = new Asn1Writer();
    version.encode(team);
    compressionAlgorithm.encode(team);
    content.encode(team);
    team.wrap(tag);
    writer.write(team.toByteArray());
  }
  
  @Override
  protected int decodeContents(byte[] buffer, int start) {
    int index = start;
    index = version.decode(buffer, index);
    // Each field is decoded only if the one before it succeeded; on failure the index reached is
    // returned and finishDecode is skipped.
    if (version.decoded) {
      index = compressionAlgorithm.decode(buffer, index);
      if (compressionAlgorithm.decoded) {
        index = content.decode(buffer, index);
        if (content.decoded) {
          index = finishDecode(buffer, index);
        }
      }
    }
    return index;
  }
  
}
