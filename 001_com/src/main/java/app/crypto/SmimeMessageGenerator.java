/*
 * Turns a content stream into an S/MIME body by stacking input streams. Setters store the
 * recipients, signer, algorithm and flags. wrap then layers a ContentSource, as requested, in a
 * signed part (multipart or opaque), a CompressedDataStream, an EnvelopedStream and finally
 * Base64. Each layer replaces header with the MIME header of the new outer part, and the header of
 * the layer beneath is passed into the next layer so it travels inside it. getHeader must be
 * called after wrap to match the returned stream.
 */
package app.crypto;

import java.io.InputStream;
import java.util.Vector;

/**
 * Builds S/MIME message parts.
 */
class SmimeMessageGenerator extends TimeoutWorker {

    private boolean cleartext = false;
    private boolean compress = false;
    private boolean multipart = true;
    private boolean encrypt = false;
    private boolean includeCerts = true;
    private boolean includeChain = true;
    private boolean includeAttrs = false;
    private boolean sign = false;
    private boolean base64 = false;

    private String header = "";
    private String algorithm = "";
    private int keyBits = 0;
    private String digestAlgorithm = "sha1";

    /**
     * Each element must be an AlgorithmIdentifier; wrap casts each one and encodes it for the
     * envelope.
     */
    private Vector recipients = new Vector();
    private AlgorithmIdentifier signer = null;

    private ContentSource contentStream = null;

    SmimeMessageGenerator(Object caller) {
        super(caller);
    }

    /**
     * Sets the S/MIME recipient list used for encryption.
     *
     * @param list The recipient list.
     */
    public void setRecipients(Vector list) {
        recipients = list;
    }

    /**
     * Sets the S/MIME signer.
     *
     * @param ai The signer.
     */
    public void setSigner(AlgorithmIdentifier ai) {
        signer = ai;
    }

    /**
     * Sets the S/MIME encryption algorithm and keysize.
     *
     * @param algorithm The name or OID of the algorithm to use.
     */
    public void setAlgorithm(String algorithm) {
        // The key size is read from the name before the name is resolved. For "RC2CBC40", keyBits
        // becomes 40 and stays 40 after resolving. For "RC2" or "AES" it is 0, and the check below
        // raises it to 128. "3DES" keeps 0.
        String name = algorithm.toUpperCase();
        this.algorithm = ByteUtil.normalize(name);

        if (this.algorithm.equals("RC2CBC40")) keyBits = 40;
        else if (this.algorithm.equals("RC2CBC64")) keyBits = 64;
        else if (this.algorithm.equals("RC2CBC128")) keyBits = 128;
        else if (this.algorithm.equals("AESCBC128") ||
            this.algorithm.equals("2.16.840.1.101.3.4.1.2")) keyBits = 128;
        else if (this.algorithm.equals("AESCBC192") ||
            this.algorithm.equals("2.16.840.1.101.3.4.1.22")) keyBits = 192;
        else if (this.algorithm.equals("AESCBC256") ||
            this.algorithm.equals("2.16.840.1.101.3.4.1.42")) keyBits = 256;
        else keyBits = 0;

        // Unknown names and OIDs pass through resolveOid unchanged, so an OID can be set directly.
        this.algorithm = AlgorithmEntry.resolveOid(this.algorithm);
        if ((this.algorithm.equals("1.2.840.113549.3.2") || // RC2
            this.algorithm.equals("2.16.840.1.101.3.4.1.2")) && keyBits == 0) // AES
            keyBits = 128;
    }

    /**
     * Toggles cleartext mode for multipart signatures.
     *
     * @param value True if enabled.
     */
    public void setCleartext(boolean value) {
        cleartext = value;
    }

    /**
     * Toggles multipart signing.
     *
     * @param value True if enabled.
     */
    public void setMultipart(boolean value) {
        multipart = value;
    }

    /**
     * Toggles the inclusion of signing certificates in the message.
     *
     * @param value True if enabled.
     */
    public void setIncludeCerts(boolean value) {
        includeCerts = value;
    }

    /**
     * Toggles the inclusion of the signing certificate's chain in the message.
     *
     * @param value True if enabled.
     */
    public void setIncludeChain(boolean value) {
        includeChain = value;
    }

