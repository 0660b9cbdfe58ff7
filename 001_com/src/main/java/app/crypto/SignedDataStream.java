/*
 * Streams a multipart body: an opening boundary line, the raw bytes of a ContentSource, then a
 * signature part carrying a PKCS #7 SignedData structure, and finally the closing boundary.
 * fillBuffer is a small state machine that refills one shared buffer per stage, and the read
 * methods drain that buffer, refilling on demand until a stage produces nothing. The signature is
 * computed only once the source is exhausted, by buildSignedData, which digests the signed
 * attributes, RSA-signs a digest structure and assembles SignerInfo, certificates and ContentInfo.
 * Signing failures surface as CodedException.
 */
package app.crypto;

import java.io.IOException;
import java.io.InputStream;

/**
 * <p><code>SignedDataStream</code> is an input stream that produces the content followed by a
 * MIME/SMIME encoded signature part.</p>
 */
public class SignedDataStream extends InputStream
{
    /** Content source. */
    private ContentSource source = null;


    /** Hash algorithm flag (1 SHA-1, 2 MD5, 3 SHA-224, 4 SHA-256, 5 SHA-384, 6 SHA-512). */
    private int hashAlgorithm = 0;

    /**
     * Flag indicating that the certificate chain should be included if it can be determined.
     */
    private boolean includeChain = true;



    /** Number of valid bytes in the buffer. */
    private int bufferLength = 0;

    /** Input buffer used to provide a cleartext stream. */
    private byte[] buffer = null;

    /** Position in data buffer. */
    private int bufferPos = 0;


    /** Current MIME boundary. */
    private String boundary = "";

    /** Stream state. */
    private int state = 0;

    /** Signer certificate and key. */
    private AlgorithmIdentifier signer = null;

    /**
     * Selects raw bytes instead of base64 for the signature part and its Content-Transfer-Encoding
     * header.
     */
    private boolean binaryEncoding;
    /**
     * When set, the signature covers a digest of signed attributes instead of the supplied content
     * bytes directly.
     */
    private boolean includeAttributes;
    /**
     * When set, the signer certificate, and optionally its chain, is embedded in the SignedData.
     */
    private boolean includeCertificates;


    /**
     * Creates a new instance of <code>SignedDataStream</code>.
     */
    SignedDataStream(ContentSource source,
                     String boundary,
                     boolean binaryEncoding,
                     boolean includeAttributes,
                     boolean includeCertificates,
                     boolean includeChain,
                     int hashAlgorithm,
                     AlgorithmIdentifier signer)
    {
        this.source = source;
        // The prefix is added once here, so every boundary line and the closing marker share it;
        // for example, boundary abc gives --abc and, at the end, --abc--.
        this.boundary = "--" + boundary;
        this.binaryEncoding = binaryEncoding;
        this.includeAttributes = includeAttributes;
        this.includeCertificates = includeCertificates;
        this.includeChain = includeChain;
        this.hashAlgorithm = hashAlgorithm;
        this.signer = signer;
    }



    /*----- Methods inherited from InputStream ------------------------------------------------*/

    /**
     * @see InputStream#read
     */
    @Override
    public int read()
        throws IOException
    {
        // If we have no more data, fill buffer
        if(bufferPos >= bufferLength)
        {
            // An exhausted buffer triggers the next stage, and a stage that produces no bytes
            // means the stream has ended.
            fillBuffer();
            if(bufferLength == 0)
                return -1;
        }

        // Masking maps the signed byte into the 0–255 range InputStream requires, so -1 stays
        // reserved for end of stream; for example, byte -1 reads as 255.
        return buffer[bufferPos++] & 0xFF;
    }


    /**
     * @see InputStream#read
     */
    @Override
    public int read(byte[] bytes)
        throws IOException
    {
        return read(bytes, 0, bytes.length);
    }


    /**
     * @see InputStream#read
     */
    @Override
    public int read(byte[] bytes, int offset, int length)
        throws IOException
    {
        int read = 0;

        // Loops across buffer refills until length bytes are copied or the stages run dry. A
        // length of zero returns 0 without filling.
        while(read < length)
        {
            // If we don't already have data, get some
            if(bufferPos >= bufferLength)
                fillBuffer();

            // If we can't get any more, return the number read so far (or -1 at the end)
            if(bufferLength <= 0)
                return (read == 0) ? -1 : read;

            // Compute bytes to copy from buffer to output
            int chunkRead = Math.min(length - read, bufferLength - bufferPos);

            // Update offset and increments
            System.arraycopy(buffer, bufferPos, bytes, offset + read, chunkRead);
            // Both counters advance by the chunk size. For example, asking for 20 bytes with the
            // buffer at position 4 of 10 copies 6 bytes; the next pass refills and copies up to 14
            // more.
            read += chunkRead;
            bufferPos += chunkRead;
        }

        return read;
    }


