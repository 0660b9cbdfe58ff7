/*
 * Factory that builds encryptors and decryptors with the inherited mode and filler, declaring one
 * key range and setting blockKeyBits to 128.
 */
package app.crypto;

public class CipherFactory2 extends CipherBase {
@Override
public CipherEngine createEncryptor(byte[] key, byte[] iv) {
return new LongKeyCipher(key, iv, mode, filler);
}
@Override
public CipherEngine createDecryptor(byte[] key, byte[] iv) {
return new DecryptingCipher(key, iv, mode, filler);
}
public CipherFactory2() {
keyRanges = new CipherParams[] {new CipherParams(128, 192, 64)};
blockKeyBits = 128;
}
}
