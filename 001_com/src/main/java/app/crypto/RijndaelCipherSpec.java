/*
 * Describes the cipher's key ranges and its defaults: 128-bit block and IV, 256-bit key, mode 1,
 * feedbackSize 1. It builds RijndaelEncryptor or RijndaelDecryptor from a key, an IV and the
 * current mode and feedbackSize.
 */
package app.crypto;

public class RijndaelCipherSpec extends AbstractEncoder {

	public RijndaelCipherSpec() {
		super();
		validKeyRanges = new CipherParams[] { 
			new CipherParams(128, 256, 64) 
		};
		keyRanges = new CipherParams[] {
			new CipherParams(128, 128, 0) 
		};
		blockSize = 128;
		ivSize = 128;
		keySize = 256;
		mode = 1;
		feedbackSize = 1;
	}

	@Override
	public CipherEngine createEncryptor(byte[] key, byte[] iv) {
		return new RijndaelEncryptor(key, iv, mode, feedbackSize);
	}

	@Override
	public CipherEngine createDecryptor(byte[] key, byte[] iv) {
		return new RijndaelDecryptor(key, iv, mode, feedbackSize);
	}

}
