package app.crypto;

/** The byte and string helpers under the name the decryptor uses. */
class CodecUtil extends ByteUtil {
  public static boolean isEmpty(String s) {
    return s == null || s.length() == 0;
  }

  public static String decode(byte[] b, String encoding) {
    return decodeString(b, encoding);
  }

  public static String asString(byte[] b) {
    return bytesToString(b);
  }
}
