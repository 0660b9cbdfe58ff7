/*
 * Holds descriptive attributes of a store entry. Every field starts as an empty string or zero so
 * that none is null, and clone delegates to the superclass.
 */
package app.crypto;

public class EntryAttributes extends ParamBase {
    private String alias = "";
    private String issuer = "";
    private String subject = "";
    private String serialNumber = "";
    private String password = "";
    private long timestamp = 0L;
    private String algorithmName = "";
    private String provider = "";
    private String description = "";

    public EntryAttributes() {
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
