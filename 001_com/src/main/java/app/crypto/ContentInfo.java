/*
 * Encodes and decodes an ASN.1 structure made of an object identifier followed by an explicitly
 * tagged certificate element. Encoding writes both children into a temporary stream and wraps them
 * with this object's tag. Decoding is incremental and returns the offset reached, so parsing can
 * resume when more bytes arrive.
 */
package app.crypto;

class ContentInfo extends Asn1Object
{
  ObjectIdentifier contentType;
  ExplicitTagged content;

  public ContentInfo()
  {
    this.contentType = new ObjectIdentifier();
    this.content = new ExplicitTagged(160);
    tag = 48;
  }

  @Override
  public void encode(Asn1Writer aos)
  {
    Asn1Stream recBaos = new Asn1Stream();

    contentType.encode(recBaos);
    content.encode(recBaos);

    recBaos.wrap(tag);
    aos.write(recBaos.toByteArray());
  }

  @Override
  protected int decodeContents(byte[] decData, int offset)
  {
    offset = contentType.parse(decData, offset);
    // Decoding continues only after the identifier is fully parsed; an unrecognized identifier
    // fails with code 224.
    if (contentType.complete) {
      if (!(contentType.oid.equals("1.2.840.113549.1.9.22.1")))
        throw new CodedException(224, "Unrecognized Content-Type object identifier " + contentType.oid);
      else {
        offset = content.parse(decData, offset, new CertificateElement());
        if (!content.complete)
          return offset;
      }
      offset = finishDecode(decData, offset);
    }
    return offset;
  }
}