    /**
     * Toggles the inclusion of signed attributes in the message.
     *
     * @param value True if enabled.
     */
    public void setIncludeAttrs(boolean value) {
        includeAttrs = value;
    }


    /**
     * Set the signature digest algorithm.
     *
     * @param algorithm The algorithm name (ie. "sha1").
     */
    public void setDigestAlgorithm(String algorithm) {
        digestAlgorithm = algorithm;
    }

    /**
     * Gets the MIME header for the wrapped content.
     *
     * @return The header string.
     */
    public String getHeader() {
        return header;
    }

    /**
     * Wraps the specified content in an input stream chain according to
     * the specified parameters.
     * 
     * @param content The data to be wrapped by the stream chain.
     * @param encrypt true to encrypt for the recipients.
     * @param compress true to compress.
     * @param sign true to include a signature.
     * @param type The MIME header for the content.
     * @param base64 true to enable Base-64 encoding.
     * @param code The code denoting the message digest algorithm to use to sign (0 for default).
     * @return The start of the input stream chain.
     */
    public InputStream wrap(InputStream content, boolean encrypt, boolean compress,
            boolean sign, String type, boolean base64, int code) {
        this.encrypt = encrypt;
        this.compress = compress;
        this.sign = sign;
        // With no explicit code, signing uses the stored digest name; when not signing, code stays
        // as passed.
        if (sign && code == 0) code = hashNameToCode(digestAlgorithm);
        this.contentStream = new ContentSource(content, type, code);
        InputStream input = contentStream;

        // Wrap content with compressor
        if (compress && this.base64) {
            CompressedDataStream compressor = new CompressedDataStream(input, header);
            input = compressor;
            this.header = "Content-Type: application/pkcs7-mime; " +
                "smime-type=compressed-data; name=\"smime.p7z\"\r\n";
            this.header += "Content-Disposition: attachment; filename=smime.p7z\r\n";
            this.header += "Content-Transfer-Encoding: " + ((base64 && !encrypt) ? "base64" :
                "binary") + "\r\n\r\n";
            this.contentStream = new ContentSource(input, header, code);
        }

        if (sign) {
            // Determine message digest algorithm name to use
            String micalg = codeToHashName(code);
            if (this.multipart) {
                // Sign file with SignedDataStream
                String boundary = newBoundary();
                SignedDataStream sigStream = new SignedDataStream(contentStream, boundary,
                        this.cleartext, includeAttrs, includeCerts, includeChain, code,
                        this.signer);
                input = sigStream; 

                // Add signed content header
                header = "MIME-Version: 1.0\r\n";
                header += "Content-Type: multipart/signed; protocol=\"application/pkcs7-signature\"; micalg=" +
                          micalg + "; boundary=\"" + boundary + "\"\r\n\r\n";
                // This changes the base64 parameter, so a multipart signature that is neither
                // compressed nor encrypted is returned unencoded.
                if (!encrypt && !compress) {
                    base64 = false;
                }
            }
            else {
                // Sign file with SignedStream
                SignedStream sigStream = new SignedStream(contentStream, this.includeAttrs, this.includeCerts,
                    this.includeChain, code, signer);
                input = sigStream;

                // Add signed content header
                this.header = "Mime-Version: 1.0\r\n";
                this.header += "Content-Type: application/pkcs7-mime; smime-type=signed-data; " +
                    "name=\"smime.p7m\"\r\n";
                // Base64 is declared here only when no later compression or encryption will wrap
                // this part as binary.
                if (base64 && !compress && !encrypt)
                    this.header += "Content-Transfer-Encoding: base64\r\n";
                this.header += "Content-Disposition: attachment; filename=\"smime.p7m\"\r\n\r\n";
            }
        }

        // Wrap content with compressor
        if (compress && !this.base64) {
            // The current header is compressed ahead of the data. It is the signed part's header,
            // or, when not signing, whatever header held before this call ("" on a fresh
            // generator). An empty header makes CompressedDataStream skip that step.
            CompressedDataStream compressor = new CompressedDataStream(input, header);
            input = compressor;
            this.header = "Content-Type: application/pkcs7-mime; smime-type=compressed-data; " +
                "name=\"smime.p7z\"\r\n";
            this.header += "Content-Disposition: attachment; filename=smime.p7z\r\n";
            this.header += "Content-Transfer-Encoding: " + ((base64 && !encrypt) ? "base64" :
                "binary") + "\r\n\r\n";
        }

        if (encrypt) {
            // Serialize recipients
            byte[][] encodedRecipients = new byte[recipients.size()][];
            for (int i = 0; i < recipients.size(); i++)
                encodedRecipients[i] = ((AlgorithmIdentifier)recipients.elementAt(i)).getEncoded();
            // algorithm is the OID set by setAlgorithm, or "" if setAlgorithm was never called,
            // and keyBits is the key size derived from it.
            EnvelopedStream envelope = new EnvelopedStream(input, header, encodedRecipients,
                    recipients.size(), algorithm, keyBits);
            input = envelope;
            this.header = "Mime-Version: 1.0\r\n";
            this.header += "Content-Type: application/pkcs7-mime; smime-type=enveloped-data; " +
                "name=\"smime.p7m\"\r\n";
            if (base64) this.header += "Content-Transfer-Encoding: base64\r\n";
            this.header += "Content-Disposition: attachment; filename=\"smime.p7m\"\r\n\r\n";
        }

        // Base64 is applied once, around the whole chain; inner headers say binary when encryption
        // follows.
        if (base64) return new Base64InputStream2(input);
        else return input;
    }

