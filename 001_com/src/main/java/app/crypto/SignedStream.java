/*
 * Streams a signed-data encoding around content read from a ContentSource, without holding the
 * whole content in memory. A state machine in fillBuffer emits the header bytes, then each source
 * chunk wrapped as an OCTET STRING, then the trailer. The structure is built twice: in the
 * constructor with a zero-filled digest to get the header, and again after the source is exhausted
 * with the real digest to get the trailer that holds the signer info. Both builds must therefore
 * give the same bytes up to the content.
 */
package app.crypto;

import java.io.IOException;
import java.io.InputStream;

public class SignedStream extends InputStream {
  private ContentSource source = null;
  private int digestType = 0;
  private boolean includeChain = true;
  private int bufferLength = 0;
  private byte[] buffer = null;
  private byte[] encodedContent = null;
  private byte[] trailer = null;
  private int readPosition = 0;
  /**
   * State 0 emits the header, 1 streams content chunks, 3 emits the trailer, and 4 is the end,
   * where fillBuffer leaves bufferLength at 0.
   */
  private int state = 0;
  private AlgorithmIdentifier credential = null;
  private boolean includeAttributes;
  private boolean includeCertificates;
  
  SignedStream(ContentSource source, boolean includeAttributes, boolean includeCertificates, boolean includeChain, int digestType, AlgorithmIdentifier credential) {
    this.source = source;
    this.includeAttributes = includeAttributes;
    this.includeCertificates = includeCertificates;
    this.includeChain = includeChain;
    this.digestType = digestType;
    this.credential = credential;
    // Build once with a zero-filled placeholder digest to produce the header bytes.
    byte[] digest = null;
    // The zero-filled arrays match each type's digest length (type 1 maps to sha1 with 20 bytes,
    // type 3 to sha-224 with 28); any other type, 0 included, makes buildSignedData throw.
    if (digestType == 1) {
      digest = new byte[20];
    } else if (digestType == 2) {
      digest = new byte[16];
    } else if (digestType == 4) {
      digest = new byte[32];
    } else if (digestType == 5) {
      digest = new byte[48];
    } else if (digestType == 6) {
      digest = new byte[64];
    } else if (digestType == 3) {
      digest = new byte[28];
    }
    buildSignedData(digest);
  }
  
  @Override
  public int read() throws IOException {
    // Once state 4 is reached, fillBuffer yields no bytes, so -1 is returned from then on;
    // returned bytes are masked to 0..255.
    if (readPosition >= bufferLength) {
      fillBuffer();
      if (bufferLength == 0) {
        return -1;
      }
    }
    return buffer[readPosition++] & 0xff;
  }
  
  @Override
  public int read(byte[] destination) throws IOException {
    return read(destination, 0, destination.length);
  }

  @Override
  public int read(byte[] destination, int start, int length) throws IOException {
    int totalCount = 0;
    // Refills across state changes until length bytes are copied or no data remains, so one call
    // can span header, content and trailer; it returns -1 only when nothing was copied for a
    // non-zero request.
    while (totalCount < length) {
      if (readPosition >= bufferLength) {
        fillBuffer();
      }
      if (bufferLength <= 0) {
        break;
      }
      int copyCount = Math.min(length - totalCount, bufferLength - readPosition);
      System.arraycopy(buffer, readPosition, destination, totalCount + start, copyCount);
      totalCount += copyCount;
      readPosition += copyCount;
    }
    return (totalCount == 0 && length > 0) ? -1 : totalCount;
  }
  
  @Override
  public int available() throws IOException {
    // Adds unread buffered bytes to the source's estimate and clamps a negative sum to 0; header
    // and trailer bytes not yet produced are not counted.
    int result = bufferLength - readPosition + source.available();
		return (result <= 0 ? 0 : result);
	}
  
  @Override
  public void close() throws IOException {
    source.close();
  }