    /**
     * @see InputStream#available
     */
    @Override
    public int available()
        throws IOException
    {
        // Available bytes
        int a = (bufferLength - bufferPos) + source.available();

        // The total counts only buffered and source bytes, not the signature part still to come,
        // and is clamped so a negative count is never reported.
        return (a <= 0) ? 0 : a;
    }


    /**
     * @see InputStream#close
     */
    @Override
    public void close()
        throws IOException
    {
        // Closes only the source; the stream's own buffer and state are left unchanged.
        source.close();
    }



    /*----- Protected methods -----------------------------------------------------------------*/

    /**
     * Fills the buffer with data
     */
    private void fillBuffer()
        throws IOException
    {
        // Initialize values to read in data
        bufferPos = 0;
        // Both counters are reset first, so a stage that adds nothing leaves an empty buffer,
        // which the read methods treat as end of stream.
        bufferLength = 0;


        // States run 0, then 1 until the source is empty, then 3, then 4. State 4 matches no case,
        // so every later call yields an empty buffer and the stream ends.
        switch(state)
        {
            // 0 - Opening boundary
            case 0:
                buffer = ByteUtil.toBytes(boundary + "\r\n");
                bufferLength = buffer.length;
                state = 1;
                break;

            // 1 - Content from the source
            case 1:
                // A fresh 64 KiB buffer is allocated for each fill, and a read result of 0 or -1
                // ends the content stage.
                buffer = new byte[65536];
                bufferLength = source.read(buffer);
                if(bufferLength > 0)
                    break;

                // Falling through builds the signature part in the same call, so the read methods
                // never see the empty or negative count from the exhausted source.
                state = 3;
                // Note no break here!

            // 3 - Signature part and closing boundary
            case 3:
                ByteArrayBuilder bab = new ByteArrayBuilder();
                bab.appendBytes(Constants.CRLF);
                bab.appendString(boundary);
                bab.appendBytes(Constants.CRLF);
                bab.appendString("Content-Type: application/pkcs7-signature; " +
                    " \tname=\"smime.p7s\"\r\n");
                bab.appendString("Content-Disposition: attachment; " +
                    "filename=\"smime.p7s\"\r\n");

                if(binaryEncoding)
                    bab.appendString("Content-Transfer-Encoding: binary\r\n\r\n");
                else
                    bab.appendString("Content-Transfer-Encoding: base64\r\n\r\n");

                // sign receives the source's content when a hash algorithm is set, and null
                // otherwise.
                byte[] signature = sign(hashAlgorithm != 0 ?
                    source.getContent() : null);
                // Base64 output is used unless binary encoding is on. Either way, a line end
                // follows before the closing boundary.
                bab.appendBytes(!binaryEncoding ?
                    ByteUtil.base64Encode(signature, 0, signature.length, true) : signature);
                bab.appendBytes(Constants.LINE_END);
                // The closing boundary is the same prefixed marker with two hyphens appended.
                bab.appendString(boundary + "--");
                bab.appendBytes(Constants.CRLF);

                buffer = bab.toByteArray();
                bufferLength = buffer.length;
                // Moving to state 4 makes the next fill produce nothing.
                state = 4;
        }
    }



    /*----- Signature methods -----------------------------------------------------------------*/

    /**
     * Create a signature using the specified algorithms and data source.
     *
     * @return  A byte array holding the signature for this object.
     */
    public byte[] sign(byte[] content)
    {
        // Uses the settings captured at construction, so only the content varies between calls.
        return buildSignedData(content, signer, hashAlgorithm,
            includeAttributes, includeCertificates, includeChain);
    }


