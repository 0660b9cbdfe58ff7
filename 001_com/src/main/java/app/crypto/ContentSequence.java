/*
 * Holds a SEQUENCE of version, algorithm, key octets and an optional [0] attributes element (tag
 * 0xA0) that starts absent. Decoding peeks at the tag after the key to learn whether attributes
 * exist, once per instance. Encoding writes the attributes only when they are marked present.
 */
package app.crypto;

class ContentSequence extends Asn1Object {
  Asn1Integer version = new Asn1Integer();
  DigestAlgorithms privateKeyAlgorithm = new DigestAlgorithms();
  EmptyContent privateKey = new EmptyContent();
  OptionalTagged attributes = new OptionalTagged();
  private boolean explicitTagSeen = false;
  
  public ContentSequence() {
    super();
    tag = 0x30;
    attributes.setPresent(false);
    attributes.tag = 0xA0;
  }
  
  @Override
  public void encode(Asn1Writer writer) {
    Asn1Writer team = new Asn1Writer();
    version.encode(team);
    privateKeyAlgorithm.encode(team);
    privateKey.encode(team);
    if (attributes.isPresent()) {
      attributes.setTag(0xA0);
      attributes.encode(team);
    }
    team.wrap(tag);
    writer.write(team.toByteArray());
  }
  
  @Override
  protected int decodeContents(byte[] buffer, int start) {
    int index = start;
    int endSequence = start + contentLength;
    index = version.decode(buffer, index);
    if (version.decoded) {
      index = privateKeyAlgorithm.decode(buffer, index);
      if (privateKeyAlgorithm.decoded) {
        index = privateKey.decode(buffer, index);
        if (privateKey.decoded) {
          // Reaching endSequence right after the key means no attributes follow, so decoding
          // finishes without peeking.
          if (index != endSequence) {
            if (!explicitTagSeen) {
              // With no bytes left to peek, the index is returned without finishDecode, leaving
              // the object undecoded.
              if (index >= buffer.length) {
                return index;
              }
              detectExplicitTag(buffer, index);
            }
            if (attributes.isPresent()) {
              index = attributes.decode(buffer, index);
            }
            index = finishDecode(buffer, index);
          } else {
            index = finishDecode(buffer, index);
          }
        }
      }
    }
    return index;
  }

  
  private void detectExplicitTag(byte[] buffer, int start) {
    if (peekTag(buffer, start) == 0xA0) {
      attributes.setPresent(true);
    }
    // This is set whatever the tag was, so later decodes reuse the first answer and never peek
    // again.
    explicitTagSeen = true;
  }

}
