/*
 * Base for key-pair holders. Subclasses fill the protected privateKey, publicKey and keyVersion
 * fields, which start as null and zero, and getKeyFactory gives them a KeyFactory for a named
 * algorithm.
 */
package app.crypto;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;

abstract class BaseKeyPair {
    protected PrivateKey privateKey;
    protected PublicKey publicKey;
    protected int keyVersion;

    protected BaseKeyPair() {
        privateKey = null;
        publicKey = null;
        keyVersion = 0;
    }

    public PrivateKey getPrivateKey() {
        return privateKey;
    }

    public int getKeyVersion() {
        return keyVersion;
    }

    protected static KeyFactory getKeyFactory(String algorithm, String provider)
            throws NoSuchAlgorithmException, NoSuchProviderException {
        // A null or empty provider name uses the default provider lookup; a named provider that is
        // not installed raises NoSuchProviderException.
        if (provider == null || provider.length() <= 0) {
            return KeyFactory.getInstance(algorithm);
        }
        return KeyFactory.getInstance(algorithm, provider);
    }
}
