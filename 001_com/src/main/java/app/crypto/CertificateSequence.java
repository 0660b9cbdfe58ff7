/*
 * ASN.1 SEQUENCE (tag 0x30) of an explicit version followed by an octet-string serial. Decoding
 * stops at the first field that fails, and encoding writes both fields into a scratch writer
 * before the tag is added.
 */
package app.crypto;

/**
 * An ASN.1 SEQUENCE of a version and a serial value.
 */
class CertificateSequence extends Asn1Object
{
    ExplicitVersion version = new ExplicitVersion();

    OctetStringNode serial= new OctetStringNode();


    public CertificateSequence()
    {
    	this.tag = 0x30;
    }

    /*----- Public methods --------------------------------------------------------------------*/

    @Override
    protected int decodeContents(byte buf[], int offset)
    {
        // The serial is read from the offset the version left, so the field order here must match
        // the encoded order.
        offset = version.decode(buf, offset);
        if (version.decoded)
        {
    	    offset = serial.decode(buf, offset);
    	    if (serial.decoded)
	            offset = finishDecode(buf, offset);
    	}

    	return offset;
    }


    @Override
    public void encode(Asn1Writer buf)
    {
    	Asn1Writer tmp = new Asn1Writer();
        version.encode(tmp);
    	serial.encode(tmp);

    	tmp.writeTag(tag);
    	buf.write(tmp.toByteArray());
    }
}
