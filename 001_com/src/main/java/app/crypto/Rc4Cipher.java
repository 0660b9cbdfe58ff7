package app.crypto;

/** RC4 over a whole buffer. */
class Rc4Cipher {
  static byte[] transform(byte[] data, byte[] key) {
    byte[] out = ByteUtil.copy(data);
    ArcFourUtil.crypt(out, ArcFourUtil.initState(key), new int[2]);
    return out;
  }
}
