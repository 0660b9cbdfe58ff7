package app.crypto;

class ContentInfo2 extends Asn1Object {
  Asn1Integer contentType = new Asn1Integer();
  ExplicitTag version = new ExplicitTag();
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
    Asn1Writer team = new Asn1Writer();
    contentType.encode(team);
    version.encode(team);
    content.encode(team);
    team.wrap(tag);
    writer.write(team.toByteArray());
  }
  
  @Override
  protected int decodeContents(byte[] buffer, int start) {
    int index = start;
    index = contentType.decode(buffer, index);
    if (contentType.decoded) {
      index = version.decode(buffer, index);
      if (version.decoded) {
        index = content.decode(buffer, index);
        if (content.decoded) {
          index = finishDecode(buffer, index);
        }
      }
    }
    return index;
  }
  
}
