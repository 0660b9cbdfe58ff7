/*
 * Holds an EntryAttributes by reference so MessageInfoList can wrap and unwrap it through
 * package-private members, while clone wraps a copy of the held value.
 */
package ixmeto;

import app.crypto.EntryAttributes;

public class MessageInfo implements Cloneable {

  private EntryAttributes info = null;

  public MessageInfo() {
    info = new EntryAttributes();
  }

  MessageInfo(EntryAttributes info) {
    this.info = info;
  }

  EntryAttributes getInfo() {
    return info;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return new MessageInfo((EntryAttributes) info.clone());
  }

}
