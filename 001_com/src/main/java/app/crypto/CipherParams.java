package app.crypto;

/** A range of key sizes: min to max in steps. */
class CipherParams {
  private int min;
  private int max;
  private int step;

  CipherParams(int min, int max, int step) {
    this.min = min;
    this.max = max;
    this.step = step;
  }

  int getMin() {
    return min;
  }

  int getMax() {
    return max;
  }

  int getStep() {
    return step;
  }
}
