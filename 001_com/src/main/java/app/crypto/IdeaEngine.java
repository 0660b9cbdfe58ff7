package app.crypto;

/** IDEA under the names the IDEA decrypter uses: its subkeys decrypt. */
class IdeaEngine extends DesUtil {
  static void expandKey(byte[] key, short[] subkeys) {
    expandDecryptKey(key, subkeys);
  }

  static void cryptBlock(byte[] block, short[] subkeys) {
    crypt(block, subkeys);
  }
}
