/*
 * Collection of TaggedContent elements that encodes under tag 0x30 and, when decoding, creates
 * TaggedContent children.
 */
package app.crypto;

/**
 * A SET of ASN.1 objects that contains only TaggedContent objects.
 */
class ContentInfoSet extends Asn1Set
{
    public ContentInfoSet()
    {
        this.tag = 0x30;
    }


    @Override
    public void encode(Asn1Writer buf)
    {
    	Asn1Writer tmp = new Asn1Writer();

        // Every element is type-checked during encoding. The first element that is not
        // TaggedContent aborts with code 222 and leaves buf unwritten, because the output goes to
        // tmp first.
        for(int i=0; i<elements.size(); i++)
        {
            if(elements.get(i) instanceof TaggedContent)
                ((TaggedContent)elements.get(i)).encode(tmp);
            else
                throw new CodedException(222,
                    "Type validation error in ContentInfos.");
        }

    	tmp.writeTag(tag);
    	buf.write(tmp.toByteArray());
    }


    /*----- Protected methods -----------------------------------------------------------------*/

    @Override
    protected Asn1Object createElement()
    {
        return new TaggedContent();
    }
}
