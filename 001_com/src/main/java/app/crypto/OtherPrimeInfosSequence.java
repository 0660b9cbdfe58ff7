/*
 * An ASN.1 collection of OtherPrimeInfo elements. Decoding creates each element through
 * createElement. Encoding writes every element into a temporary stream and wraps it with the tag,
 * but stops with code 222 at the first element of another type.
 */
package app.crypto;

class OtherPrimeInfosSequence extends Asn1Set
{
  public OtherPrimeInfosSequence()
  {
    tag = 48;
  }

  @Override
  public void encode(Asn1Writer v)
  {
    Asn1Stream recBaos = new Asn1Stream();

    for (int i = 0; i < elements.size(); i++) {
      if ((elements.elementAt(i) instanceof OtherPrimeInfo))
        ((Asn1Encodable) elements.elementAt(i)).encode(recBaos);
      else
        throw new CodedException(222, "Type validation error in OtherPrimeInfos.");
    }

    recBaos.wrap(tag);
    v.write(recBaos.toByteArray());
  }

  @Override
  protected Asn1Object createElement()
  {
    return new OtherPrimeInfo();
  }
}
