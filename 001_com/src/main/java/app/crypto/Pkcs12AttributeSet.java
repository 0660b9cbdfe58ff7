/*
 * ASN.1 SET (tag 49) of Attribute elements. encode checks the type of each element and writes it
 * into a scratch writer before calling writeTag, and createElement gives decoding a fresh
 * Attribute for each element.
 */
package app.crypto;

class Pkcs12AttributeSet extends Asn1Set {
    public Pkcs12AttributeSet() {
        tag = 49;
    }

    @Override
    public void encode(Asn1Writer asn1Writer) {
        Asn1Writer tmpAsn1Writer = new Asn1Writer();
        for (int i = 0; i < elements.size(); ++i) {
            if (!(elements.get(i) instanceof Attribute)) {
                // Any element that is not an Attribute stops encoding before output reaches the
                // caller's writer.
                throw new CodedException(222, "Type validation error in PKCS12AttrSet.");
            }
            ((Attribute) elements.get(i)).encode(tmpAsn1Writer);
        }
        tmpAsn1Writer.writeTag(tag);
        asn1Writer.writeBytes(tmpAsn1Writer.toByteArray());
    }

    @Override
    protected Asn1Object createElement() {
        return new Attribute();
    }
}
