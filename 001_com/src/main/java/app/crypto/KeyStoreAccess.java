/*
 * Contract for a password-protected store: fetching secret keys by storage key or raw bytes,
 * adding entries, listing certificates, resolving and checking aliases, and reading private keys.
 */
package app.crypto;

import java.security.PrivateKey;

interface KeyStoreAccess {
SecretKeyEntry getSecretKey(String password, String storageKey);
SecretKeyEntry getSecretKeyFromBytes(String password, byte[] keyBytes);
void setEntry(int keyLength, byte[] certificateBytes, String password);
AlgorithmIdentifier[] getCertificates(String password);
String getAlias(String signInfo, String password);
boolean containsAlias(String alias);
PrivateKey getPrivateKey(String alias, String password);
}
