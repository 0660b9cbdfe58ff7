/*
 * ASN.1 SEQUENCE (tag 0x30) pairing an algorithm identifier with a byte value, decoded and encoded
 * in that fixed order. SignedDataStream fills it as the block handed to RSA signing.
 */
package app.crypto;

/**
 * SEQUENCE of an algorithm identifier and a byte value. Used in the signature generation code
 * as the data that is signed.
 */
class CertificateInfo extends Asn1Object
{
    DataWrapper algorithm = new DataWrapper();
    ByteValueNode digest = new ByteValueNode();


    public CertificateInfo()
    {
    	this.tag = 0x30;
  	}


    /*----- Public methods --------------------------------------------------------------------*/

    @Override
    protected int decodeContents(byte[] buf, int offset)
    {
        // Each field is decoded only if the one before it succeeded, and finishDecode runs only
        // when both did; otherwise the offset reached so far is returned.
        offset = algorithm.decode(buf, offset);
    	if (algorithm.decoded)
    	{
            offset = digest.decode(buf, offset);
            if (digest.decoded)
                offset = finishDecode(buf, offset);
    	}

    	return offset;
    }


    @Override
    public void encode(Asn1Writer buf)
    {
    	Asn1Writer tmp = new Asn1Writer();
    	
        algorithm.encode(tmp);
    	digest.encode(tmp);

    	tmp.writeTag(tag);
    	buf.write(tmp.toByteArray());
    }
}
