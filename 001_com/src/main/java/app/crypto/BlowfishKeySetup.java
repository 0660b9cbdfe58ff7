package app.crypto;

import java.util.Map;
import java.util.WeakHashMap;

import org.spongycastle.crypto.BlockCipher;
import org.spongycastle.crypto.engines.BlowfishEngine;
import org.spongycastle.crypto.params.KeyParameter;

/** Blowfish: the key setup prepares the served Blowfish engine and keeps it with the P-box. */
class BlowfishKeySetup {
  private static final Map<int[], BlockCipher[]> ENGINES = new WeakHashMap<int[], BlockCipher[]>();

  static void initKey(byte[] key, int[] p, int[] s0, int[] s1, int[] s2, int[] s3) {
    BlockCipher enc = new BlowfishEngine();
    enc.init(true, new KeyParameter(key));
    BlockCipher dec = new BlowfishEngine();
    dec.init(false, new KeyParameter(key));
    synchronized (ENGINES) {
      ENGINES.put(p, new BlockCipher[] {enc, dec});
    }
  }

  private static void crypt(byte[] block, int[] p, int which) {
    BlockCipher[] e;
    synchronized (ENGINES) {
      e = ENGINES.get(p);
    }
    e[which].processBlock(block, 0, block, 0);
  }

  static void encryptBlocks(byte[] block, int[] p, int[] s0, int[] s1, int[] s2, int[] s3) {
    crypt(block, p, 0);
  }

  static void decryptBlocks(byte[] block, int[] p, int[] s0, int[] s1, int[] s2, int[] s3) {
    crypt(block, p, 1);
  }
}