    /**
     * Maps a digest algorithm name to a message digest code.
     *
     * @param hash The name of the hash algorithm.
     * @return The code byte associated with the name.
     */
    private static int hashNameToCode(String hash) {
        // Names match case-insensitively and OIDs match exactly. Only the hyphenated SHA-2 names
        // match, so "sha256" throws 194 like any unknown name. A null hash throws
        // NullPointerException.
        int code = 0;
        if (hash.toLowerCase().equals("sha1") || hash.equals("1.3.14.3.2.26"))
            code = 1;
        else if (hash.toLowerCase().equals("md5") || hash.equals("1.2.840.113549.2.5"))
            code = 2;
        else if (hash.toLowerCase().equals("sha-256") || hash.equals("2.16.840.1.101.3.4.2.1"))
            code = 4;
        else if (hash.toLowerCase().equals("sha-384") || hash.equals("2.16.840.1.101.3.4.2.2"))
            code = 5;
        else if (hash.toLowerCase().equals("sha-512") || hash.equals("2.16.840.1.101.3.4.2.3"))
            code = 6;
        else if (hash.toLowerCase().equals("sha-224") || hash.equals("2.16.840.1.101.3.4.2.4"))
            code = 3;
        else throw new CodedException(194, "Unrecognized hash algorithm.");
        return code;
    }

    /**
     * Maps a message digest code to its hash name.
     *
     * @param code The message digest code.
     * @return The hash name, or an empty string if the code is unknown.
     */
    private static String codeToHashName(int code) {
        // Reverses hashNameToCode for codes 1 to 6 and returns lower-case names, so 4 gives
        // "sha-256".
        String hashName = "";
        if (code == 1)
            hashName = "sha1";
        else if (code == 2)
            hashName = "md5";
        else if (code == 4)
            hashName = "sha-256";
        else if (code == 5)
            hashName = "sha-384";
        else if (code == 6)
            hashName = "sha-512";
        else if (code == 3)
            hashName = "sha-224";
        return hashName;
    }

    /**
     * Generates a new MIME boundary string.
     *
     * @return The unique string.
     */
    private String newBoundary() {
        // The seed is this object's hashCode, so repeated calls on one generator produce the same
        // boundary. Exceptions from setting the algorithm and encoding are ignored, and getResult
        // is used as is.
        byte[] seed = ByteUtil.intToBytes(hashCode());
        DigestSigner digest = new DigestSigner(null, new Object());
        digest.setInput(seed);
        try {
            digest.setAlgorithm(1);
            digest.setEncoding(2);
        }
        catch (CodedException e) { }
        return "boundary" + ByteUtil.bytesToString(digest.getResult());
    }
}