  private void fillBuffer() throws IOException {
    readPosition = 0;
    bufferLength = 0;
    switch (this.state) {
      case 0:
        buffer = ByteUtil.copy(encodedContent);
        bufferLength = buffer.length;
        this.state = 1;
        break;
      case 1:
        // Reads up to 64 KiB; a read returning 0 or less is taken as the end of content.
        buffer = new byte[64 * 1024];
        bufferLength = source.read(buffer);
        if (bufferLength > 0) {
          // Six spare bytes cover the longest header writeLength can emit: the tag, the
          // length-of-length byte and four length bytes.
          byte[] chunk1 = new byte[bufferLength + 6];
          int offset = writeLength(chunk1, bufferLength);
          System.arraycopy(buffer, 0, chunk1, offset, bufferLength);
          buffer = chunk1;
          bufferLength += offset;
          break;
        }
        this.state = 3;
        // Source exhausted: fall through and emit the trailer.
      case 3:
        // The digest is requested only after the source stopped returning data; the second build
        // replaces trailer, whose signer info now covers the real digest.
        byte[] digest = null;
        if (digestType != 0) {
          digest = source.getDigest();
        }
        buildSignedData(digest);
        buffer = ByteUtil.copy(trailer);
        bufferLength = buffer.length;
        this.state = 4;
        break;
    }
  }

  /**
   * Builds the whole signed structure for the given content digest, then splits its encoding into
   * encodedContent and trailer. The parts are the signer certificate and optional chain, the
   * digest algorithm, optional signed attributes and the signature. Each call with attributes
   * takes a new signing time.
   */
  private void buildSignedData(byte[] messageDigest) {
    AlgorithmIdentifier[] chain = null;
    if (includeChain) {
      chain = credential.getChain();
    }
    // Parse the signer certificate.
    X509Cert cert = new X509Cert();
    try {
      cert.parse(credential.getCertificateBytes());
    } catch (Exception e) {
      throw new CodedException(10280, "Unable to parse certificate.");
    }
    // Select the digest algorithm identifier.
    DataWrapper digestAlgorithmId = new DataWrapper();
    // digestType picks the algorithm OID, and digest() maps the same OIDs back to algorithm names,
    // so the two lists must stay in step.
    if (digestType == 1) {
      digestAlgorithmId.algorithm.oid = "1.3.14.3.2.26";
    } else if (digestType == 2) {
      digestAlgorithmId.algorithm.oid = "1.2.840.113549.2.5";
    } else if (digestType == 4) {
      digestAlgorithmId.algorithm.oid = "2.16.840.1.101.3.4.2.1";
    } else if (digestType == 5) {
      digestAlgorithmId.algorithm.oid = "2.16.840.1.101.3.4.2.2";
    } else if (digestType == 6) {
      digestAlgorithmId.algorithm.oid = "2.16.840.1.101.3.4.2.3";
    } else if (digestType == 3) {
      digestAlgorithmId.algorithm.oid = "2.16.840.1.101.3.4.2.4";
    } else {
      throw new CodedException(194, "Unrecognized hash algorithm.");
    }
    // Build the SignedData.
    SignedData signedData = new SignedData();
    signedData.version.value = 1;
    signedData.digestAlgorithms.add(digestAlgorithmId);
    signedData.contentInfo.contentType.oid = "1.2.840.113549.1.7.1";
    signedData.contentInfo.version.value = new DataContent();
    signedData.contentInfo.version.setPresent(true);
    // Add the certificate.
    if (includeCertificates) {
      CertificateSet certificates = new CertificateSet();
      CertificateChoice certChoice = new CertificateChoice();
      certChoice.value = cert;
      certificates.add(certChoice);
      if (chain != null) {
        // The loop starts at index 1, so chain entry 0 is never added; any chain certificate that
        // fails to parse aborts with code 10280.
        for (int i = 1; i < chain.length; i++) {
          CertificateChoice certChoice2 = new CertificateChoice();
          X509Cert cert2 = new X509Cert();
          try {
            cert2.parse(chain[i].getCertificateBytes());
          } catch (Exception e) {
            throw new CodedException(10280, "Unable to parse certificate.");
          }
          certChoice2.value = cert2;
          certificates.add(certChoice2);
        }
      }
      signedData.certificates = certificates;
    }
    // Build the signer info, with signed attributes if requested.
    SignerInfo info = new SignerInfo();
    if (includeAttributes) {
      info.attributes.setPresent(true);
      // Create a Content-Type attribute.
      Attribute contentTypeAttribute = new Attribute();
      contentTypeAttribute.type.oid = "1.2.840.113549.1.9.3";
      AsnStructureBase contentType = new AsnStructureBase();
      contentType.oid = "1.2.840.113549.1.7.1";
      contentTypeAttribute.values.add(contentType);
      info.attributes.add(contentTypeAttribute);
      // Create a Signing-Time attribute.
      Attribute signingTimeAttribute = new Attribute();
      signingTimeAttribute.type.oid = "1.2.840.113549.1.9.5";
      SigningTime is = new SigningTime();
      is.setNow();
      signingTimeAttribute.values.add(is);
      info.attributes.add(signingTimeAttribute);
      // Create a Message-Digest attribute.
      Attribute messageDigestAttribute = new Attribute();
      messageDigestAttribute.type.oid = "1.2.840.113549.1.9.4";
      OctetStringNode digest = new OctetStringNode();
      digest.value = messageDigest;
      messageDigestAttribute.values.add(digest);
      info.attributes.add(messageDigestAttribute);
      // Digest the encoded attributes, re-tagged as a SET.
      byte[] signedAttributes = info.attributes.toBytes();
      signedAttributes[0] = (byte) 0x31;
      messageDigest = digest(signedAttributes, digestAlgorithmId.algorithm.oid);
    }
    // Sign the message digest.
    CertificateInfo digestInfo = new CertificateInfo();
    digestInfo.algorithm.body = digestAlgorithmId.body;
    digestInfo.digest.value = messageDigest;
    byte[] signature = RsaOperations.sign(digestInfo.toBytes(), credential.getModulus(), credential.getExponent(), true);
    // Fill in the SignerInfo.
    info.version.value = 1;
    info.issuerAndSerial.issuer = cert.info.issuer;
    info.issuerAndSerial.serialNumber = cert.info.serialNumber;
    info.digestAlgorithm = digestAlgorithmId;
    info.signatureAlgorithm.algorithm.oid = "1.2.840.113549.1.1.1";
    info.signature.value = signature;
    // When certificates are not wanted, the element is marked absent.
    signedData.certificates.setPresent(includeCertificates);
    signedData.signerInfos.add(info);
    // Wrap in a ContentInfo and split the encoding into header and trailer.
    TaggedContent contentInfo = new TaggedContent();
    contentInfo.contentType.oid = "1.2.840.113549.1.7.2";
    contentInfo.explicitContent.value = signedData;
    EncodedBlock block = contentInfo.encodeBlock();
    // headerLength marks where the content goes: bytes before it are the header emitted first, and
    // the rest is the trailer emitted last.
    encodedContent = ByteUtil.subarray(block.data, 0, block.headerLength);
    trailer = ByteUtil.subarray(block.data, block.headerLength, block.data.length - block.headerLength);
  }
  
