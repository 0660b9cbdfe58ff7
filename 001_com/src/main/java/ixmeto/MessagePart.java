/*
 * Holds a PartData by reference so MessagePartList can wrap and unwrap it, while clone wraps a
 * copy of the held PartData.
 */
package ixmeto;

import app.crypto.PartData;

public class MessagePart implements Cloneable {

  private PartData part = null;

  public MessagePart() {
    part = new PartData();
  }

  MessagePart(PartData part) {
    this.part = part;
  }

  PartData getPart() {
    return part;
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return new MessagePart((PartData) part.clone());
  }

}
