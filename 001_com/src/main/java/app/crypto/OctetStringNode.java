/*
 * Represents an ASN.1 OCTET STRING node (universal tag 4) and encodes its content through the
 * given Asn1Writer.
 */
package app.crypto;

/**
 * Represents an Octet-String Node in the ASN hierarchy.
 */
class OctetStringNode extends Asn1Object {

    /**
     * Initialize a new instance of class OctetStringNode
     */
    public OctetStringNode() {
        tag = 4;
    }
    
    /**
     * Initialize a new instance of class OctetStringNode with a data value.
     */
    public OctetStringNode(byte[] data) {
        tag = 4;
        // The array is stored as given, not copied.
        this.data = data;
    }
    
    /**
     * Encodes this node with the specified Asn1Writer.
     * 
     * @param writer The writer to encode this node with.
     */
    @Override
    public void encode(Asn1Writer writer) {
        writer.write(content(), tag);
    }
}
