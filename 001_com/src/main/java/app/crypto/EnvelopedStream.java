package app.crypto;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;

/**
 * CMS enveloped-data of the header and the source: the content is encrypted with a new key of
 * the algorithm (OID and key bits), and the key with each recipient certificate's RSA key.
 */
class EnvelopedStream extends InputStream {
  private InputStream source;
  private String header;
  private byte[][] recipients;
  private int count;
  private String algorithm;
  private int keyBits;
  private InputStream out = null;

  EnvelopedStream(InputStream source, String header, byte[][] recipients, int count, String algorithm, int keyBits) {
    this.source = source;
    this.header = header;
    this.recipients = recipients;
    this.count = count;
    this.algorithm = algorithm;
    this.keyBits = keyBits;
  }

  private byte[] envelope() throws IOException {
    if (count == 0) throw new CodedException(191, "No recipient certificates were specified.");
    ByteArrayBuilder content = new ByteArrayBuilder();
    content.appendString(header);
    byte[] buf = new byte[65536];
    int n;
    while ((n = source.read(buf, 0, buf.length)) > 0) content.append(buf, 0, n);

    String name;
    int keyLength;
    int ivLength = 8;
    DataWrapper alg = new DataWrapper();
    alg.body.oid = algorithm;
    if (algorithm.equals("1.2.840.113549.3.7")) {
      name = "3des";
      keyLength = 24;
    } else if (algorithm.equals("1.3.14.3.2.7")) {
      name = "des";
      keyLength = 8;
    } else if (algorithm.equals("1.2.840.113549.3.2")) {
      name = "rc2";
      keyLength = keyBits / 8;
    } else if (algorithm.equals("1.2.840.113549.3.4")) {
      name = "rc4";
      keyLength = 16;
      ivLength = 0;
    } else if (algorithm.startsWith("2.16.840.1.101.3.4.1")) {
      name = "aes";
      keyLength = keyBits / 8;
      ivLength = 16;
    } else {
      throw new CodedException(194, "Unrecognized encryption algorithm.");
    }
    SecureRandom random = new SecureRandom();
    byte[] key = new byte[keyLength];
    random.nextBytes(key);
    byte[] iv = new byte[ivLength];
    random.nextBytes(iv);
    if (name.equals("rc2")) {
      Rc2CbcParameter p = new Rc2CbcParameter();
      p.version.value = (keyBits == 40) ? 160 : (keyBits == 64) ? 120 : 58;
      p.iv.data = iv;
      alg.content = p;
    } else if (ivLength > 0) {
      alg.content = new OctetStringNode(iv);
    }
    byte[] encrypted;
    try {
      SymmetricCipher sc = CipherFactory.getInstance(name);
      byte[] c = content.toByteArray();
      encrypted = sc.createEncryptor(key, ivLength > 0 ? iv : null).process(c, 0, c.length);
    } catch (CryptoException e) {
      throw new CodedException(220, "Unable to encrypt: " + e.getMessage());
    }

    EnvelopedContent env = new EnvelopedContent();
    for (int i = 0; i < count; i++) {
      X509Cert cert = new X509Cert();
      cert.parse(recipients[i]);
      RsaPublicKeyInfo rsa = (RsaPublicKeyInfo) cert.info.subjectPublicKeyInfo.key;
      if (rsa == null) throw new CodedException(194, "Unrecognized secret key encryption algorithm. Please use RSA.");
      RecipientInfo ri = new RecipientInfo();
      ri.issuerAndSerialNumber.issuer = cert.info.issuer;
      ri.issuerAndSerialNumber.serialNumber = cert.info.serial;
      ri.keyEncryptionAlgorithm.body.oid = "1.2.840.113549.1.1.1";
      ri.encryptedKey.data = RsaOperations.publicEncrypt(key, rsa.modulus.data, rsa.exponent.data);
      env.recipientInfos.add(ri);
    }
    env.encryptedContentInfo.contentType.oid = "1.2.840.113549.1.7.1";
    env.encryptedContentInfo.contentEncryptionAlgorithm = alg;
    env.encryptedContentInfo.encryptedContent.data = encrypted;
    TaggedContent ci = new TaggedContent();
    ci.contentType.oid = "1.2.840.113549.1.7.3";
    ci.explicitContent.value = env;
    return ci.toBytes();
  }

  @Override
  public int read() throws IOException {
    byte[] b = new byte[1];
    return (read(b, 0, 1) < 0) ? -1 : b[0] & 0xFF;
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    if (out == null) out = new ByteArrayInputStream(envelope());
    return out.read(b, off, len);
  }

  @Override
  public int available() throws IOException {
    return (out == null) ? 0 : out.available();
  }

  @Override
  public void close() throws IOException {
    source.close();
  }
}
