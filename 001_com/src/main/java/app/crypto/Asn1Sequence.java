/*
 * Represents an ASN.1 SEQUENCE (tag 48) of four fields: an integer, a nested sequence, a data
 * field and a digest field. encode writes the fields in order into a scratch writer, calls
 * writeTag with the sequence tag, then copies the bytes to the caller's writer. decodeContents
 * reads the fields in the same order and stops at the first one that is absent.
 */
package app.crypto;

class Asn1Sequence extends Asn1Object {
    Asn1Integer version = new Asn1Integer();
    Asn1Sequence2 authSafeInfo = new Asn1Sequence2();
    Asn1DataField macInfo = new Asn1DataField();
    Asn1DigestField extraInfo = new Asn1DigestField();

    public Asn1Sequence() {
        tag = 48;
    }

    @Override
    public void encode(Asn1Writer asn1Writer) {
        Asn1Writer tmpAsn1Writer = new Asn1Writer();
        version.encode(tmpAsn1Writer);
        authSafeInfo.encode(tmpAsn1Writer);
        macInfo.encode(tmpAsn1Writer);
        extraInfo.encode(tmpAsn1Writer);
        tmpAsn1Writer.writeTag(tag);
        asn1Writer.writeBytes(tmpAsn1Writer.toByteArray());
    }

    @Override
    protected int decodeContents(byte[] bytes, int offset) {
        // each field is decoded only if the previous one was present
        offset = version.decode(bytes, offset);
        if (version.decoded) {
            offset = authSafeInfo.decode(bytes, offset);
            if (authSafeInfo.decoded) {
                offset = macInfo.decode(bytes, offset);
                if (macInfo.decoded) {
                    offset = extraInfo.decode(bytes, offset);
                    if (extraInfo.decoded) {
                        // finishDecode runs only when all four fields decoded; otherwise the
                        // offset just past the last present field is returned.
                        offset = finishDecode(bytes, offset);
                    }
                }
            }
        }
        return offset;
    }
}
