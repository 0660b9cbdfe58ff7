package app.crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.interfaces.RSAPrivateKey;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

/**
 * A certificate and, when one was given, its private key. It is read from DER, PEM or bare
 * base64 (a PEM private key may follow the certificate), or picked from a store: 2 a PKCS#12 file
 * path, 3 a PKCS#12 blob, 6 a PEM file path, 7 a PEM blob. A subject of "*" or "" picks the first
 * certificate that has a key.
 */
public class AlgorithmIdentifier implements Cloneable {
  private byte[] encoded = null;
  private X509Cert cert = null;
  private byte[] modulus = null;
  private byte[] privateExponent = null;
  private String keyPem = "";
  private AlgorithmIdentifier[] chain = null;
  private String requestedSubject = "";
  private Pkcs12KeyStore store = null;
  private String storePassword = "";

  public AlgorithmIdentifier() {
  }

  public AlgorithmIdentifier(byte[] data) {
    if (data == null || data.length == 0) throw new CodedException(10280, "Unable to parse certificate.");
    readCertificateAndKey(data);
  }

  public AlgorithmIdentifier(int storeType, String store, String password, String subject) {
    this(storeType, store == null ? null : ByteUtil.toBytes(store), password, subject);
  }

  public AlgorithmIdentifier(int storeType, byte[] store, String password, String subject) {
    requestedSubject = (subject == null) ? "" : subject;
    if (store == null) throw new CodedException(10280, "Unable to parse certificate.");
    if (storeType == 2 || storeType == 3) {
      this.store = new Pkcs12KeyStore();
      this.storePassword = (password == null) ? "" : password;
      this.store.load(storeType, store, storePassword);
      pickFromStore(null, null);
    } else if (storeType == 6 || storeType == 7) {
      readCertificateAndKey(storeType == 6 ? readFile(ByteUtil.toText(store)) : store);
    } else {
      throw new CodedException(10280, "Unsupported certificate store type " + storeType + ".");
    }
  }

  private static byte[] readFile(String path) {
    File f = new File(path);
    byte[] b = new byte[(int) f.length()];
    try {
      FileInputStream in = new FileInputStream(f);
      try {
        int n = 0;
        while (n < b.length) n += in.read(b, n, b.length - n);
      } finally {
        in.close();
      }
    } catch (IOException e) {
      throw new CodedException(305, "Could not read file (" + f.getName() + ").");
    }
    return b;
  }

  /** The certificate (DER, PEM or base64), then the private key in PEM if one follows. */
  private void readCertificateAndKey(byte[] data) {
    try {
      byte[] der;
      int rest;
      String text = ByteUtil.toText(data);
      if ((data[0] & 0xFF) == 0x30) {
        X509Cert c = new X509Cert();
        rest = c.parse(data);
        der = ByteUtil.subArray(data, 0, rest);
      } else {
        int begin = text.indexOf("-----BEGIN CERTIFICATE-----");
        int end = text.indexOf("-----END CERTIFICATE-----");
        if (begin >= 0 && end > begin) {
          der = ByteUtil.base64Decode(ByteUtil.toBytes(text.substring(begin + 27, end)));
          rest = end + 25;
        } else {
          int key = text.indexOf("-----BEGIN");
          der = ByteUtil.base64Decode(ByteUtil.toBytes(key >= 0 ? text.substring(0, key) : text));
          rest = key >= 0 ? key : data.length;
        }
      }
      setCertificate(der);
      String tail = text.substring(rest);
      int k = tail.indexOf("-----BEGIN");
      if (k >= 0) readPrivateKey(tail.substring(k));
    } catch (CodedException e) {
      if (e.getCode() == 10280 || e.getCode() == 289) throw e;
      throw new CodedException(e, 10280, "Unable to parse certificate.");
    } catch (RuntimeException e) {
      throw new CodedException(e, 10280, "Unable to parse certificate.");
    }
  }

