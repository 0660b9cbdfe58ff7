/*
 * Takes a stream of enveloped encrypted data, raw or Base64, and parses it with TaggedContent.
 * That parser gets this object as its sink, so the encrypted content reaches write. The first
 * write runs initCipher, which matches one recipient entry against the configured identities,
 * checks the algorithm and IV, and recovers the symmetric key with RSA. write collects input in a
 * 64 KiB buffer before decryptBlock, which always holds back the last cipher block. flush must be
 * called at the end to decrypt the rest and finish the cipher.
 */
package app.crypto;

import java.math.BigInteger;
import java.util.Hashtable;
import java.util.Vector;

/**
 *  Use this class to read a sequence of encrypted data, and check if it can be decoded with the specified certificate.
 */

class EnvelopedDataDecryptor implements DataSink
{
  /**
   * Candidate identities; initCipher picks one by index, and that identity's private key decrypts
   * the session key.
   */
  private Vector recipients = new Vector();
  private String recipientPem;
  private String recipientPemPath;
  private String algorithm;
  private CipherEngine cipher;

  /**
   * Scratch buffer that decryptBlock reuses to join the held-back block with new input.
   */
  private ByteArrayBuilder cipherBuffer;

  private ByteProcessor output;

  /**
   * Count of cipher bytes held in pendingBlock; once decryption starts it stays between 1 and the
   * block size.
   */
  private int pendingLength;
  private byte[] pendingBlock;
  /**
   * Raw input bytes the parser has not consumed yet; they are put in front of the next chunk.
   */
  private byte[] pending;

  /**
   * Number of valid bytes at the start of inputBuffer that are still waiting for decryption.
   */
  private int bufferedLength;
  private byte[] inputBuffer;

  /**
   * Stays null unless the first chunk is detected as encoded; after that, every chunk goes through
   * it.
   */
  private Base64Decoder lineDecoder;
  private TaggedContent contentInfo;

  private boolean firstChunk;

  /**
   * Maps attribute OIDs to short labels so recipient issuers can be shown as readable text.
   */
  protected Hashtable oidNames = new Hashtable();

  private DecryptionListener listener;

  EnvelopedDataDecryptor(DecryptionListener listener, ByteProcessor output, AlgorithmIdentifier recipient, String recipientPem, String recipientPemPath)
  {
    this.pendingLength = 0;
    this.pendingBlock = null;
    this.pending = new byte[0];
    this.cipher = null;
    this.bufferedLength = 0;
    this.inputBuffer = new byte[65536];
    this.cipherBuffer = new ByteArrayBuilder();
    this.contentInfo = null;
    this.output = null;
    this.lineDecoder = null;
    this.firstChunk = true;
    this.recipientPemPath = "";

    this.listener = listener;
    this.output = output;
    recipients.clear();
    recipients.add(recipient);

    // If the recipient PEM and/or the PEM path are present, their certificate will be used to match the recipient info and find a key.
    this.contentInfo = new TaggedContent(this);
    this.recipientPem = recipientPem;
    this.recipientPemPath = recipientPemPath;

    OidRegistry.put(oidNames, "1.2.840.113549.1.9.1", "E");
    OidRegistry.put(oidNames, "2.5.4.3", "CN");
    OidRegistry.put(oidNames, "2.5.4.6", "C");
    OidRegistry.put(oidNames, "2.5.4.7", "L");
    OidRegistry.put(oidNames, "2.5.4.8", "S");
    OidRegistry.put(oidNames, "2.5.4.9", "STREET");
    OidRegistry.put(oidNames, "2.5.4.10", "O");
    OidRegistry.put(oidNames, "2.5.4.11", "OU");
    OidRegistry.put(oidNames, "2.5.4.12", "T");
    OidRegistry.put(oidNames, "2.5.4.17", "PostalCode");

    // Validation runs only after all fields are set; a missing or unloaded identity fails with
    // code 222.
    if (recipient == null || !recipient.isLoaded())
      throw new CodedException(222, "No digital id was specified.");

    String recipientSerial = recipient.getSerialNumber();
    // At least one of recipient PEM, PEM path or identity serial must be non-empty, or the
    // constructor fails with code 201.
    if (((recipientPem == null || recipientPem.length() == 0) &&
      (recipientPemPath == null || recipientPemPath.length() == 0) &&
      (recipientSerial == null || recipientSerial.length() == 0)))
      throw new CodedException(201, "No recipient info could be matched with this certificate.  Please select another certificate or set the RecipientCert configuration.");
  }

