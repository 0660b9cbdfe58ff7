package app.crypto;

import java.math.BigInteger;

/** Short names of distinguished name attributes, and the dotted form of an encoded OID. */
class OidRegistry2 {
  private static final String[][] NAMES = {
    {"1.2.840.113549.1.9.1", "E"}, {"2.5.4.3", "CN"}, {"2.5.4.6", "C"}, {"2.5.4.7", "L"},
    {"2.5.4.8", "S"}, {"2.5.4.9", "STREET"}, {"2.5.4.10", "O"}, {"2.5.4.11", "OU"},
    {"2.5.4.12", "T"}, {"2.5.4.17", "PostalCode"}};

  static String nameOf(String oid) {
    for (int i = 0; i < NAMES.length; i++)
      if (NAMES[i][0].equals(oid)) return NAMES[i][1];
    return null;
  }

  static String decodeOid(byte[] b) {
    StringBuffer sb = new StringBuffer();
    BigInteger v = BigInteger.ZERO;
    boolean first = true;
    for (int i = 0; i < b.length; i++) {
      v = v.shiftLeft(7).or(BigInteger.valueOf(b[i] & 0x7F));
      if ((b[i] & 0x80) == 0) {
        if (first) {
          int x = v.compareTo(BigInteger.valueOf(80)) >= 0 ? 2 : v.intValue() / 40;
          sb.append(x).append('.').append(v.subtract(BigInteger.valueOf(40L * x)));
          first = false;
        } else {
          sb.append('.').append(v);
        }
        v = BigInteger.ZERO;
      }
    }
    return sb.toString();
  }
}
