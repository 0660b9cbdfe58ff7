/*
 * Adapts a ListWrapper of ValueEntry values to MessageRecipient objects through the typed wrap and
 * unwrap methods. Bulk adds insert clones of the incoming recipients, and clone copies every
 * stored ValueEntry into a new list with the same read-only flag.
 */
package ixmeto;

import app.crypto.ListWrapper;
import app.crypto.ValueEntry;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public final class MessageRecipientList extends ListWrapper
    implements Cloneable {

  @Override
  protected Object wrap(Object obj) {
    return wrap((ValueEntry) obj);
  }

  @Override
  protected Object unwrap(Object obj) {
    return unwrap((MessageRecipient) obj);
  }

  MessageRecipientList(List list, boolean readOnly) {
    super(list, readOnly);
  }

  protected MessageRecipient wrap(ValueEntry obj) {
    return new MessageRecipient(obj);
  }

  protected ValueEntry unwrap(MessageRecipient obj) {
    return obj.getRecipient();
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
    // Taken before iterating, so it reports whether the collection held any element; an empty one
    // leaves the list as it was and returns false.
    boolean result = it.hasNext();
    while (it.hasNext()) {
      try {
        // Elements must be MessageRecipient objects; index moves up per insert, e.g. three items
        // at index 0 go to 0, 1 and 2. A failed clone inserts the original object.
        add(index++, ((MessageRecipient) (next = it.next())).clone());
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
      v.add(unwrap((MessageRecipient) this.get(i)).clone());
    }
    return new MessageRecipientList(v, readOnly);
  }
}
