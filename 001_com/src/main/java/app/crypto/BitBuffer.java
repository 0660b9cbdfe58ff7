/*
 * Reads bit fields from bytes given to feedBytes, lowest bit first. Input is pulled into the
 * integer bitBuffer two bytes at a time, or one at the very end. peekBits returns the low count
 * bits without consuming them and skipBits consumes them; readBits and readBitsAndSkip do both.
 * alignToByte and readBytes switch to byte-aligned copying. A -1 from a read means more input must
 * be fed first.
 */
package app.crypto;

public class BitBuffer {
    /**
     * Only the range from readPos to readEnd is unread; this is the caller's array itself unless
     * feedBytes had to merge leftover bytes into a new one.
     */
    private byte[] input;
    private int readPos;
    private int readEnd;
    /**
     * Bits taken from input but not yet consumed, lowest first; bitCount says how many of them are
     * valid.
     */
    private int bitBuffer;
    private int bitCount;

    public BitBuffer() {
        readPos = 0;
        readEnd = 0;
        bitBuffer = 0;
        bitCount = 0;
    }

    public int peekBits(int count) {
        // A single refill adds 8 or 16 bits, the first new byte in the lower bits, placed above
        // the bits already held.
        if (bitCount < count) {
            if (readPos == readEnd) {
                return -1;
            }
            // With one byte left, it is used only if it supplies enough bits; otherwise -1 is
            // returned and nothing is consumed.
            if (readPos == readEnd - 1) {
                if (bitCount + 8 < count) {
                    return -1;
                }
                bitBuffer |= (input[readPos++] & 0xff) << bitCount;
                bitCount += 8;
            } else {
                bitBuffer |= ((input[readPos++] & 0xff) | (input[readPos++] & 0xff) << 8) << bitCount;
                bitCount += 16;
            }
        }
        // For example, count 3 masks with (1 << 3) - 1 = 7 and returns the low three bits.
        return bitBuffer & (1 << count) - 1;
    }

    public void skipBits(int count) {
        // Assumes count bits are buffered, which a successful peekBits of the same count ensures.
        bitBuffer >>= count;
        bitCount -= count;
    }

    public int readBits(int count) {
        int value = peekBits(count);
        if (value == -1) {
            return value;
        }
        skipBits(count);
        return value;
    }

    public int readBitsAndSkip(int count) {
        int value = peekBits(count);
        if (value == -1) {
            return value;
        }
        skipBits(count);
        return value;
    }

    public int getBitCount() {
        return bitCount;
    }

    public int bytesRemaining() {
        // Counts unread input plus whole buffered bytes; leftover bits short of a byte are not
        // counted.
        return readEnd - readPos + (bitCount >> 3);
    }

    public void alignToByte() {
        // Drops the bits of a partly read byte: bitCount 13 discards 5 bits and leaves 8.
        bitBuffer >>= bitCount & 7;
        bitCount &= 0xfff8;
    }

    public boolean isAtEnd() {
        return readPos == readEnd;
    }

    public int readBytes(byte[] b, int offset, int length) {
        int remaining = length;
        int count = 0;
        // Whole bytes already in bitBuffer are copied out first, low byte first, so no input
        // pulled in earlier is lost.
        for (; bitCount > 0 && remaining > 0; ++offset, --remaining, ++count) {
            b[offset] = (byte) bitBuffer;
            bitBuffer >>= 8;
            bitCount -= 8;
        }
        if (remaining == 0) {
            return count;
        }
        int arrayLength = readEnd - readPos;
        if (remaining > arrayLength) {
            remaining = arrayLength;
        }
        // The copy is limited to the unread input, so the return value may be less than length.
        System.arraycopy(input, readPos, b, offset, remaining);
        readPos += remaining;
        if ((readPos - readEnd & 0x1) != 0x0) {
            bitBuffer = (input[readPos++] & 0xff);
            bitCount = 8;
        }
        return count + remaining;
    }

    public void feedBytes(byte[] b, int offset, int length) {
        // keep unread input in front of the new bytes
        if (readPos < readEnd) {
            // For example, 3 unread bytes and length 10 give a 13-byte array with the leftovers
            // first.
            final byte[] tmp = new byte[readEnd + length - readPos];
            System.arraycopy(input, readPos, tmp, 0, readEnd - readPos);
            System.arraycopy(b, offset, tmp, readEnd - readPos, length);
            offset = 0;
            length = tmp.length;
            b = tmp;
        }
        int end = offset + length;
        if (offset < 0 || end > b.length || offset > end) {
            throw new CodedException(199, "Argument out of range");
        }
        // an odd byte goes straight into the bit buffer so input is read in 16-bit units
        if ((length & 0x1) != 0x0) {
            bitBuffer |= (b[offset++] & 0xff) << bitCount;
            bitCount += 8;
        }
        input = b;
        readPos = offset;
        readEnd = end;
    }
}