  /**
   * Further identities are searched in initCipher; a serial match there selects the matching
   * identity's index.
   */
  public void addRecipient(AlgorithmIdentifier recipient)
  {
    recipients.add(recipient);
  }

  public String getAlgorithm()
  {
    return algorithm;
  }

  /**
   *  When buffered data is completely decrypted, it is sent to the target ByteProcessor.
   */
  public int processInput(byte[] data, int offset, int length)
  {
    // Format detection looks only at the first chunk; every later chunk is decoded the same way.
    if (firstChunk) {
      if (BinaryDetector.isEncoded(data, offset, length)) {
        lineDecoder = new Base64Decoder();
      }
      firstChunk = false;
    }

    if (lineDecoder != null) {  // Decode Base64 data.
      // The decoder returns a new array, so offset and length are reset to cover all of it.
      data = lineDecoder.decode(data, offset, length);
      length = data.length;
      offset = 0;
    }

    // There may be some encoded data from the last call.  Add it to the front of the new data.
    byte[] newData = new byte[pending.length + length];
    System.arraycopy(pending, 0, newData, 0, pending.length);
    System.arraycopy(data, offset, newData, pending.length, length);

    // consume counts bytes of the combined array: with 3 pending and 10 new bytes, a return of 9
    // keeps the last 4 bytes for the next call.
    int numConsumed = contentInfo.consume(newData, 0);

    // Keep the data which couldn't be consumed yet; it is used with the next call.
    pending = new byte[newData.length - numConsumed];
    System.arraycopy(newData, numConsumed, pending, 0, newData.length - numConsumed);
    return numConsumed;
  }

  @Override
  public void write(byte[] data, int offset, int length)
  {
    // The cipher is built lazily because it needs the recipient and algorithm data that the parser
    // reads before the encrypted content.
    if(cipher == null)
      initCipher();

    // The test uses >=, so the buffer never fills completely: with 65000 bytes buffered and 600
    // arriving, all 65600 bytes are decrypted and the buffer is emptied.
    if (bufferedLength + length >= inputBuffer.length) {

      byte[] allData = new byte[bufferedLength + length];
      System.arraycopy(inputBuffer, 0, allData, 0, bufferedLength);
      System.arraycopy(data, offset, allData, bufferedLength, length);

      decryptBlock(allData, 0, allData.length);
      bufferedLength = 0;
    }
    else {
      System.arraycopy(data, offset, inputBuffer, bufferedLength, length);
      bufferedLength += length;
    }
  }

  //-------------------------------------------------------------------------

