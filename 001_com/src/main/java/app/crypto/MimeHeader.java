package app.crypto;

/** One message header: a name and its (unfolded) value. */
public class MimeHeader extends ParamBase {
  private String name = "";
  private String value = "";

  public MimeHeader() {
  }

  MimeHeader(String name, String value) {
    this.name = name;
    this.value = value;
  }

  public boolean isNamed(String n) {
    return name.equalsIgnoreCase(n);
  }

  public String getValue() {
    return value;
  }
}
