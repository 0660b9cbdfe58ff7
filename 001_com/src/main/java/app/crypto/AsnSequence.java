package app.crypto;

/**
 * ASN.1 sequence (tag 0x30), made of a structure body and optional content.
 * The content is treated as indefinite-length when the sequence itself is
 * indefinite and its content starts with end-of-contents octets, or when
 * the structure length reaches the threshold.
 */
class AsnSequence extends Asn1Object {

  AsnStructureBase body = new AsnStructureBase();
  public Asn1Object content = new Asn1Object();
  /**
   * Set after the first end-of-content check, so the check runs at most once even when parseBody
   * is called again with more data.
   */
  private boolean checked = false;

  /**
   * Constructs a new ASN.1 sequence instance.
   */
  public AsnSequence () {
    tag = 0x30;
    // Content starts primitive and definite; checkEndOfContent may switch it to indefinite before
    // it is parsed.
    content.setConstructed(false);
    content.setDefinite(true);
  }

  /**
   * Writes the byte array representing this ASN.1 value into the
   * Asn1Writer instance passed.
   *
   * @param  w  the Asn1Writer instance to write to
   */
  @Override
  public void encode (Asn1Writer w) {
    Asn1Writer content = new Asn1Writer();
    // Add the body and optional content.
    body.encode(content);
    // The body is always written; the content only when present.
    if (this.content.isPresent()) {
      this.content.encode(content);
    }
    // Write the tag, length and content.
    content.writeTag(tag);
    w.write(content.toBytes());
  }

  /**
   * Reads the body of the structure, then the content if present,
   * and finally the trailer.
   *
   * @param   value  the byte array to read
   * @param   start  the position to start from
   *
   * @return the position after the consumed bytes
   */
  @Override
  protected int decodeContents (byte[] value, int start) {
    int stop = body.decode(value, start);
    if (body.complete) {
      // An indefinite sequence is only continued when at least two bytes remain from stop on,
      // enough to test for end-of-contents octets.
      if (!indefinite || stop + 1 < value.length) {
        // Determine once whether the content is definite or not.
        if (! checked) {
          // The size checked is the body's header length plus its content length.
          checkEndOfContent(body.headerLength + body.contentLength, value, stop);
        }
        // Add the content, and parse further.
        if (content.isPresent()) {
          stop = content.decode(value, stop);
          // Incomplete content returns before the trailer; a later call resumes, and the checked
          // flag keeps the first decision.
          if (! content.complete) return stop;
          content.finish();
        }
        // Finish upon trailer.
        stop = finishDecode(value, stop);
      }
    }
    return stop;
  }

  /**
   * Uses the structure size to determine whether the content must
   * be treated as an indefinite-length type.
   *
   * @param  length  the number of bytes
   * @param  value   the data to obtain the length from
   * @param  pos     the position to read from
   */
  protected void checkEndOfContent (int length, byte[] value, int pos) {
    if (indefinite) {
      // Two zero bytes are the end-of-contents marker of an indefinite-length encoding.
      if (peek(value, pos) == 0 && peek(value, pos + 1) == 0) {
        content.setDefinite(false);
      }
    }
    else {
      if (length >= threshold) {
        // Treat it as an indefinite-length type.
        content.setDefinite(false);
      }
    }
    // We should not check again.
    checked = true;
  }

}
