/*
 * A SEQUENCE of a content-type OID and an optional [0] explicit element. Decoding picks the inner
 * type from the OID and hands it the DataSink given at construction. content and version are the
 * same object as explicitContent, so marking any of them present affects all three.
 */
package app.crypto;

class TaggedContent extends Asn1Object {
  OidWithLength contentType = new OidWithLength();
	TaggedElement explicitContent = new TaggedElement(0xA0);
  TaggedElement content = explicitContent;
  TaggedElement version = explicitContent;
  private DataSink provider = null;

  public TaggedContent() {
    super();
    tag = 0x30;
  }
  
  public TaggedContent(DataSink provider) {
    super();
    this.provider = provider;
    tag = 0x30;
  }
  
  @Override
  public void encode(Asn1Writer writer) {
    Asn1Writer team = new Asn1Writer();
    contentType.encode(team);
    if (explicitContent.isPresent()) {
      explicitContent.encode(team);
    }
    team.wrap(tag);
    writer.write(team.toByteArray());
  }
  
  @Override
  protected int decodeContents(byte[] buffer, int start) {
    int index = start;
    index = contentType.decode(buffer, index);
    if (contentType.decoded) {
      // This is the total size of the encoded OID. In a definite-length sequence, if it fills
      // contentLength nothing follows: contentLength 11 with a 2-byte header and 9 content bytes
      // means there is no [0] element.
      int length = contentType.headerLength + contentType.contentLength;
      if (indefinite) {
        // Two bytes are needed to check for an end-of-contents marker; with fewer, the index is
        // returned before finishDecode.
        if (index + 1 >= buffer.length) {
          return index;
        }
        if (peekTag(buffer, index) == 0 && peekTag(buffer, index + 1) == 0) {
          explicitContent.setPresent(false);
        }
      } else if (length >= contentLength) {
        explicitContent.setPresent(false);
      }
      if (explicitContent.isPresent()) {
        if (contentType.oid.equals("1.2.840.113549.1.7.3")) {
          index = explicitContent.decode(buffer, index, new EnvelopedContent(provider));
        } else if (contentType.oid.equals("1.2.840.113549.1.7.2")) {
          index = explicitContent.decode(buffer, index, new SignedData(provider));
        } else if (contentType.oid.equals("1.2.840.113549.1.7.1")) {
          index = explicitContent.decode(buffer, index, new DataContent(provider));
        } else if (contentType.oid.equals("1.2.840.113549.1.9.16.1.9")) {
          index = explicitContent.decode(buffer, index, new ContentInfo2(provider));
        } else if (contentType.oid.equals("1.2.840.113549.1.7.6")) {
          index = explicitContent.decode(buffer, index, new SequenceWithBody());
        } else {
          throw new CodedException(224, "Unrecognized Content-Type object identifier " + contentType.oid);
        }
      }
      // finishDecode runs only when the sequence is complete: there is no inner element, or the
      // inner element decoded fully.
      if (!explicitContent.isPresent() || explicitContent.decoded) {
        index = finishDecode(buffer, index);
      }
    }
    return index;
  }

}
