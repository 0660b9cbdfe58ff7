/*
 * Sets up a cipher description with a 128-bit key, a 64-bit block and IV, mode 1 and feedback size
 * 1, and builds the encryption and decryption engines from these settings.
 */
package app.crypto;

public class CipherSpec extends AbstractEncoder {
    public CipherSpec() {
        validKeyRanges = new CipherParams[]{new CipherParams(128, 128, 0)};
        keyRanges = new CipherParams[]{new CipherParams(64, 64, 0)};
        blockSize = 64;
        ivSize = 64;
        keySize = 128;
        mode = 1;
        feedbackSize = 1;
    }

    @Override
    public CipherEngine createEncryptor(byte[] keyData, byte[] iv) {
        return new DesCipher2(keyData, iv, mode, feedbackSize);
    }

    @Override
    public CipherEngine createDecryptor(byte[] keyData, byte[] iv) {
        return new IdeaCipher(keyData, iv, mode, feedbackSize);
    }
}
