/*
 * Reads DSA key material from ASN.1 bytes into p, q, g and the key value, then stores the
 * password. The first content of the outer sequence is either p itself or a constructed element
 * whose second entry holds the three parameters. Every failure, malformed data included, surfaces
 * as code 280 with the same password message.
 */
package app.crypto;

import java.math.BigInteger;

class DsaPrivateKeyDecoder extends DsaKeyBase
{
  DsaPrivateKeyDecoder(byte[] keyData, String password)
  {
    try {
      Asn1Stream edecVis = new Asn1Stream(keyData);

      byte[] decryptedKey;
      try {
        edecVis.enterSequence();
        decryptedKey = edecVis.readContent();
      }
      catch (Exception ex) {
        throw new CodedException(280, "Error decoding key: password was incorrect.");
      }

      Asn1Stream vls;
      // The tag decides the layout: a constructed tag means the parameters are nested, any other
      // tag means p was just read from the outer stream.
      if ((edecVis.lastTag() & 0x10) == 16) {
        // A constructed element: skip its first entry and read the parameters from the second.
        Asn1Stream v = new Asn1Stream(decryptedKey);
        v.skip();
        vls = new Asn1Stream(v.readContent());
        decryptedKey = vls.readContent();
      }
      else
        vls = edecVis;

      // The value taken as p must carry the integer bit in its tag, or the data is rejected before
      // any number is built.
      if ((vls.lastTag() & 2) != 2)
          throw new CodedException(280, "Unknown ASN.1 format for DSA key.");

      p = new BigInteger(1, decryptedKey);

      // Should have at least 3 BigIntegers - p, q, g.
      q = new BigInteger(1, vls.readContent());
      g = new BigInteger(1, vls.readContent());

      // The key follows the parameters in the outer stream, either as an integer or wrapped in a
      // bit string.
      byte[] tmpKey = edecVis.readContent();
      if ((edecVis.lastTag() & 3) == 3) {
        // Bit string: drop the leading unused-bits byte and read the wrapped integer.
        byte rray = tmpKey[0];
        tmpKey = CodecUtil.subArray(tmpKey, 1, tmpKey.length - 1);
        edecVis = new Asn1Stream(tmpKey);
        tmpKey = edecVis.readContent();
      }

      if ((edecVis.lastTag() & 2) != 2)
        throw new CodedException(280, "Unknown ASN.1 format for DSA key.");

      key = new BigInteger(1, tmpKey);
    }
    catch (Exception ex) {
      throw new CodedException(280, "Error decoding key: password was incorrect.");
    }

    setPassword(password);
  }
}
