/*
 * Adapts a ListWrapper of PartData values to MessagePart objects through the typed wrap and unwrap
 * methods. Bulk adds insert clones of the incoming parts, and clone copies every stored PartData
 * into a new list that keeps the read-only flag.
 */
package ixmeto;

import app.crypto.ListWrapper;
import app.crypto.PartData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class MessagePartList extends ListWrapper
    implements Cloneable {

  @Override
  protected Object wrap(Object obj) {
    return wrap((PartData) obj);
  }

  @Override
  protected Object unwrap(Object obj) {
    return unwrap((MessagePart) obj);
  }

  MessagePartList(List list, boolean readOnly) {
    super(list, readOnly);
  }

  protected MessagePart wrap(PartData obj) {
    return new MessagePart(obj);
  }

  protected PartData unwrap(MessagePart obj) {
    return obj.getPart();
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
    // Computed before the loop, so the result is true only when something will be added; an empty
    // collection returns false.
    boolean result = it.hasNext();
    while (it.hasNext()) {
      try {
        // A non-MessagePart element fails the cast; index advances after each insert, so items
        // keep their order, and an item whose clone fails is inserted as the same reference.
        add(index++, ((MessagePart) (next = it.next())).clone());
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
      v.add(unwrap((MessagePart) this.get(i)).clone());
    }
    return new MessagePartList(v, readOnly);
  }
}
