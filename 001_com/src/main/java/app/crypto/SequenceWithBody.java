/*
 * ASN.1 SEQUENCE (tag 0x30) of an integer header followed by an Asn1Body. Decoding goes field by
 * field and stops at the first failure, and encoding writes both fields into a scratch writer
 * before the tag is added.
 */
package app.crypto;

/**
 * A SEQUENCE of an integer header and a body element
 */
class SequenceWithBody extends Asn1Object
{
    Asn1Integer header = new Asn1Integer();
    Asn1Body body = new Asn1Body();


    public SequenceWithBody()
    {
        this.tag = 0x30;
    }


    /*----- Public methods --------------------------------------------------------------------*/

    @Override
    protected int decodeContents(byte[] buf, int offset)
    {
    	offset = header.decode(buf, offset);
    	if (header.decoded)
    	{
    	    offset = body.decode(buf, offset);
            if (body.decoded)
                offset = finishDecode(buf, offset);
    	}
    	
    	return offset;
    }


    @Override
    public void encode(Asn1Writer buf)
    {
    	Asn1Writer tmp = new Asn1Writer();
        header.encode(tmp);
    	body.encode(tmp);

    	tmp.writeTag(tag);
    	buf.write(tmp.toByteArray());
    }
}