    /**
     * Construct an ASN.1 data bean from the supplied parameters.
     *
     * @param content               the binary content to be signed or null if this is a detached
     *                              signature.
     * @param signer                the certificate and private key that are used to sign the
     *                              contents.
     * @param hashAlgorithm         the algorithm to use: 1 SHA-1, 2 MD5, 3 SHA-224, 4 SHA-256,
     *                              5 SHA-384 or 6 SHA-512.
     * @param includeAttributes     True to include the signed attributes.
     * @param includeCertificates   True to include the certificate(s).
     * @param includeChain          True to include the certificate chain.
     *
     * @return  A byte array containing the encoded information.
     */
    public static byte[] buildSignedData(byte[] content,
                                         AlgorithmIdentifier signer,
                                         int hashAlgorithm,
                                         boolean includeAttributes,
                                         boolean includeCertificates,
                                         boolean includeChain)
    {
        // Failures below that are not CodedExceptions are wrapped as code 220 with their message,
        // while CodedExceptions keep their own codes.
        try
        {
            // Parse the signer certificate into a certificate data bean
            X509Cert signerCertificate = new X509Cert();
            try
            {
                // The signer's certificate is parsed up front because its issuer and serial
                // identify the signer in SignerInfo. A parse failure becomes code 10280.
                signerCertificate.parse(signer.getEncoded());
            }
            catch(Exception e)
            {
                throw new CodedException(10280,
                    "Unable to parse certificate.");
            }


            // Identify the digest algorithm.
            DataWrapper digestAlgorithm = new DataWrapper();
            // Any value outside 1 to 6 stops with code 194 before any signing work.
            if(hashAlgorithm == 1)
                digestAlgorithm.identifier.oid = "1.3.14.3.2.26";              // SHA-1
            else if(hashAlgorithm == 2)
                digestAlgorithm.identifier.oid = "1.2.840.113549.2.5";         // MD5
            else if(hashAlgorithm == 4)
                digestAlgorithm.identifier.oid = "2.16.840.1.101.3.4.2.1";     // SHA-256
            else if(hashAlgorithm == 5)
                digestAlgorithm.identifier.oid = "2.16.840.1.101.3.4.2.2";     // SHA-384
            else if(hashAlgorithm == 6)
                digestAlgorithm.identifier.oid = "2.16.840.1.101.3.4.2.3";     // SHA-512
            else if(hashAlgorithm == 3)
                digestAlgorithm.identifier.oid = "2.16.840.1.101.3.4.2.4";     // SHA-224
            else
                throw new CodedException(194,
                    "Unrecognized hash algorithm.");


            // Generate the signed attributes and compute the digest on the signed attributes.
            SignerInfo signerInfo = new SignerInfo();
            if(includeAttributes)
            {
                // The attributes are tagged implicitly inside SignerInfo, and the digest is taken
                // over their encoding with the first tag byte replaced, as below.
                signerInfo.attributes.setImplicit(true);

                // Attribute - Content Type
                Attribute contentType = new Attribute();
                contentType.identifier.oid = "1.2.840.113549.1.9.3";
                ObjectIdNode cttv = new ObjectIdNode();
                cttv.oid = "1.2.840.113549.1.7.1";
                contentType.value.add(cttv);
                signerInfo.attributes.add(contentType);

                // Attribute - Signing Time
                Attribute signingTime = new Attribute();
                signingTime.identifier.oid = "1.2.840.113549.1.9.5";
                SigningTime sttv = new SigningTime();
                sttv.setCurrentTime();
                signingTime.value.add(sttv);
                signerInfo.attributes.add(signingTime);

                // Attribute - Message Digest
                Attribute messageDigest = new Attribute();
                messageDigest.identifier.oid = "1.2.840.113549.1.9.4";
                OctetStringNode md = new OctetStringNode();
                md.value = content;
                messageDigest.value.add(md);
                signerInfo.attributes.add(messageDigest);

                // Compute the digest of the encoded signed attributes
                byte[] ba = signerInfo.attributes.toBytes();
                ba[0] = 0x31;   // Change to SET OF universal
                content = digestWithOid(ba, digestAlgorithm.identifier.oid);
            }


            // Compute the signature using the signer's private key
            CertificateInfo digestInfo = new CertificateInfo();
            digestInfo.algorithm.body = digestAlgorithm.body;
            digestInfo.digest.value = content;
            // RSA-signs the encoded algorithm-and-value pair. With attributes off, the value
            // signed is the content argument itself.
            byte[] signature = RsaOperations.sign(digestInfo.toBytes(), signer.getKeyData(),
                signer.getKeyParams(), true);


            // Add the signer data
            signerInfo.version.value = 1;
            // The signer is identified by the issuer and serial taken from its parsed certificate.
            signerInfo.issuerAndSerial.issuer = signerCertificate.tbsCertificate.issuer;
            signerInfo.issuerAndSerial.serialNumber = signerCertificate.tbsCertificate.serial;
            signerInfo.digestAlgorithm = digestAlgorithm;
            signerInfo.signatureAlgorithm.identifier.oid = "1.2.840.113549.1.1.1";
            signerInfo.signature.value = signature;


            // Prepare the SignedData bean and its ContentInfo field.
            SignedData sd = new SignedData();
            sd.version.value = 1;
            // The one digest algorithm used is listed at the SignedData level as well as in
            // SignerInfo.
            sd.digestAlgorithms.add(digestAlgorithm);
            sd.contentInfo.contentType.oid = "1.2.840.113549.1.7.1";
            // The encapsulated content is left empty, so the content itself travels only in the
            // MIME part before the signature.
            sd.contentInfo.content.value = new EmptyContent();
            sd.contentInfo.content.setImplicit(false);


            // Add certificates if they are not to be detached
            if(includeCertificates)
            {
                // The certificate set to be added to SignedData
                CertificateSet certificateSet = new CertificateSet();

                // Add the signers certificate first
                CertificateChoice cc = new CertificateChoice();
                cc.certificate = signerCertificate;
                certificateSet.add(cc);

                // The chain is only looked up when it is to be included; its first entry is
                // skipped.
                int i = 1;
                // With includeChain false no chain lookup happens, so only the signer certificate
                // is added.
                AlgorithmIdentifier[] chain = includeChain ? signer.getChain() : null;

                if(chain != null)
                {
                    // Entries from index 1 onward are parsed and appended after the signer's own
                    // certificate; for example, a chain of three adds two more.
                    for(; i<chain.length; i++)
                    {
                        cc = new CertificateChoice();
                        X509Cert cert = new X509Cert();
                        try
                        {
                            cert.parse(chain[i].getEncoded());
                        }
                        catch(Exception e)
                        {
                            throw new CodedException(10280,
                                "Unable to parse certificate.");
                        }
                        cc.certificate = cert;
                        certificateSet.add(cc);
                    }
                }

                sd.certificates = certificateSet;
            }

            // The implicit flag follows includeCertificates and is applied whether or not the set
            // was replaced above.
            sd.certificates.setImplicit(includeCertificates);

            // Add the signer info.
            sd.signerInfos.add(signerInfo);



            // Complete the message by enclosing it in a content info block
            TaggedContent contentInfo = new TaggedContent();
            // The outer ContentInfo wraps the SignedData explicitly, and its encoding is the
            // signature placed in the MIME part.
            contentInfo.contentType.oid = "1.2.840.113549.1.7.2";
            contentInfo.explicitContent.value = sd;
            return contentInfo.toBytes();
        }
        catch(Exception e)
        {
            // Coded errors such as 194 and 10280 are rethrown unchanged so they reach the caller,
            // and anything else becomes 220.
            if(e instanceof CodedException)
                throw (CodedException) e;
            else
                throw new CodedException(220,
                    "Unable to prepare signature: " + CodedException.messageOf(e));
        }
    }


