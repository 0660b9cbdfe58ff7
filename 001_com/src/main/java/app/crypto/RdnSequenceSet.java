/*
 * ASN.1 SET (tag 0x31) whose encoding requires every element to be an Asn1Sequence and fails with
 * code 222 otherwise. Decoding creates RecipientInfo elements.
 */
package app.crypto;

/**
 * A SET OF objects of type Asn1Sequence.
 */
class RdnSequenceSet extends Asn1Set
{
    public RdnSequenceSet()
    {
        this.tag = 0x31;
    }


    @Override
    public void encode(Asn1Writer buf)
    {
        Asn1Writer tmp = new Asn1Writer();

        // Children are encoded into tmp first, so a type failure leaves buf untouched.
        for(int i=0; i<elements.size(); i++)
            if(elements.get(i) instanceof Asn1Sequence)
                ((Asn1Sequence)elements.get(i)).encode(tmp);
            else
                throw new CodedException(222,
                    "Type validation error in RDNSequence.");

        tmp.writeTag(tag);
        buf.write(tmp.toByteArray());
    }


    @Override
    protected Asn1Object createElement()
    {
        return new RecipientInfo();
    }
}