  /**
   * Maps a digest OID to a Digest algorithm name and hashes buffer; an unknown OID throws code
   * 220, and a CryptoException is rethrown as a CodedException.
   */
  private static byte[] digest(byte[] buffer, String oid) {
    String algorithm = "";
    if (oid.equals("1.2.840.113549.2.5")) {
      algorithm = "md5";
    } else if (oid.equals("1.3.14.3.2.26")) {
      algorithm = "sha1";
    } else if (oid.equals("2.16.840.1.101.3.4.2.1")) {
      algorithm = "sha-256";
    } else if (oid.equals("2.16.840.1.101.3.4.2.2")) {
      algorithm = "sha-384";
    } else if (oid.equals("2.16.840.1.101.3.4.2.3")) {
      algorithm = "sha-512";
    } else if (oid.equals("2.16.840.1.101.3.4.2.4")) {
      algorithm = "sha-224";
    } else {
      throw new CodedException(220, "Unable to compute message digest.");
    }
    try {
      return (Digest.digest(algorithm, buffer));
    } catch (CryptoException e) {
      throw new CodedException(e);
    }
  }

  // Writes an OCTET STRING tag and length header; returns the header size.
  private static int writeLength(byte[] buffer, int length) {
    buffer[0] = 0x04;
    int offset = 0;
    // Lengths below 128 use the short form: 100 gives 04 64 and returns 2.
    if (length < 128) {
      buffer[1] = (byte) length;
      offset = 2;
    } else {
      int sz = 0;
      // sz becomes the count of significant length bytes: 300 (0x12C) gives 2, written as 04 82 01
      // 2C, returning 4.
      for (int i = 0; i < 4; i++) {
        if (length >>> (i * 8) != 0) {
          sz = i + 1;
        }
      }
      buffer[1] = (byte) (0x80 | sz);
      offset = 1;
      // Length bytes are written most significant first from buffer[2]; the final ++offset turns
      // the last written index into the header size.
      while (sz > 0) {
        buffer[++offset] = (byte) ((length >>> ((sz * 8) - 8)) & 0xff);
        sz--;
      }
      ++offset;
    }
    return offset;
  }

}
