/*
 * Reads a PKCS#12 store from a file or a byte array and returns the private keys it holds. load
 * keeps the password and, for store type 2, reads the file named by data. parseAuthenticatedSafe
 * then walks the outer content info, decrypting encrypted safes with decryptPbe and passing each
 * plaintext safe to parseSafeBags, which collects certificate entries and still-encrypted key
 * entries. Keys are decrypted only on request, by getKeyType, getEncodedKey and getPrivateKey, and
 * decryptPbe always uses the password given to load. keyAlgorithm is shared state that each key
 * decryption overwrites, so getEncodedKey reads it only after decryptKeyBag has set it.
 */
package app.crypto;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.DSAPrivateKeySpec;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.util.Vector;

public class Pkcs12KeyStore extends KeyStoreBase {
    /**
     * OID of the algorithm of the key decrypted most recently; empty until a key bag has been
     * decrypted.
     */
    private String keyAlgorithm = "";
    /**
     * KeyEntry objects in the order found; findEntry returns the first one whose keyId matches.
     */
    private Vector keyEntries;

    protected Pkcs12KeyStore() {
        keyEntries = new Vector();
    }

    @Override
    public void load(int storeType, byte[] data, String password) {
        // Kept for decryptPbe, which runs both during load and later whenever a key is requested.
        this.password = password;
        // Records the raw argument, which for store type 2 is the bytes of the file path, not the
        // file contents.
        fingerprint = ByteUtil.copyOf(data);
        // store type 2: data holds the path of the PKCS#12 file
        if ((this.storeType = storeType) == 2) {
            File file = new File(ByteUtil.toText(data));
            // A missing file leaves the store empty instead of raising an error.
            if (!file.exists()) {
                return;
            }
            ByteArrayBuilder byteString = new ByteArrayBuilder();
            byte[] buffer = new byte[65536];
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                int length = 0;
                // The file is read in 64 KiB chunks and gathered into one array before parsing.
                while ((length = fileInputStream.read(buffer)) > 0) {
                    byteString.write(buffer, 0, length);
                }
                fileInputStream.close();
            } catch (Exception e) {
                // Any read failure becomes error 305, and the message names only the file, not its
                // directory.
                throw new CodedException(305,
                        new StringBuffer().append("Could not read file (").append(file.getName()).append(").").toString());
            }
            data = byteString.toByteArray();
        } else if (data.length == 0) {
            return;
        }
        parseAuthenticatedSafe(data);
    }

    private void parseAuthenticatedSafe(byte[] data) {
        Pkcs7ContentInfo pkcs7ContentInfo = new Pkcs7ContentInfo();
        pkcs7ContentInfo.decode(data);
        ContentInfoSet authenticatedSafes = new ContentInfoSet();
        // Only plain data content is unpacked; for any other type authenticatedSafes is left
        // undecoded.
        if (pkcs7ContentInfo.contentInfo.content.value instanceof DataContent) {
            DataContent dataContent = (DataContent) pkcs7ContentInfo.contentInfo.content.value;
            authenticatedSafes.decode(dataContent.bytes);
        }
        for (int i = 0; i < authenticatedSafes.size(); i++) {
            TaggedContent taggedContent = (TaggedContent) authenticatedSafes.get(i);
            // A plain data safe holds the bag list directly. An encrypted safe is first decrypted
            // with the algorithm and parameters it names. Both end up in parseSafeBags, and a safe
            // of any other type is ignored.
            if (taggedContent.explicitContent.contentType instanceof DataContent) {
                DataContent dataContent = (DataContent) taggedContent.explicitContent.contentType;
                parseSafeBags(dataContent.bytes);
            } else if (taggedContent.explicitContent.contentType instanceof SequenceWithBody) {
                SequenceWithBody sequenceWithBody = (SequenceWithBody) taggedContent.explicitContent.contentType;
                String oid = sequenceWithBody.body.algorithm.oid.value;
                Asn1Object parameters = sequenceWithBody.body.algorithm.parameters;
                parseSafeBags(decryptPbe(sequenceWithBody.body.encryptedData.bytes, oid, parameters));
            }
        }
    }

    private void parseSafeBags(byte[] data) {
        SafeContentsList safeContentsList = new SafeContentsList();
        safeContentsList.decode(data);
        for (int i = 0; i < safeContentsList.size(); i++) {
            SafeBagEntry safeBagEntry = (SafeBagEntry) safeContentsList.get(i);
            if (safeBagEntry.bag.value instanceof ContentInfo) {
                ContentInfo contentInfo = (ContentInfo) safeBagEntry.bag.value;
                // Only this content type is read as a certificate; its bytes are decoded from the
                // context-specific wrapper, and other ContentInfo bags are skipped.
                if (contentInfo.contentType.value.equals("1.2.840.113549.1.9.22.1")) {
                    CertificateChoice certificateChoice = new CertificateChoice();
                    certificateChoice.decode(((ContextSpecific) contentInfo.content.value).bytes);
                    CertificateEntry certificateEntry = new CertificateEntry();
                    // Both look-ups give an empty string when the attribute is absent, so keyId
                    // and friendlyName are never null.
                    certificateEntry.keyId = findAttributeValue(safeBagEntry.attributes.elements, "1.2.840.113549.1.9.21");
                    certificateEntry.friendlyName = findAttributeValue(safeBagEntry.attributes.elements, "1.2.840.113549.1.9.20");
                    certificateEntry.certificate = certificateChoice;
                    certificateEntries.add(certificateEntry);
                }
            } else if (safeBagEntry.bag.value instanceof EncryptedKeyInfo) {
                KeyEntry keyEntry = new KeyEntry();
                keyEntry.keyId = findAttributeValue(safeBagEntry.attributes.elements, "1.2.840.113549.1.9.21");
                keyEntry.friendlyName = findAttributeValue(safeBagEntry.attributes.elements, "1.2.840.113549.1.9.20");
                keyEntry.encryptedKey = (EncryptedKeyInfo) safeBagEntry.bag.value;
                keyEntries.add(keyEntry);
            }
        }
    }

    private String findAttributeValue(Vector vector, String oid) {
        // Only the first value of a matching attribute is examined; if its tag is not the one
        // expected, the search goes on to later attributes.
        for (int i = 0; i < vector.size(); i++) {
            Attribute attribute = (Attribute) vector.get(i);
            if (attribute.type.value.equals(oid)) {
                Asn1Object attributeValue = attribute.values.get(0);
                byte[] bytes = attributeValue.bytes;
                // localKeyId as OCTET STRING
                if (oid.equals("1.2.840.113549.1.9.21") && attributeValue.tag == 4) {
                    // The raw key id bytes become hex text, the form that findEntry compares
                    // aliases against.
                    return new StringBuffer().append("").append(ByteUtil.toHexString(bytes, 0, bytes.length)).toString();
                }
                // friendlyName as BMPString, trailing NUL characters stripped
                if (oid.equals("1.2.840.113549.1.9.20") && attributeValue.tag == 30) {
                    String string;
                    // For example, a name decoded as "key1" followed by two NUL characters is
                    // trimmed to "key1".
                    for (string = ByteUtil.decodeString(bytes, "UTF-16BE");
                            string.length() > 0 && string.charAt(string.length() - 1) == 0; string = string.substring(0,
                                    string.length() - 1)) {

                    }
                    return string;
                }
            }
        }
        // Empty string when no attribute with this OID has a value in the expected form.
        return "";
    }

    private byte[] decryptPbe(byte[] data, String oid, Asn1Object passwordParameters) {
        // key length in bits of the PKCS#12 PBE algorithm
        int length;
        // For example, the OID ending .2 maps to 40 bits, so deriveKey below asks for 40 / 8 = 5
        // bytes. An OID not listed gives 0 bits and matches no cipher branch, so the method ends
        // by returning Constants.EMPTY.
        if (oid.equals("1.2.840.113549.1.12.1.1")) {
            length = 128;
        } else if (oid.equals("1.2.840.113549.1.12.1.2")) {
            length = 40;
        } else if (oid.equals("1.2.840.113549.1.12.1.3")) {
            length = 192;
        } else if (oid.equals("1.2.840.113549.1.12.1.4")) {
            length = 128;
        } else if (oid.equals("1.2.840.113549.1.12.1.5")) {
            length = 128;
        } else if (oid.equals("1.2.840.113549.1.12.1.6")) {
            length = 40;
        } else {
            length = 0;
        }
        // The algorithm parameters are re-encoded and parsed again as a salt and an iteration
        // count.
        byte[] passwordParametersData = passwordParameters.getEncoded();
        ExtendedSequence pkcs5PbeSha1Parameters = new ExtendedSequence();
        pkcs5PbeSha1Parameters.decode(passwordParametersData);
        PbeKeyGenerator pbeKeyGenerator = new PbeKeyGenerator();
        // Salt, digest and password must all be set before deriveKey and deriveIv, and both use
        // the same iteration count.
        pbeKeyGenerator.setSalt(pkcs5PbeSha1Parameters.salt.bytes);
        pbeKeyGenerator.setDigest("SHA1");
        pbeKeyGenerator.setPassword(password);
        try {
            byte[] key = pbeKeyGenerator.deriveKey(pkcs5PbeSha1Parameters.iterationCount.value, length / 8);
            // The IV is always 8 bytes, the 64-bit block size of the block ciphers below; the RC4
            // branch does not use it.
            byte[] iv = pbeKeyGenerator.deriveIv(pkcs5PbeSha1Parameters.iterationCount.value, 8);
            if (oid.equals("1.2.840.113549.1.12.1.1") || oid.equals("1.2.840.113549.1.12.1.2")) {
                // The two OIDs with 128-bit and 40-bit keys go to the stream cipher, which needs
                // only the key.
                return Rc4Cipher.transform(data, key);
            }
            if (oid.equals("1.2.840.113549.1.12.1.3") || oid.equals("1.2.840.113549.1.12.1.4")) {
                SymmetricCipher symmetricCipher = CipherFactory.create("3des");
                // Mode and padding are set on the cipher object before an engine is created from
                // it.
                CipherFactory.setCipherMode(symmetricCipher, 2);
                CipherFactory.setPadding(symmetricCipher, 1);
                return symmetricCipher.createEncryptor(key, iv).process(data, 0, data.length);
            }
            if (oid.equals("1.2.840.113549.1.12.1.5") || oid.equals("1.2.840.113549.1.12.1.6")) {
                SymmetricCipher symmetricCipher = CipherFactory.create("rc2");
                CipherFactory.setCipherMode(symmetricCipher, 2);
                CipherFactory.setPadding(symmetricCipher, 1);
                // RC2 also needs the key size in bits, 128 or 40 from the mapping above.
                CipherFactory.setKeySize(symmetricCipher, length);
                return symmetricCipher.createEncryptor(key, iv).process(data, 0, data.length);
            }
        } catch (Exception e) {
            // Any failure during key derivation or decryption, including malformed data, is
            // reported as a wrong password.
            throw new CodedException(271, "Cannot open certificate store: The specified password is not correct.");
        }
        return Constants.EMPTY;
    }

    /**
     * Linear search that compares alias to keyId, the hex local key id, and never to friendlyName;
     * returns null when nothing matches.
     */
    private KeyEntry findEntry(String alias) {
        KeyEntry entry = null;
        for (int i = 0; i < keyEntries.size(); i++) {
            entry = (KeyEntry) keyEntries.get(i);
            if (entry.keyId.equals(alias)) {
                return entry;
            }
        }
        return null;
    }

    @Override
    public String getEncodedKey(String alias, String password) {
        byte[] wrapPem;
        KeyEntry entry = findEntry(alias);
        // An unknown alias and any decryption or encoding failure are both reported as error 289.
        if (entry == null) {
            throw new CodedException(289, "Unable to parse private key");
        }
        try {
            byte[] keyEntrydata = decryptKeyBag(entry.encryptedKey);
            // keyAlgorithm was just set by decryptKeyBag; an algorithm other than these two
            // returns an empty string.
            if (keyAlgorithm.equals("1.2.840.113549.1.1.1")) {
                wrapPem = ByteUtil.wrapPem(keyEntrydata, "RSA PRIVATE KEY");
                return ByteUtil.toText(wrapPem);
            } else if (keyAlgorithm.equals("1.2.840.10040.4.1")) {
                wrapPem = ByteUtil.wrapPem(keyEntrydata, "DSA PRIVATE KEY");
                return ByteUtil.toText(wrapPem);
            }
        } catch (Exception e) {
            throw new CodedException(289, "Unable to parse private key");
        }
        return "";
    }

    /**
     * Decrypts a key bag and returns key bytes for PEM wrapping. For RSA, the private key octets
     * are placed in a fresh structure with version 0 and the RSA OID, and that structure is
     * encoded. For DSA, the decrypted bag is returned as is. For any other algorithm the result is
     * null.
     */
    private byte[] decryptKeyBag(EncryptedKeyInfo encryptedKeyInfo) {
        byte[] contentSequenceData = null;
        byte[] privateKeyBagData = null;
        if (encryptedKeyInfo != null) {
            String oid = encryptedKeyInfo.algorithm.oid.value;
            Asn1Object parameters = encryptedKeyInfo.algorithm.parameters;
            privateKeyBagData = decryptPbe(encryptedKeyInfo.encryptedData.bytes, oid, parameters);
        }
        ContentSequence contentSequence = new ContentSequence();
        contentSequence.decode(privateKeyBagData);
        // Sets the shared field that getEncodedKey reads as soon as this returns.
        keyAlgorithm = contentSequence.privateKeyAlgorithm.oid.value;
        if (keyAlgorithm.equals("1.2.840.113549.1.1.1")) {
            // The key bytes are copied before contentSequence is replaced with a new structure.
            byte[] keyBytes = ByteUtil.copyOf(contentSequence.privateKey.bytes);
            contentSequence = new ContentSequence();
            contentSequence.version.value = 0;
            contentSequence.privateKeyAlgorithm.oid.value = keyAlgorithm;
            contentSequence.privateKey.bytes = keyBytes;
            contentSequenceData = ByteUtil.copyOf(contentSequence.getEncoded());
        } else if (keyAlgorithm.equals("1.2.840.10040.4.1")) {
            contentSequenceData = ByteUtil.copyOf(privateKeyBagData);
        }
        return contentSequenceData;
    }

    @Override
    public boolean containsAlias(String alias) {
        // Uses the same local key id matching as getEncodedKey and getPrivateKey.
        KeyEntry keyEntry = findEntry(alias);
        return (keyEntry != null);
    }

    @Override
    public int getKeyType() {
        // Only the first key entry is checked: it is fully decrypted just to read its algorithm
        // OID. The result is 1 for RSA, 2 for DSA and -1 otherwise or when there are no keys, and
        // a decryption failure raises error 271 from decryptPbe.
        if (keyEntries.size() > 0) {
            EncryptedKeyInfo encryptedKeyInfo = ((KeyEntry) keyEntries.get(0)).encryptedKey;
            String oid = encryptedKeyInfo.algorithm.oid.value;
            Asn1Object parameters = encryptedKeyInfo.algorithm.parameters;
            byte[] privateKeyBagData = decryptPbe(encryptedKeyInfo.encryptedData.bytes, oid, parameters);
            ContentSequence contentSequence = new ContentSequence();
            contentSequence.decode(privateKeyBagData);
            keyAlgorithm = contentSequence.privateKeyAlgorithm.oid.value;
            if (keyAlgorithm.equals("1.2.840.113549.1.1.1")) {
                return 1;
            }
            if (keyAlgorithm.equals("1.2.840.10040.4.1")) {
                return 2;
            }
        }
        return -1;
    }

    @Override
    public PrivateKey getPrivateKey(String alias, String password) {
        byte[] keyEntrydata = null;
        PrivateKey privateKey = null;
        KeyEntry keyEntry = findEntry(alias);
        if (keyEntry == null) {
            throw new CodedException(289, "Unable to parse private key");
        }
        try {
            if (keyEntry.encryptedKey != null) {
                String oid = keyEntry.encryptedKey.algorithm.oid.value;
                Asn1Object parameters = keyEntry.encryptedKey.algorithm.parameters;
                keyEntrydata = decryptPbe(keyEntry.encryptedKey.encryptedData.bytes, oid, parameters);
            }
            ContentSequence contentSequence = new ContentSequence();
            contentSequence.decode(keyEntrydata);
            keyAlgorithm = contentSequence.privateKeyAlgorithm.oid.value;
            if (keyAlgorithm.equals("1.2.840.113549.1.1.1")) {
                // RSA: all eight CRT fields are read with signum 1, as unsigned big-endian
                // numbers, so a leading high bit is not taken as negative.
                RsaPrivateKeyFields rsaKeyPair = new RsaPrivateKeyFields();
                rsaKeyPair.decode(contentSequence.privateKey.bytes);
                BigInteger modulus = new BigInteger(1, rsaKeyPair.modulus.bytes);
                BigInteger publicExponent = new BigInteger(1, rsaKeyPair.publicExponent.bytes);
                BigInteger privateExponent = new BigInteger(1, rsaKeyPair.privateExponent.bytes);
                BigInteger p = new BigInteger(1, rsaKeyPair.primeP.bytes);
                BigInteger q = new BigInteger(1, rsaKeyPair.primeQ.bytes);
                BigInteger pe = new BigInteger(1, rsaKeyPair.primeExponentP.bytes);
                BigInteger qe = new BigInteger(1, rsaKeyPair.primeExponentQ.bytes);
                BigInteger cc = new BigInteger(1, rsaKeyPair.crtCoefficient.bytes);
                RSAPrivateCrtKeySpec rsaPrivateCrtKeySpec = new RSAPrivateCrtKeySpec(modulus, publicExponent, privateExponent, p, q, pe, qe, cc);
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                privateKey = keyFactory.generatePrivate(rsaPrivateCrtKeySpec);
            } else if (keyAlgorithm.equals("1.2.840.10040.4.1")) {
                DsaParams dsaParames = new DsaParams();
                // DSA: p, q and g come from the algorithm parameters, while the private value x
                // comes from the key octets.
                dsaParames.decode(contentSequence.privateKeyAlgorithm.parameters.getEncoded());
                DsaPrivateValue value = new DsaPrivateValue();
                value.decode(contentSequence.privateKey.bytes);
                BigInteger x = new BigInteger(1, value.bytes);
                BigInteger p = new BigInteger(1, dsaParames.prime.bytes);
                BigInteger q = new BigInteger(1, dsaParames.subprime.bytes);
                BigInteger g = new BigInteger(1, dsaParames.generator.bytes);
                DSAPrivateKeySpec dsaPrivateKeySpec = new DSAPrivateKeySpec(x, p, q, g);
                KeyFactory keyFactory = KeyFactory.getInstance("DSA");
                privateKey = keyFactory.generatePrivate(dsaPrivateKeySpec);
            }
        } catch (Exception e) {
            // KeyFactory rejections of bad components are also reported as error 289.
            throw new CodedException(289, "Unable to parse private key");
        }
        // Null when the algorithm is neither RSA nor DSA.
        return privateKey;
    }
}
