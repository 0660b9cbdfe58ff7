/*
 * Holds a label, value, comment and priority; equality looks only at value and priority, so
 * entries that differ only in label or comment are equal. hashCode and clone come from ParamBase.
 */
package app.crypto;

public class ValueEntry extends ParamBase {
  private String label = "";
  private String value = "";
  private String comment = "";
  private int priority = 0;

  public ValueEntry(String label, String value, String comment, int priority) {
    super();
    this.label = label;
    this.value = value;
    this.comment = comment;
    this.priority = priority;
  }

  public ValueEntry() {
    // The no-argument form uses empty strings, so getValue returns null only if the four-argument
    // constructor was given null.
    this("", "", "", 0);
  }

  public String getValue() {
    return this.value;
  }

  public int getPriority() {
    return this.priority;
  }

  @Override
  public boolean equals(Object obj) {
    boolean result = false;
    if (obj instanceof ValueEntry) {
      ValueEntry se = (ValueEntry) obj;
      if (this.value.equals(se.getValue()) && this.priority == se.getPriority()) {
        result = true;
      }
    }
    return (result);
  }

  @Override
  public int hashCode() {
    return (super.hashCode());
  }

  @Override
  public Object clone() throws CloneNotSupportedException {
    return (super.clone());
  }

}
