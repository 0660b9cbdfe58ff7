/*
 * Adds nothing to OctetStringNode; ContentSequence uses it for its privateKey field.
 */
package app.crypto;

class EmptyContent extends OctetStringNode {

  public EmptyContent() {
    super();
  }
  
}
