/*
 * Holds one Asn1Element that is also reachable under the names name and rdns, all referring to the
 * same object. decode runs at most once and copies the element's success into both decoded and
 * complete.
 */
package app.crypto;

/**
 * Wraps a single element that is decoded at most once.
 */
 class OptionalElement extends Asn1Object
{
    Asn1Element value = new Asn1Element();
    // The names the signature and recipient readers use for the same name.
    Asn1Element name = value;
    Asn1Element rdns = value;
    

    @Override
    public void encode(Asn1Writer buf)
    {
    	value.encode(buf);
    }


    @Override
    public int decode(byte[] buf, int offset)
    {
    	if (!decoded)
    	{
            offset = value.decode(buf, offset);
            decoded = complete = value.decoded;
        }

       	return offset;
    }
}
