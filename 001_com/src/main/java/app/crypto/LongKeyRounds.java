package app.crypto;

/** 3DES (EDE) over three DES schedules. */
class LongKeyRounds {
  static void encryptBlocks(byte[] block, int[] k1, int[] k2, int[] k3) {
    KeyScheduleLoader.crypt(block, k1, true);
    KeyScheduleLoader.crypt(block, k2, false);
    KeyScheduleLoader.crypt(block, k3, true);
  }

  static void decryptBlocks(byte[] block, int[] k1, int[] k2, int[] k3) {
    KeyScheduleLoader.crypt(block, k3, false);
    KeyScheduleLoader.crypt(block, k2, true);
    KeyScheduleLoader.crypt(block, k1, false);
  }
}
