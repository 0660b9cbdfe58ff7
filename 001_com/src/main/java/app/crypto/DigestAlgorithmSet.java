/*
 * ASN.1 SET (tag 49) whose elements must all be DataWrapper objects. encode checks each element
 * and writes it into a scratch writer before calling writeTag, and createElement supplies
 * DataWrapper instances for decoding.
 */
package app.crypto;

class DigestAlgorithmSet extends Asn1Set {
    public DigestAlgorithmSet() {
        tag = 49;
    }

    @Override
    public void encode(Asn1Writer asn1Writer) {
        Asn1Writer tmpAsn1Writer = new Asn1Writer();
        for (int i = 0; i < elements.size(); ++i) {
            if (!(elements.get(i) instanceof DataWrapper)) {
                // Because output goes to a scratch writer, a bad element aborts encoding before
                // anything reaches the caller's writer.
                throw new CodedException(222, "Type validation error in DigestAlgorithmIdentifiers.");
            }
            ((DataWrapper) elements.get(i)).encode(tmpAsn1Writer);
        }
        tmpAsn1Writer.writeTag(tag);
        asn1Writer.writeBytes(tmpAsn1Writer.toByteArray());
    }

    @Override
    protected Asn1Object createElement() {
        return new DataWrapper();
    }
}
