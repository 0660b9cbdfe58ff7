/*
 * Holds a ValueEntry by reference for MessageRecipientList to wrap and unwrap through
 * package-private members, while clone wraps a copy of the held ValueEntry.
 */
package ixmeto;

import app.crypto.ValueEntry;

public class MessageRecipient implements Cloneable {

  private ValueEntry recipient = null;

  public MessageRecipient() {
    recipient = new ValueEntry();
  }

  MessageRecipient(ValueEntry recipient) {
    this.recipient = recipient;
  }

  ValueEntry getRecipient() {
    return recipient;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return new MessageRecipient((ValueEntry) recipient.clone());
  }

}
