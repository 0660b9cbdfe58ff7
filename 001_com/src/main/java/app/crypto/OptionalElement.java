package app.crypto;

/**
 * Wraps a single element that is decoded at most once.
 */
 class OptionalElement extends Asn1Object
{
    Asn1Element value = new Asn1Element();
    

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
            decoded = value.decoded;
        }

       	return offset;
    }
}
