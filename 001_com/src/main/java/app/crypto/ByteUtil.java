package app.crypto;

import java.io.UnsupportedEncodingException;

/** Byte and string helpers. Strings map to bytes one to one (ISO-8859-1). */
class ByteUtil {
  public static byte[] toBytes(String s) {
    try {
      return s.getBytes("ISO-8859-1");
    } catch (UnsupportedEncodingException e) {
      throw new CodedException(e);
    }
  }

  public static byte[] stringToBytes(String s) {
    return toBytes(s);
  }

  public static String bytesToString(byte[] b) {
    return decodeString(b, "ISO-8859-1");
  }

  public static String toText(byte[] b) {
    return bytesToString(b);
  }

  public static String toAscii(byte[] b) {
    return bytesToString(b);
  }

  public static String decodeString(byte[] b, String encoding) {
    try {
      return new String(b, encoding);
    } catch (UnsupportedEncodingException e) {
      throw new CodedException(e);
    }
  }

  public static byte[] subArray(byte[] b, int off, int len) {
    byte[] r = new byte[len];
    System.arraycopy(b, off, r, 0, len);
    return r;
  }

  public static byte[] subarray(byte[] b, int off, int len) {
    return subArray(b, off, len);
  }

  public static byte[] slice(byte[] b, int off, int len) {
    return subArray(b, off, len);
  }

  public static byte[] copy(byte[] b) {
    return (b == null) ? null : b.clone();
  }

  public static byte[] copyOf(byte[] b) {
    return copy(b);
  }

  public static String toHexString(byte[] b, int off, int len) {
    StringBuffer sb = new StringBuffer();
    for (int i = off; i < off + len; i++) sb.append(Character.forDigit((b[i] >> 4) & 15, 16)).append(Character.forDigit(b[i] & 15, 16));
    return sb.toString().toUpperCase();
  }

  /** PEM text: base64 at 64 columns between BEGIN and END lines of the label. */
  public static byte[] wrapPem(byte[] der, String label) {
    ByteArrayBuilder b = new ByteArrayBuilder();
    b.appendString("-----BEGIN " + label + "-----\r\n");
    String s = java.util.Base64.getMimeEncoder(64, new byte[] {13, 10}).encodeToString(der);
    b.appendString(s + "\r\n-----END " + label + "-----\r\n");
    return b.toByteArray();
  }

  public static boolean equalsIgnoreCase(String a, String b) {
    return (a == null) ? b == null : a.equalsIgnoreCase(b);
  }

  /** Drops blanks, dashes and underscores: "AES-CBC 128" gives "AESCBC128". */
  public static String normalize(String s) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c != ' ' && c != '-' && c != '_') sb.append(c);
    }
    return sb.toString();
  }

  public static byte[] intToBytes(int v) {
    return new byte[] {(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
  }

  /** Base64 text, in lines of 76 with CRLF when lineBreaks is set. */
  public static byte[] base64Encode(byte[] b, int off, int len, boolean lineBreaks) {
    byte[] in = subArray(b, off, len);
    return toBytes(lineBreaks ? java.util.Base64.getMimeEncoder().encodeToString(in) : java.util.Base64.getEncoder().encodeToString(in));
  }

  public static byte[] base64Decode(byte[] b) {
    return new Base64Decoder().decode(b, 0, b.length);
  }
}