  private void setCertificate(byte[] der) {
    X509Cert c = new X509Cert();
    c.parse(der);
    cert = c;
    encoded = ByteUtil.subArray(der, 0, c.getEncoded().length);
    chain = new AlgorithmIdentifier[] {this};
  }

  /** A PEM RSA key, as PKCS#1 RSAPrivateKey or PKCS#8 PrivateKeyInfo under either label. */
  private void readPrivateKey(String pem) {
    try {
      int start = pem.indexOf("-----", 10) + 5;
      int end = pem.indexOf("-----END");
      byte[] der = ByteUtil.base64Decode(ByteUtil.toBytes(pem.substring(start, end)));
      int[] outer = Asn1Object.readHeader(der, 0);
      int[] version = Asn1Object.readHeader(der, outer[1]);
      byte[] pkcs1 = der;
      if ((der[outer[1] + version[1] + version[2]] & 0xFF) == 0x30) {
        ContentSequence info = new ContentSequence();
        info.decode(der);
        pkcs1 = info.privateKey.data;
      }
      RsaPrivateKeyFields k = new RsaPrivateKeyFields();
      k.decode(pkcs1);
      if (!k.complete) throw new CodedException(289, "Unable to parse private key");
      modulus = unsigned(k.modulus.data);
      privateExponent = unsigned(k.privateExponent.data);
      keyPem = pem.substring(0, pem.indexOf("-----", end + 8) + 5);
    } catch (CodedException e) {
      throw new CodedException(e, 289, "Unable to parse private key");
    } catch (RuntimeException e) {
      throw new CodedException(e, 289, "Unable to parse private key");
    }
  }

  private static byte[] unsigned(byte[] b) {
    byte[] r = new BigInteger(1, b).toByteArray();
    return (r.length > 1 && r[0] == 0) ? ByteUtil.subArray(r, 1, r.length - 1) : r;
  }

  /**
   * Picks the store's certificate: by issuer and serial when given, else by the requested subject
   * (part of the subject name), else the first one with a key.
   */
  private void pickFromStore(String issuer, String serialHex) {
    Vector entries = store.certificateEntries;
    CertificateEntry chosen = null;
    Vector all = new Vector();
    for (int i = 0; i < entries.size(); i++) {
      CertificateEntry e = (CertificateEntry) entries.get(i);
      AlgorithmIdentifier a = new AlgorithmIdentifier(e.certificate.certificate.getEncoded());
      all.add(a);
      boolean match;
      if (issuer != null) {
        match = a.getIssuer().equals(issuer) && a.getSerialNumber().equalsIgnoreCase(serialHex);
      } else if (requestedSubject.length() > 0 && !requestedSubject.equals("*")) {
        match = a.getSubject().indexOf(requestedSubject) >= 0;
      } else {
        match = store.containsAlias(e.keyId);
      }
      if (match && chosen == null) chosen = e;
    }
    if (chosen == null && issuer == null && requestedSubject.length() == 0 && entries.size() > 0)
      chosen = (CertificateEntry) entries.get(0);
    if (chosen == null) throw new CodedException(201, "The certificate was not found in the specified store.");
    setCertificate(chosen.certificate.certificate.getEncoded());
    Vector ordered = new Vector();
    ordered.add(this);
    for (int i = 0; i < all.size(); i++)
      if (entries.get(i) != chosen) ordered.add(all.get(i));
    chain = (AlgorithmIdentifier[]) ordered.toArray(new AlgorithmIdentifier[0]);
    modulus = privateExponent = null;
    keyPem = "";
    if (store.containsAlias(chosen.keyId)) {
      RSAPrivateKey key = (RSAPrivateKey) store.getPrivateKey(chosen.keyId, storePassword);
      modulus = unsigned(key.getModulus().toByteArray());
      privateExponent = unsigned(key.getPrivateExponent().toByteArray());
      keyPem = store.getEncodedKey(chosen.keyId, storePassword);
    }
  }

