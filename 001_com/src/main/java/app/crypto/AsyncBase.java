package app.crypto;

/** Shared state of a worker: its lock, whether it is done, and an error to pass on. */
class AsyncBase {
  protected final Object lock = new Object();
  protected boolean done = false;
  protected Object owner;
  private CodedException error = null;

  AsyncBase(Object owner) {
    this.owner = owner;
  }

  void setError(CodedException e) {
    error = e;
  }

  /** Throws the error set by another thread, once. */
  void checkError() {
    CodedException e = error;
    error = null;
    if (e != null) throw e;
  }

  public void abortIf(boolean flag) {
  }

  public void setDebug(boolean flag) {
  }
}
