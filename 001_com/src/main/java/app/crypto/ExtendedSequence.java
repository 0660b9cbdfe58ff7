package app.crypto;

/**
 * SEQUENCE of a version value and a set of extended fields.
 */
class ExtendedSequence extends Asn1Object
{
    OctetStringNode version = new OctetStringNode();
    ExtensionSet extensions = new ExtensionSet();


    public ExtendedSequence()
    {
    	this.tag = 0x30;
    }


    /*----- Public methods --------------------------------------------------------------------*/

    @Override
    protected int decodeContents(byte buf[], int offset)
    {
    	offset = version.decode(buf, offset);
        if (version.decoded)
        {
    	    offset = extensions.decode(buf, offset);
            if (extensions.decoded)
                offset = finishDecode(buf, offset);
    	}

    	return offset;
    }


    @Override
    public void encode(Asn1Writer buf)
    {
    	Asn1Writer tmp = new Asn1Writer();
    	
        version.encode(tmp);
    	extensions.encode(tmp);

    	tmp.writeTag(tag);
    	buf.write(tmp.toByteArray());
    }
}