  /** Picks the certificate with this issuer and serial number from the store it was loaded from. */
  public void loadFromStore(String issuer, String serialHex) {
    if (store == null) throw new CodedException(201, "No certificate store was loaded.");
    pickFromStore(issuer, serialHex);
  }

  public boolean isLoaded() {
    return encoded != null;
  }

  public byte[] getEncoded() {
    return encoded;
  }

  public byte[] getCertificateBytes() {
    return encoded;
  }

  private static String dateOf(Asn1Object time) {
    if (time == null || time.data == null) return "";
    String t = ByteUtil.toText(time.data);
    // UTCTime's two-digit years 50-99 are 19YY, 00-49 are 20YY (RFC 5280)
    if (time.tag == 0x17) t = (t.charAt(0) >= '5' ? "19" : "20") + t;
    try {
      SimpleDateFormat in = new SimpleDateFormat("yyyyMMddHHmmss");
      in.setTimeZone(TimeZone.getTimeZone("UTC"));
      Date d = in.parse(t.replace("Z", ""));
      return new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH).format(d);
    } catch (java.text.ParseException e) {
      return "";
    }
  }

  private Asn1Object validity(int i) {
    return (cert != null && cert.info.validity.size() > i) ? cert.info.validity.get(i) : null;
  }

  /** The start of the validity, "dd-Mon-yyyy hh:mm:ss" in local time. */
  public String getEffectiveDate() {
    return dateOf(validity(0));
  }

  /** The end of the validity, "dd-Mon-yyyy hh:mm:ss" in local time. */
  public String getExpirationDate() {
    return dateOf(validity(1));
  }

  public boolean hasPrivateKey() {
    return modulus != null;
  }

  /** The private key as PEM text, or "" without one. */
  public String getPrivateKeyPem() {
    return keyPem;
  }

  /** A name as "CN=a, O=b": attributes in encoding order with their short names. */
  static String nameString(OptionalElement name) {
    String s = "";
    Vector rdns = name.value.elements;
    for (int i = 0; i < rdns.size(); i++) {
      Vector set = ((RdnSet) rdns.get(i)).attributes;
      for (int j = 0; j < set.size(); j++) {
        AttributeTypeAndValue atv = (AttributeTypeAndValue) set.get(j);
        String v = (atv.value.tag == 30) ? ByteUtil.decodeString(atv.value.data, "UTF-16BE") : ByteUtil.toAscii(atv.value.data);
        if (v.indexOf(",") >= 0) v = "\"" + v + "\"";
        String n = OidRegistry2.nameOf(atv.type.oid);
        s += (s.length() > 0 ? ", " : "") + (n != null ? n : atv.type.oid) + "=" + v;
      }
    }
    return s;
  }

  public String getIssuer() {
    return (cert == null) ? "" : nameString(cert.info.issuer);
  }

  /** The subject name, or "*" for a store entry asked for by wildcard. */
  public String getSubject() {
    if (requestedSubject.equals("*")) return "*";
    return (cert == null) ? "" : nameString(cert.info.subject);
  }

  /** The serial number in hex, two digits for each byte of its encoding. */
  public String getSerialNumber() {
    if (cert == null) return "";
    byte[] s = cert.info.serialNumber.data;
    return ByteUtil.toHexString(s, 0, s.length);
  }

  public AlgorithmIdentifier[] getChain() {
    return chain;
  }

  /** RSA key numbers for RsaOperations: the modulus, and the private exponent. */
  public byte[] getModulus() {
    return modulus;
  }

  public byte[] getExponent() {
    return privateExponent;
  }

  public byte[] getKeyData() {
    return modulus;
  }

  public byte[] getKeyParams() {
    return privateExponent;
  }

  public byte[] getPrivateKey() {
    return modulus;
  }

  public byte[] getPrivateKeyParams() {
    return privateExponent;
  }

  @Override
  public Object clone() {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      throw new CodedException(e);
    }
  }
}
