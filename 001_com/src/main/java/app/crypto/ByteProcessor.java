/*
 * Defines block operations on byte arrays by index; the default process method just forwards its
 * three arguments to encryptBlock.
 */
package app.crypto;

public interface ByteProcessor {
	
	void update(byte[] input, int position, int offset);
	void finish(byte[] output, int outputOffset, int blockSize);
	void encryptBlock(byte[] inOuts, int index1, int index2);
	void decryptBlock(byte[] inOuts, int index1, int index2);

	/** Takes output that is ready; the same role as encryptBlock. */
	default void process(byte[] data, int offset, int length) {
		encryptBlock(data, offset, length);
	}

}
