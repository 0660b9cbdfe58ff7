/*
 * Adapts a ListWrapper of EntryAttributes values to MessageInfo objects through the typed wrap and
 * unwrap methods. Bulk adds insert clones of the incoming items, and clone copies each stored
 * value into a new list with the same read-only flag.
 */
package ixmeto;

import app.crypto.EntryAttributes;
import app.crypto.ListWrapper;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class MessageInfoList extends ListWrapper
    implements Cloneable {

  @Override
  protected Object wrap(Object obj) {
    return wrap((EntryAttributes) obj);
  }

  @Override
  protected Object unwrap(Object obj) {
    return unwrap((MessageInfo) obj);
  }

  MessageInfoList(List list, boolean readOnly) {
    super(list, readOnly);
  }

  protected MessageInfo wrap(EntryAttributes obj) {
    return new MessageInfo(obj);
  }

  protected EntryAttributes unwrap(MessageInfo obj) {
    return obj.getInfo();
  }

  @Override
  public boolean addAll(Collection collection) {
    return addAll(size(), collection);
  }

  @Override
  public boolean addAll(int index, Collection collection) {
    if (this.readOnly)
      throw new UnsupportedOperationException(
          "Operation prohibited: list is read-only.");
    Iterator it = collection.iterator();
    Object next = null;
    // True exactly when the collection has an element; an empty collection adds nothing and
    // returns false.
    boolean result = it.hasNext();
    while (it.hasNext()) {
      try {
        // Each element must be a MessageInfo or the cast fails; index grows per element, so two
        // items added at index 3 land at 3 and 4 in order. If cloning fails, the original
        // reference is inserted instead.
        add(index++, ((MessageInfo) (next = it.next())).clone());
      } catch (CloneNotSupportedException e) {
        add(index++, next);
      }
    }
    return result;
  }

  @Override
  public int size() {
    return super.size();
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    Vector v = new Vector();
    for (int i = 0; i < size(); i++) {
      v.add(unwrap((MessageInfo) this.get(i)).clone());
    }
    return new MessageInfoList(v, readOnly);
  }
}
