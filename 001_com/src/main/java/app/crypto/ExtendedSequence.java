/*
 * ASN.1 SEQUENCE (tag 0x30) of an octet-string salt followed by an ExtensionSet field named
 * iterationCount. It is decoded field by field with an early stop, and encoded into a scratch
 * writer before the tag is added.
 */
package app.crypto;

/**
 * PBE parameters: SEQUENCE of a salt and an iteration count.
 */
class ExtendedSequence extends Asn1Object
{
    OctetStringNode salt = new OctetStringNode();
    ExtensionSet iterationCount = new ExtensionSet();


    public ExtendedSequence()
    {
    	this.tag = 0x30;
    }


    /*----- Public methods --------------------------------------------------------------------*/

    @Override
    protected int decodeContents(byte buf[], int offset)
    {
    	// If salt fails to decode, iterationCount is never attempted and the offset reached so far
    	// is returned.
    	offset = salt.decode(buf, offset);
        if (salt.decoded)
        {
    	    offset = iterationCount.decode(buf, offset);
            if (iterationCount.decoded)
                offset = finishDecode(buf, offset);
    	}

    	return offset;
    }


    @Override
    public void encode(Asn1Writer buf)
    {
    	Asn1Writer tmp = new Asn1Writer();
    	
        salt.encode(tmp);
    	iterationCount.encode(tmp);

    	tmp.writeTag(tag);
    	buf.write(tmp.toByteArray());
    }
}
