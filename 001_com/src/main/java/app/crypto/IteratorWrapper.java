package app.crypto;

import java.util.Iterator;

/** An iterator that shows each element of another through convert. */
abstract class IteratorWrapper implements Iterator {
  private Iterator it;
  protected boolean readOnly;

  IteratorWrapper(Iterator it, boolean readOnly) {
    this.it = it;
    this.readOnly = readOnly;
  }

  public abstract Object convert(Object o);

  public boolean hasNext() {
    return it.hasNext();
  }

  public Object next() {
    return convert(it.next());
  }

  public void remove() {
    if (readOnly) throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
    it.remove();
  }
}