    /**
     * Compute the digest associated with the OID and return the value.
     *
     * @param   content     the content to digest and compute the hash.
     * @param   oid         the OID of the algorithm to use.
     *
     * @return  A byte array containing the computed digest.
     */
    private static byte[] digestWithOid(byte[] content, String oid)
    {
        // Maps each supported OID back to the algorithm name Digest expects. The mapping must
        // cover every OID buildSignedData can set, or attribute signing fails with code 220.
        String digestAlgorithm = null;

        if(oid.equals("1.2.840.113549.2.5"))
            digestAlgorithm = "md5";
        else if(oid.equals("1.3.14.3.2.26"))
            digestAlgorithm = "sha1";
        else if(oid.equals("2.16.840.1.101.3.4.2.1"))
            digestAlgorithm = "sha-256";
        else if(oid.equals("2.16.840.1.101.3.4.2.2"))
            digestAlgorithm = "sha-384";
        else if(oid.equals("2.16.840.1.101.3.4.2.3"))
            digestAlgorithm = "sha-512";
        else if(oid.equals("2.16.840.1.101.3.4.2.4"))
            digestAlgorithm = "sha-224";
        else
            throw new CodedException(220,
                "Unable to compute message digest.");

        try
        {
            return Digest.digest(digestAlgorithm, content);
        }
        catch(CryptoException ex)
        {
            throw new CodedException(ex);
        }
    }
}
