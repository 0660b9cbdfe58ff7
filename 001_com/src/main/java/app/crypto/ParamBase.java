package app.crypto;

/** Base of the value holders: a public field-by-field copy. */
public class ParamBase implements Cloneable {
  @Override
  public Object clone() throws CloneNotSupportedException {
    return super.clone();
  }
}
