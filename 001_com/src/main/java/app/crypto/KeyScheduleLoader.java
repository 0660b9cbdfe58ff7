package app.crypto;

import java.util.Map;
import java.util.WeakHashMap;

import org.spongycastle.crypto.BlockCipher;
import org.spongycastle.crypto.engines.DESEngine;
import org.spongycastle.crypto.params.KeyParameter;

/**
 * DES key schedules for the 3DES engine: loadWords prepares the 8 key bytes at off (wrapping, so
 * a single DES key serves all three stages) for the schedule array given; the DES rounds are the
 * served DES engine, kept with that array.
 */
class KeyScheduleLoader {
  private static final Map<int[], BlockCipher[]> ENGINES = new WeakHashMap<int[], BlockCipher[]>();

  static void loadWords(byte[] key, int off, int[] words) {
    off %= key.length;
    byte[] k = ByteUtil.subArray(key, off, 8);
    BlockCipher enc = new DESEngine();
    enc.init(true, new KeyParameter(k));
    BlockCipher dec = new DESEngine();
    dec.init(false, new KeyParameter(k));
    synchronized (ENGINES) {
      ENGINES.put(words, new BlockCipher[] {enc, dec});
    }
  }

  /** One DES block in place with the schedule loaded into words. */
  static void crypt(byte[] block, int[] words, boolean encrypt) {
    BlockCipher[] e;
    synchronized (ENGINES) {
      e = ENGINES.get(words);
    }
    e[encrypt ? 0 : 1].processBlock(block, 0, block, 0);
  }
}
