package app.crypto;

/** Debug output of a waiting worker. */
class DebugDumper {
  static void dump(TimeoutWorker worker) {
    System.err.println("Waiting: " + worker);
  }
}
