/*
 * Builds an RSA key from ASN.1 bytes. It steps into the outer structure, may unwrap further layers
 * depending on bits of the current tag, then reads the modulus and public exponent as unsigned
 * integers and hands them to buildKeyPair. Every read failure is reported as code 280.
 */
package app.crypto;

import java.math.BigInteger;

/**
 * RSA key decoded from ASN.1 data holding the modulus and exponent.
 */
class EncryptedRsaPrivateKey extends RsaKeyBase
{
    /**
     * Constructs a new RSA key from the supplied data.
     *
     * @param   bytes               the binary data representing the key.
     * @param   provider            the JCA provider to be used for this key.
     */
    public EncryptedRsaPrivateKey(byte[] bytes, String provider)
    {
        Asn1Writer buf = new Asn1Writer(bytes);
        byte[] data = null;

        // Any failure while stepping into the outer structure is reported as a wrong password,
        // code 280.
        try
        {
            buf.enter();
            data = buf.readContent();
        }
        catch(Exception e)
        {
            throw new CodedException(280,
                "Error decoding key: password was incorrect.");
        }

        if((buf.getTag() & 0x10) == 0x10)
        {
            Asn1Writer cipher = new Asn1Writer(data);
            cipher.enterNested();
            cipher.skip();
            data = buf.readContent();
        }

        // When both low tag bits are set, the first byte of the content is dropped and the rest is
        // parsed as a fresh structure; for example, a 10-byte content becomes a 9-byte one.
        if((buf.getTag() & 3) == 3)
        {
            // Slice off the leading byte
            byte tagByte = data[0];
            buf = new Asn1Writer(ByteUtil.slice(data, 1, data.length - 1));

            buf.enter();
            data = buf.readContent();
        }


        // Finally, read the modulus and exponent values
        if((buf.getTag() & 2) != 2)
        {
            throw new CodedException(280,
                "Unknown ASN.1 format for RSA key.");
        }


        try
        {
            // Signum 1 makes both values non-negative, whatever their leading bit.
            modulus = new BigInteger(1, data);
            publicExponent = new BigInteger(1, buf.readContent());
        }
        catch(Exception e)
        {
            throw new CodedException(280,
                "Error decoding key: password was incorrect.");
        }

        // Construct the key pair
        buildKeyPair(provider);
    }
}
