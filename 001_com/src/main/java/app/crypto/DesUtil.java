package app.crypto;

import java.util.Map;
import java.util.WeakHashMap;

import org.spongycastle.crypto.BlockCipher;
import org.spongycastle.crypto.engines.IDEAEngine;
import org.spongycastle.crypto.params.KeyParameter;

/** IDEA: the key expansion prepares the served IDEA engine and keeps it with the subkey array. */
class DesUtil {
  private static final Map<short[], BlockCipher> ENGINES = new WeakHashMap<short[], BlockCipher>();

  static void expandEncryptKey(byte[] key, short[] subkeys) {
    expand(key, subkeys, true);
  }

  static void expandDecryptKey(byte[] key, short[] subkeys) {
    expand(key, subkeys, false);
  }

  private static void expand(byte[] key, short[] subkeys, boolean encrypt) {
    BlockCipher e = new IDEAEngine();
    e.init(encrypt, new KeyParameter(key));
    synchronized (ENGINES) {
      ENGINES.put(subkeys, e);
    }
  }

  static void crypt(byte[] block, short[] subkeys) {
    BlockCipher e;
    synchronized (ENGINES) {
      e = ENGINES.get(subkeys);
    }
    e.processBlock(block, 0, block, 0);
  }
}
