package app.crypto;

import java.util.Map;
import java.util.WeakHashMap;

import org.spongycastle.crypto.BlockCipher;
import org.spongycastle.crypto.engines.TwofishEngine;
import org.spongycastle.crypto.params.KeyParameter;

/** Twofish: the key expansion prepares the served Twofish engine and keeps it with the subkeys. */
class IdeaUtil {
  private static final Map<int[], BlockCipher[]> ENGINES = new WeakHashMap<int[], BlockCipher[]>();

  static void expandKey(byte[] key, int[] subkeys, int[] tables) {
    BlockCipher enc = new TwofishEngine();
    enc.init(true, new KeyParameter(key));
    BlockCipher dec = new TwofishEngine();
    dec.init(false, new KeyParameter(key));
    synchronized (ENGINES) {
      ENGINES.put(subkeys, new BlockCipher[] {enc, dec});
    }
  }

  private static void crypt(byte[] block, int[] subkeys, int which) {
    BlockCipher[] e;
    synchronized (ENGINES) {
      e = ENGINES.get(subkeys);
    }
    e[which].processBlock(block, 0, block, 0);
  }

  static void encrypt(byte[] block, int[] subkeys, int[] tables) {
    crypt(block, subkeys, 0);
  }

  static void decrypt(byte[] block, int[] subkeys, int[] tables) {
    crypt(block, subkeys, 1);
  }
}
