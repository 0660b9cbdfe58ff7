/*
 * Holds one DefaultProvider, created when the class loads, for looking up MAC and digest engines
 * by name.
 */
package app.crypto;

abstract class CryptoProvider {
private static CryptoProvider instance = new DefaultProvider();
public static CryptoProvider getInstance() {
return instance;
}
public abstract SymmetricCipher getMacEngine(String alg) throws CryptoException;
public abstract Digest2 getDigestEngine(String alg) throws CryptoException;
}
