/*
 * Collects bit fields lowest bit first and stores them as bytes in a growable array. writeBits
 * packs bits into bitBuffer and writes two bytes whenever 16 or more are held. flushBits writes
 * out any remaining partial bits. readBytes copies stored bytes to the caller and resets both
 * positions once everything written has been read.
 */
package app.crypto;

public class BitOutputBuffer {
    int readPos;
    int writePos;
    int bitBuffer;
    int bitCount;
    protected byte[] buffer;
    /**
     * Kept 20 bytes below the array length, 33068 - 20 = 33048 at first, so the two-byte write
     * after the check always fits.
     */
    int growThreshold;

    public BitOutputBuffer() {
        buffer = new byte[33068];
        readPos = 0;
        writePos = 0;
        bitBuffer = 0;
        bitCount = 0;
        growThreshold = 33048;
    }

    public void reset() {
        readPos = 0;
        writePos = 0;
        bitCount = 0;
    }

    public void grow() {
        final byte[] tmp = new byte[buffer.length * 2];
        System.arraycopy(buffer, 0, tmp, 0, buffer.length);
        buffer = tmp;
        growThreshold = buffer.length - 20;
    }

    public void flushBits() {
        if (writePos == buffer.length) {
            grow();
        }
        if (bitCount > 0) {
            buffer[writePos++] = (byte) bitBuffer;
        }
        // More than 8 pending bits need a second byte; for example 11 bits write two bytes.
        if (bitCount > 8) {
            buffer[writePos++] = (byte) (bitBuffer >> 8);
        }
        bitBuffer = 0;
        bitCount = 0;
    }

    public void writeBits(int bits, int count) {
        // bits must have no set bits above count, since the value is ORed in without a mask.
        bitBuffer |= bits << bitCount;
        bitCount += count;
        if (bitCount >= 16) {
            if (writePos > growThreshold) {
                grow();
            }
            buffer[writePos++] = (byte) bitBuffer;
            buffer[writePos++] = (byte) (bitBuffer >> 8);
            // The unsigned shift keeps a high bit in bitBuffer from filling the remaining bits
            // with ones.
            bitBuffer >>>= 16;
            bitCount -= 16;
        }
    }

    public boolean isEmpty() {
        return writePos == 0;
    }

    public int readBytes(byte[] buf, int offset, int count) {
        if (bitCount >= 8) {
            buffer[writePos++] = (byte) bitBuffer;
            bitBuffer >>>= 8;
            bitCount -= 8;
        }
        count = Math.min(count, writePos - readPos);
        System.arraycopy(buffer, readPos, buf, offset, count);
        readPos += count;
        // Once everything written has been read, the positions reset so the array is reused from
        // the start.
        if (readPos == writePos) {
            writePos = 0;
            readPos = 0;
        }
        return count;
    }
}