  private void initCipher()
  {
    try {
      String issuer = "";
      BigInteger serial = null;

      // The issuer and serial used for matching come from the recipient PEM text first, then from
      // the PEM path, and otherwise only from the identities' own serials.
      if (recipientPem != null && recipientPem.length() > 0) {

        AlgorithmIdentifier digitalID = new AlgorithmIdentifier(7, recipientPem, "", "*");

        issuer = digitalID.getIssuer();
        // Serial numbers are hexadecimal strings and are parsed in base 16.
        serial = new BigInteger(digitalID.getSerialNumber(), 16);
      }
      else if (recipientPemPath != null && recipientPemPath.length() > 0) {

        AlgorithmIdentifier digitalID = new AlgorithmIdentifier(6, recipientPemPath, "", "*");
        issuer = digitalID.getIssuer();
        serial = new BigInteger(digitalID.getSerialNumber(), 16);
      }
      else {
        // At least one of the recipients must carry a serial number.

        boolean noLocalIDs = true;

        // The loop stops at the first identity with a non-empty serial; if none has one,
        // decryption fails with code 201.
        for (int k = 0; noLocalIDs && k < recipients.size(); k++)
          noLocalIDs = CodecUtil.isEmpty(((AlgorithmIdentifier) recipients.elementAt(k)).getSerialNumber());

        if (noLocalIDs)
          throw new CodedException(201, "No recipient info could be matched with this certificate.  Please select another certificate or set the RecipientCert configuration.");
      }

      // Just check to make sure this is encrypted data & use the correct cipher algorithm.
      if (!(contentInfo.content.value instanceof EnvelopedContent))
        throw new CodedException(193, "Data is not encrypted data!");
      EnvelopedContent eData = (EnvelopedContent) contentInfo.content.value;

      if (!eData.encryptedContentInfo.contentType.oid.equals("1.2.840.113549.1.7.1"))
        throw new CodedException(193, "Unrecognized encrypted content type.");

      algorithm = eData.encryptedContentInfo.contentEncryptionAlgorithm.algorithm.oid;

      // Check for supported encryption algorithms.

      if (!(algorithm.equals("1.2.840.113549.3.7") || algorithm.equals("1.2.840.113549.3.2") || algorithm.equals("1.2.840.113549.3.4") || algorithm.equals("1.3.14.3.2.7") || algorithm.equals("2.16.840.1.101.3.4.1.2") || algorithm.equals("2.16.840.1.101.3.4.1.22") || algorithm.equals("2.16.840.1.101.3.4.1.42")))
        throw new CodedException(194, "Unrecognized encryption algorithm.");

      Asn1Object algParams = eData.encryptedContentInfo.contentEncryptionAlgorithm.parameters;

      byte[] initVector = null;
      // The algorithm decides where the IV comes from: raw parameter data for some, a parsed
      // parameter structure for another, and none for the algorithm that has no IV, where
      // initVector stays null.
      if (algorithm.equals("1.2.840.113549.3.7") || algorithm.equals("1.3.14.3.2.7") || algorithm.startsWith("2.16.840.1.101.3.4.1"))
        initVector = algParams.data;
      else if (algorithm.equals("1.2.840.113549.3.2")) {
        byte[] vtext = algParams.getEncoded();
        Rc2CbcParameter vseq = new Rc2CbcParameter();
        vseq.parse(vtext);
        initVector = vseq.iv.data;
        vseq.reset();
      }

      // The AES family needs a 16-byte IV and every other algorithm except the IV-less one needs 8
      // bytes.
      if (algorithm.startsWith("2.16.840.1.101.3.4.1")) {
        if (initVector.length != 16)
          throw new CodedException(192, "Length of initialization vector must be 16.");
      }
      else if (!algorithm.equals("1.2.840.113549.3.4")) {
        // RC4 has no initialization vector.
        if (initVector.length != 8)
          throw new CodedException(192, "Length of initialization vector must be 8.");
      }

      // Now find the encrypted key for this certificate.
      if (eData.recipientInfos.size() == 0)
        throw new CodedException(192, "No RecipientInfos specified!");

      int iCert = -1;
      int pCert = -1;
      RecipientInfo recipientInfo = null;
      String foundCerts = "";

      for (int k = 0; k < eData.recipientInfos.size(); k++) {
        RecipientInfo info = (RecipientInfo) eData.recipientInfos.get(k);

        byte[] serialBytes = info.issuerAndSerialNumber.serialNumber.data;
        // Serials are compared through BigInteger byte arrays, so a sign or leading-zero byte
        // makes no difference: stored bytes {0x00, 0x8F} and hex "8F" both give {0x00, 0x8F}.
        byte[] bigUnsigned = new BigInteger(1, serialBytes).toByteArray();
        String serialNo = new BigInteger(1, serialBytes).toString(16).toUpperCase();
        // The display form is padded to an even number of digits, so "F1A" becomes "0F1A".
        if (serialNo.length() % 2 == 1)
          serialNo = "0" + serialNo;

        // When the PEM serial matches, the last identity is chosen. Otherwise each identity's
        // serial is tried, and a later match replaces an earlier one. serial and issuer are
        // reassigned there, so later entries are tested against those values first.
        boolean serialMatch = serial != null && equalArrays(bigUnsigned, serial.toByteArray());
        if (serialMatch) {
          iCert = recipients.size() - 1;
          pCert = k;
        }
        else {
          for (int j = 0; j < recipients.size(); j++) {
            AlgorithmIdentifier digitalID = (AlgorithmIdentifier) recipients.elementAt(j);
            String serialHex = digitalID.getSerialNumber();
            if (!CodecUtil.isEmpty(serialHex)) {
              serial = new BigInteger(serialHex, 16);
              if (equalArrays(bigUnsigned, serial.toByteArray())) {
                issuer = digitalID.getIssuer();
                pCert = k;
                serialMatch = true;
                iCert = j;
              }
            }
          }
        }

        Vector rdns = info.issuerAndSerialNumber.issuer.rdns.elements;

        // The issuer matches when all values of at least one RDN occur in the certificate's issuer.
        boolean issuerMatch = false;
        String issuerText = "";
        for (int j = 0; j < rdns.size(); j++) {
          Vector rdn = ((RelativeDistinguishedName) rdns.elementAt(j)).elements;
          boolean rdnMatch = rdn.size() > 0;
          for (int l = 0; l < rdn.size(); l++) {
            AttributeTypeAndValue notation = (AttributeTypeAndValue) rdn.elementAt(l);
            String oid = notation.type.oid;
            // Tag 30 is a BMPString.
            String notData = (notation.value.tag == 30) ? CodecUtil.decode(notation.value.data, "UTF-16BE") : CodecUtil.asString(notation.value.data);

            if (issuer.indexOf(notData) == -1)
              rdnMatch = false;

            String noteOid = OidRegistry.get(oidNames, oid) != null ? (String)OidRegistry.get(oidNames, oid) : oid;
            // Each name is put in front of the text built so far, so C=US followed by CN=Test
            // gives "CN=Test, C=US"; OIDs without a label stay in dotted form.
            issuerText = noteOid + "=" + notData + (issuerText.length() > 0 ? ", " + issuerText : issuerText);
          }
          issuerMatch |= rdnMatch;
        }

        // The listener hears about every entry examined, up to and including the first full match.
        if (listener != null)
          listener.fireRecipientInfo(issuerText, serialNo, algorithm);

        // Only a serial and issuer match together ends the search; each entry that does not match
        // adds a line to the summary used in the error.
        if (serialMatch && issuerMatch) {
          recipientInfo = (RecipientInfo) eData.recipientInfos.get(k);
          break;
        }
        else
          foundCerts += "\r\nRecipient SerialNumber: " + serialNo + ";  " + "Recipient Issuer: " + issuerText;
      }

      // If no entry matched both, the last entry whose serial matched is used anyway.
      if (recipientInfo == null && pCert != -1)
        recipientInfo = (RecipientInfo) eData.recipientInfos.get(pCert);

      // The listener gets the detailed list of usable certificates, while the exception carries
      // only a general message.
      if (recipientInfo == null) {
        foundCerts = "This certificate cannot be used to decrypt this message. The message can be decrypted with one of the following certificates:" + foundCerts;
        if (listener != null)
          listener.fireError(201, foundCerts);
        throw new CodedException(201, "This certificate cannot be used to decrypt this message. Check the error event for more detailed information.");
      }

      String secretAlg = recipientInfo.keyEncryptionAlgorithm.algorithm.oid;

      // Just check to make sure this is encrypted data & use the correct secret key algorithm.
      if (!secretAlg.equals("1.2.840.113549.1.1.1"))
        throw new CodedException(194, "Unrecognized secret key encryption algorithm. Please use RSA.");

      byte[] encryptedKey = recipientInfo.encryptedKey.data;

      // Decrypt the secret key with the private key from the certificate
      AlgorithmIdentifier digitalID = (AlgorithmIdentifier) recipients.elementAt(iCert);
      byte[] secretKey = RsaOperations.decrypt(encryptedKey, digitalID.getPrivateKey(), digitalID.getPrivateKeyParams());

      // Now secretKey holds the decrypted symmetric key.  Use this to decrypt the data.

      SymmetricCipher scipherInstance = null;

      // See if we can convert the OIDs to algorithms immediately

      if (algorithm.equals("1.2.840.113549.3.7"))
        scipherInstance = CipherFactory.getInstance("3des");
      else if (algorithm.equals("1.2.840.113549.3.2"))
        scipherInstance = CipherFactory.getInstance("rc2");
      else if (algorithm.equals("1.3.14.3.2.7"))
        scipherInstance = CipherFactory.getInstance("des");
      else if (algorithm.equals("1.2.840.113549.3.4"))
        scipherInstance = CipherFactory.getInstance("rc4");
      else if (algorithm.startsWith("2.16.840.1.101.3.4.1"))
        scipherInstance = CipherFactory.getInstance("aes");

      // The mode is set before create, which builds the engine through createEncryptor, so the
      // engine is made with this mode already in place.
      CipherFactory.setMode(scipherInstance, 2);
      cipher = scipherInstance.create(secretKey, initVector);
      // Holds the trailing cipher block between calls.
      pendingBlock = new byte[cipher.getBlockSize()];
    }
    catch (Exception ex) {
      // Every failure during setup, including the coded ones above, is rethrown as code 192 with
      // its description appended.
      String errString = "Unable to decrypt message: " + CodedException.describe(ex);
      throw new CodedErrorSubtype(192, errString);
    }
  }

