package app.crypto;

import java.util.ListIterator;

/** A list iterator that converts elements each way. */
abstract class ListIteratorWrapper implements ListIterator {
  private ListIterator it;
  protected boolean readOnly;

  ListIteratorWrapper(ListIterator it, boolean readOnly) {
    this.it = it;
    this.readOnly = readOnly;
  }

  protected abstract Object convert(Object in);

  protected abstract Object convertBack(Object out);

  private void check() {
    if (readOnly) throw new UnsupportedOperationException("Operation prohibited: list is read-only.");
  }

  public boolean hasNext() {
    return it.hasNext();
  }

  public Object next() {
    return convert(it.next());
  }

  public boolean hasPrevious() {
    return it.hasPrevious();
  }

  public Object previous() {
    return convert(it.previous());
  }

  public int nextIndex() {
    return it.nextIndex();
  }

  public int previousIndex() {
    return it.previousIndex();
  }

  public void remove() {
    check();
    it.remove();
  }

  public void set(Object o) {
    check();
    it.set(convertBack(o));
  }

  public void add(Object o) {
    check();
    it.add(convertBack(o));
  }
}
