package app.crypto;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Reads CMS enveloped data and reports its recipients.
 */
class CmsDecryptor {

  private DecryptionListener listener = null;
  private TaggedContent parser = null;
  /**
   * Bytes the parser has not consumed yet; they are prepended to the next chunk so a structure
   * split across reads still decodes.
   */
  private byte[] pending = new byte[0];
  protected Hashtable oidNames = new Hashtable();

  /**
   * Constructs a new CMS decryptor.
   */
  CmsDecryptor (DecryptionListener listener) {
    this.listener = listener;
    this.parser = new TaggedContent();
    // Register standard OIDs with names.
    OidRegistry.register(oidNames, "1.2.840.113549.1.9.1", "E");
    OidRegistry.register(oidNames, "2.5.4.3", "CN");
    OidRegistry.register(oidNames, "2.5.4.6", "C");
    OidRegistry.register(oidNames, "2.5.4.7", "L");
    OidRegistry.register(oidNames, "2.5.4.8", "S");
    OidRegistry.register(oidNames, "2.5.4.9", "STREET");
    OidRegistry.register(oidNames, "2.5.4.10", "O");
    OidRegistry.register(oidNames, "2.5.4.11", "OU");
    OidRegistry.register(oidNames, "2.5.4.12", "T");
    OidRegistry.register(oidNames, "2.5.4.17", "PostalCode");
  }

  /**
   * Decrypt CMS encoded data.
   *
   * @param   streamName  stream name
   * @param   is          input stream
   */
  public void decrypt (String streamName, InputStream is) {

    byte[] cms = new byte[4096];
    int last = 0;
    boolean first = true;
    Base64Decoder base64Decoder = null;

    try {
      // Read the input.
      while ((last = is.read(cms)) > 0) {
        byte[] data = cms;
        // Detect Base64 encoded content.
        if (first) {
          // Only the first chunk decides whether the input is Base64; that choice then holds for
          // the whole stream.
          if (BinaryDetector.isBase64(cms, 0, last)) {
            base64Decoder = new Base64Decoder();
          }
          first = false;
        }
        // We must decode the data.
        if (base64Decoder != null) {
          data = base64Decoder.decode(cms, 0, last);
          last = data.length;
        }
        // Process given bytes.
        processChunk(data, 0, last);
        // Reading stops as soon as the enveloped content is complete, so any remaining input is
        // left unread.
        if (parser.explicitContent.value instanceof EnvelopedContent) {
          if (((EnvelopedContent)parser.explicitContent.value).content.complete) {
            // The parser has enough data to process the message.
            processEnvelope();
            break;
          }
        }
      }
    }
    catch (IOException ioex) {
      throw new CodedException(ioex);
    }

  }

  /**
   * Reports each recipient of the parsed enveloped content to the listener.
   */
  private void processEnvelope() {

    try {

      // Retrieve the enveloped content instance.
      EnvelopedContent envelope = (EnvelopedContent)parser.explicitContent.value;

      // Check whether it's indeed enveloped content.
      if (! envelope.encryptedContentInfo.contentType.value.equals("1.2.840.113549.1.7.1")) {
        throw new CodedException(193, "Unrecognized encrypted content type.");
      }

      // Check the number of recipients.
      if (envelope.content.size() == 0) {
        throw new CodedException(192, "No RecipientInfos specified!");
      }

      // Then iterate over all recipients.
      for (int i=0; i < envelope.content.size(); i++) {

        // Create a hexadecimal string from the recipient's identifying bytes.
        byte[] serialBytes = ((Asn1Sequence)envelope.content.get(i)).authSafeInfo.content.data;
        // Signum 1 keeps the bytes unsigned; leading zero bytes do not appear in the hex text.
        String serialHex = new BigInteger(1, serialBytes).toString(16);

        String issuer = "";
        Vector rdns = ((Asn1Sequence)envelope.content.get(i)).authSafeInfo.value.value.elements;
        for (int j=0; j < rdns.size(); j++) {
          Vector v = ((RdnSet)rdns.get(j)).attributes;
          for (int k=0; k < v.size(); k++) {
            AttributeTypeAndValue a = (AttributeTypeAndValue)v.get(k);
            // Retrieve the value; tag 30 holds a UTF-16 string.
            String oid = a.type.value;
            String val = a.value.tag == 30 ?
              ByteUtil.decodeString(a.value.data, "UTF-16BE") :
              ByteUtil.toAscii(a.value.data);
            // Retrieve the key name, and resolve if possible.
            String key = OidRegistry.lookup(oidNames, oid) != null ?
              (String)OidRegistry.lookup(oidNames, oid) : oid;
            // Prepend each entry, separated by new lines.
            key += "=" + val;
            // Each attribute is put in front, so they come out in reverse order: CN then O gives
            // "O=...\r\nCN=...".
            issuer = (issuer.length() > 0 ? "\r\n" + issuer : issuer);
            issuer = key + issuer;
          }
        }

        // Fire the event.
        listener.fireRecipientInfo(issuer, serialHex, envelope.encryptedContentInfo.version.value.value);

      }

    } catch (Exception ex) {
      String msg = "Unable to decrypt message: " + CodedException.messageOf(ex);
      // Any failure, including the 193 and 192 checks above, is rethrown as code 192 with the
      // original message appended.
      throw new CodedErrorSubtype(192, msg);
    }

  }

  /**
   * Processes next chunk of the message.
   */
  private int processChunk (byte[] cms, int off, int len) {

    // Do we have anything pending from previous decoding?
    byte[] temp = new byte[pending.length + len];
    System.arraycopy(pending, 0, temp, 0, pending.length);
    System.arraycopy(cms, off, temp, pending.length, len);

    // Update the session.
    int read = parser.decode(temp, 0);

    // Copy the leftovers for subsequent decodes.
    pending = new byte[temp.length - read];
    // Keep the unconsumed tail: 10 bytes with 7 decoded leaves 3 pending for the next call.
    System.arraycopy(temp, read, pending, 0, temp.length - read);

    return read;

  }

}
