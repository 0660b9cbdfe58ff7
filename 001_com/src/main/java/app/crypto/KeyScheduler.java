package app.crypto;

import java.util.Map;
import java.util.WeakHashMap;

import org.spongycastle.crypto.BlockCipher;
import org.spongycastle.crypto.engines.RC2Engine;
import org.spongycastle.crypto.params.KeyParameter;

/**
 * RC2 with an effective key size of the key's own length: schedule prepares the served RC2
 * engine and returns the array it is kept with.
 */
class KeyScheduler {
  private static final Map<int[], BlockCipher[]> ENGINES = new WeakHashMap<int[], BlockCipher[]>();

  static int[] schedule(byte[] key) {
    int[] handle = new int[64];
    BlockCipher enc = new RC2Engine();
    enc.init(true, new KeyParameter(key));
    BlockCipher dec = new RC2Engine();
    dec.init(false, new KeyParameter(key));
    synchronized (ENGINES) {
      ENGINES.put(handle, new BlockCipher[] {enc, dec});
    }
    return handle;
  }

  static void cryptBlock(byte[] block, int[] ksch, boolean decrypt) {
    BlockCipher[] e;
    synchronized (ENGINES) {
      e = ENGINES.get(ksch);
    }
    e[decrypt ? 1 : 0].processBlock(block, 0, block, 0);
  }
}
