/*
 * Sets the inherited cipher settings in its constructor and hands out engines. Each create call
 * builds a new engine from the given key and IV plus the stored mode and padding.
 */
package app.crypto;

/**
 * Creates ciphers for RC2 encryption.
 */
public class RC2CipherFactory extends AbstractEncoder {

    /**
     * Constructs a new RC2CipherFactory.
     */
    public RC2CipherFactory() {
        keySizes = new CipherParams[] {
            new CipherParams(8, 8*256, 8)
        };
        effectiveKeySizes = new CipherParams[] {
            new CipherParams(8, 8*256, 8)
        };
        blockSize = 64;
        ivSize = 64;
        keySize = 128;
        mode = 1;
        padding = 1;
    }

    /**
     * Creates a new cipher engine with the specified key.
     *
     * @param key The shared encryption key.
     * @param iv The IV.
     * @return The cipher engine.
     */
    @Override
    public CipherEngine createEncryptor(byte[] key, byte[] iv) {
        return new TeaCipher(key, iv, mode, padding);
    }

    /**
     * Creates a new cipher engine with the specified key.
     *
     * @param key The shared decryption key.
     * @param iv The IV.
     * @return The cipher engine.
     */
    @Override
    public CipherEngine createDecryptor(byte[] key, byte[] iv) {
        return new DesCipher(key, iv, mode, padding);
    }
}
