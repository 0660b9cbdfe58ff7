package app.crypto;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Vector;

/**
 * The S/MIME engine behind ixmeto.Smime. The message is a MIME entity: its headers
 * (messageHeadersString) and its body (message, or the input stream). sign, encrypt and
 * signAndEncrypt wrap it with SmimeMessageGenerator; verifySignature and decrypt unwrap it with
 * Pkcs7VerifyStream and EnvelopedDataDecryptor. The result replaces the headers and the body (the
 * body goes to the output stream when one is set).
 */
public class SmimeEngine implements ByteProcessor {
  public boolean initializing = false;
  private DecryptionListener listener;
  private Object owner;
  private boolean hasLooper = false;
  private boolean detachedSignature = true;
  private boolean includeCertificate = true;
  private boolean optionFlag = false;
  private String encryptionAlgorithm = "3DES";
  private String signatureAlgorithm = "SHA1";
  private byte[] message = new byte[0];
  private String headers = "";
  private AlgorithmIdentifier certificate = null;
  private Vector recipients = new Vector();
  private InputStream inputStream = null;
  private OutputStream outputStream = null;
  private boolean encrypted = false;
  private boolean signed = false;
  private AlgorithmIdentifier signerCert = null;
  private Vector signerChain = new Vector();
  private ByteArrayBuilder output = new ByteArrayBuilder();
  private CodedException reported = null;

  public SmimeEngine(DecryptionListener listener, Object owner) {
    this.listener = listener;
    this.owner = owner;
  }

  public void setHasLooper(boolean hasLooper) {
    this.hasLooper = hasLooper;
  }

  public void setDetachedSignature(boolean detached) {
    detachedSignature = detached;
  }

  public void setEncryptionAlgorithm(String algorithm) {
    encryptionAlgorithm = algorithm;
  }

  public void setIncludeCertificate(boolean include) {
    includeCertificate = include;
  }

  public void setOptionFlag(boolean flag) {
    optionFlag = flag;
  }

  public void setSignatureAlgorithm(String algorithm) {
    signatureAlgorithm = algorithm;
  }

  public void setMessage(byte[] message) {
    this.message = (message == null) ? new byte[0] : message;
  }

  public byte[] getMessage() {
    return message;
  }

  public void setMessageHeadersString(String headers) {
    this.headers = (headers == null) ? "" : headers;
  }

  public String getMessageHeadersString() {
    return headers;
  }

  public void setCertificate(AlgorithmIdentifier certificate) {
    this.certificate = certificate;
  }

  public void addRecipientCert(byte[] cert) {
    recipients.add(new AlgorithmIdentifier(cert));
  }

  public void setInputStream(InputStream in) {
    inputStream = in;
  }

  public void setOutputStream(OutputStream out) {
    outputStream = out;
  }

  public boolean isMessageEncrypted() {
    return encrypted;
  }

  public boolean isMessageSigned() {
    return signed;
  }

  public AlgorithmIdentifier getSignerCert() {
    return signerCert;
  }

  public List getSignerCertChain() {
    return signerChain;
  }

  /** An error from a listener: it ends the running operation with that error. */
  public void reportException(CodedException e) {
    reported = e;
  }

  private void checkReported() {
    CodedException e = reported;
    reported = null;
    if (e != null) throw e;
  }

  private byte[] body() {
    if (inputStream == null) return message;
    ByteArrayBuilder b = new ByteArrayBuilder();
    byte[] buf = new byte[65536];
    int n;
    try {
      while ((n = inputStream.read(buf)) > 0) b.append(buf, 0, n);
    } catch (IOException e) {
      throw new CodedException(e);
    }
    return b.toByteArray();
  }

  /** The headers as the head of the MIME entity, ending in an empty line. */
  private String entityHeader() {
    String h = headers.trim();
    if (h.length() == 0) h = "Content-Type: text/plain";
    return h.replaceAll("\r?\n", "\r\n") + "\r\n\r\n";
  }

  /** Sets the result: the headers and the body, or the body to the output stream. */
  private void result(String newHeaders, byte[] body) {
    headers = newHeaders;
    if (outputStream != null) {
      try {
        outputStream.write(body);
        outputStream.flush();
      } catch (IOException e) {
        throw new CodedException(e);
      }
      message = new byte[0];
    } else {
      message = body;
    }
  }

  /** Splits a MIME entity into its headers and its body. */
  private void resultEntity(byte[] entity) {
    int at = ByteArrayBuilder.indexOf(entity, Constants.headerEnd, 0, entity.length);
    if (at < 0) result("", entity);
    else result(ByteUtil.toText(ByteUtil.subArray(entity, 0, at + Constants.CRLF.length)), ByteUtil.subArray(entity, at + Constants.headerEnd.length, entity.length - at - Constants.headerEnd.length));
  }

  private void wrap(boolean encrypt, boolean sign) {
    if (sign && (certificate == null || !certificate.hasPrivateKey()))
      throw new CodedException(202, "A certificate with a private key is needed to sign.");
    if (encrypt && recipients.size() == 0)
      throw new CodedException(191, "No recipient certificates were specified.");
    SmimeMessageGenerator g = new SmimeMessageGenerator(owner);
    g.setSigner(certificate);
    g.setRecipients(recipients);
    g.setAlgorithm(encryptionAlgorithm);
    g.setDigestAlgorithm(signatureAlgorithm);
    g.setMultipart(detachedSignature);
    g.setIncludeCerts(includeCertificate);
    g.setIncludeAttrs(true);
    InputStream in = g.wrap(new ByteArrayInputStream(body()), encrypt, false, sign, entityHeader(), true, 0);
    ByteArrayBuilder b = new ByteArrayBuilder();
    byte[] buf = new byte[65536];
    int n;
    try {
      while ((n = in.read(buf)) > 0) b.append(buf, 0, n);
    } catch (IOException e) {
      throw new CodedException(e);
    }
    String h = g.getHeader();
    result(h.substring(0, h.length() - 2), b.toByteArray());
  }

  public void sign() {
    wrap(false, true);
  }

  public void encrypt() {
    wrap(true, false);
  }

  public void signAndEncrypt() {
    wrap(true, true);
  }

  public void verifySignature() {
    byte[] in = body();
    output.reset();
    Vector stores = new Vector();
    if (certificate != null && certificate.isLoaded()) stores.add(certificate);
    Pkcs7VerifyStream v = new Pkcs7VerifyStream(listener, this, stores, headers);
    v.processInput(in, 0, in.length);
    checkReported();
    v.finish();
    checkReported();
    signed = true;
    signerCert = v.getSignerCert();
    signerChain = new Vector();
    signerChain.add(signerCert);
    signerChain.addAll(v.getCerts());
    resultEntity(output.toByteArray());
  }

  public void decrypt() {
    byte[] in = body();
    output.reset();
    EnvelopedDataDecryptor d = new EnvelopedDataDecryptor(listener, this, certificate, "", "");
    d.processInput(in, 0, in.length);
    checkReported();
    d.flush();
    checkReported();
    encrypted = true;
    resultEntity(output.toByteArray());
  }

  /*----- Output of the verifier and the decryptor ----------------------------------------------*/

  public void update(byte[] input, int position, int length) {
    output.append(input, position, length);
  }

  public void finish(byte[] out, int outputOffset, int blockSize) {
  }

  public void encryptBlock(byte[] data, int offset, int length) {
    output.append(data, offset, length);
  }

  public void decryptBlock(byte[] data, int offset, int length) {
    output.append(data, offset, length);
  }
}
