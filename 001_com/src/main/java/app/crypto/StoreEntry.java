/*
 * Simple holder for one store entry, with every field starting as a non-null empty value.
 */
package app.crypto;

class StoreEntry {
    public AlgorithmIdentifier algorithm = null;
    public byte[] content = Constants.EMPTY;
    public String friendlyName = "";
    public String keyId = "";

    public StoreEntry() {
    }
}
