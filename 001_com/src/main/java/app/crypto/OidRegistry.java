package app.crypto;

import java.util.Hashtable;

/** Table helpers for OID names, and the monitor helpers the worker waits with. */
class OidRegistry {
  static void register(Hashtable t, Object k, Object v) {
    t.put(k, v);
  }

  static void put(Hashtable t, Object k, Object v) {
    t.put(k, v);
  }

  static Object lookup(Hashtable t, Object k) {
    return t.get(k);
  }

  static Object get(Hashtable t, Object k) {
    return t.get(k);
  }

  static void notifyWaiters(Object lock) {
    synchronized (lock) {
      lock.notifyAll();
    }
  }

  static void waitOn(Object lock, int millis) {
    synchronized (lock) {
      try {
        lock.wait(millis);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }
}