  /**
   *  Call this method when you know there's no more data.
   */
  public void flush()
  {
    // Buffered input must be decrypted first, so that the final block is moved into pendingBlock
    // before finish runs.
    if (bufferedLength > 0) {
      decryptBlock(inputBuffer, 0, bufferedLength);  // Flush the input buffer...
    }
    // Running out of data before the parser completes fails with code 447 instead of finishing the
    // cipher.
    if (!contentInfo.complete)
      throw new CodedErrorSubtype(447, "No more data.");

    byte[] finbytes;
    try {
      // finish receives the held-back tail, which always contains the final cipher block because
      // decryptBlock never decrypts it.
      finbytes = cipher.finish(pendingBlock, 0, pendingLength);
    }
    catch (Exception edb) {
      throw new CodedErrorSubtype(192, "Could not decode message.");
    }
    output.process(finbytes, 0, finbytes.length);
  }

  /**
   * Decrypts every whole block except the last one. With an 8-byte block, 8 held back and 20 new
   * bytes make 28: 28 % 8 = 4, so 24 are decrypted and 4 kept. With 32 bytes the remainder is 0,
   * so a full block of 8 is kept and 24 decrypted.
   */
  private void decryptBlock(byte[] inputData, int inputOffset, int inputLength)
  {
    cipherBuffer.reset();
    cipherBuffer.append(pendingBlock, 0, pendingLength);  // Pending data from last call...
    cipherBuffer.append(inputData, inputOffset, inputOffset + inputLength);

    pendingLength = cipherBuffer.size() % cipher.getBlockSize();
    pendingLength = (pendingLength > 0) ? pendingLength : cipher.getBlockSize();  // If evenly divisible, stick back in the last block.
    int lengthOfDecryptableData = cipherBuffer.size() - pendingLength;

    // The held-back bytes are copied out before decryption, since the scratch buffer is reset on
    // the next call.
    System.arraycopy(cipherBuffer.getBuffer(), lengthOfDecryptableData, pendingBlock, 0, pendingLength);
    byte[] decrypt = new byte[lengthOfDecryptableData];
    int decLen;
    try {
      decLen = cipher.process(cipherBuffer.getBuffer(), 0, lengthOfDecryptableData, decrypt, 0);
    }
    catch (Exception ex) {
      throw new CodedErrorSubtype(220, "Unknown crypto error: " + CodedException.describe(ex));
    }

    output.process(decrypt, 0, decLen);
  }

  /**
   * Two nulls are equal; one null or a different length is not equal; otherwise the arrays are
   * compared byte by byte and stop at the first difference.
   */
  public static boolean equalArrays(byte[] first, byte[] second)
  {
    boolean test = false;

    if (first == null && second == null)
      test = true;
    else if (first != null && second != null && first.length == second.length) {
      test = true;
      for (int k = 0; test && k < first.length; k++)
        test = test && (first[k] == second[k]);
    }

    return test;
  }
}
