/*
 * Produces an encoded compressed-data structure as a pull stream. It emits a fixed encoded header,
 * then the DeflateCompressor output for an optional leading text and for the source stream, each
 * chunk as its own OCTET STRING segment, and then a fixed trailer. The constructor encodes the
 * wrapper once. fillBuffer is a state machine that loads the next piece into buffer whenever the
 * read methods have drained it. position and bufferLength index into buffer, and a bufferLength of
 * -1 marks the end.
 */
package app.crypto;

import java.io.IOException;
import java.io.InputStream;

/**
 * Streams compressed data for SMIME
 *
 */
public class CompressedDataStream extends InputStream {

    private InputStream source = null;
    private byte[] buffer = new byte[0];
    private int position = 0;
    private int bufferLength;
    private byte[] header = null;
    private byte[] trailer = null;
    private int state = 0;
    private String content = "";
    private DeflateCompressor compressor = null;

    /**
     * Creates a CompressedDataStream.
     *
     * @param input The stream to be compressed.
     * @param format Text compressed ahead of the stream content.
     */
    CompressedDataStream(InputStream input, String format) {
        source = input;
        content = format;

        // Compression algorithm and encapsulated content
        ContentInfo2 info = new ContentInfo2();
        info.compressionAlgorithm.algorithm.value = "1.2.840.113549.1.9.16.3.8"; // compression algorithm
        info.compressionAlgorithm.parameters.setPresent(false);
        info.content.explicitContent.value = new DataContent();
        info.content.contentType.value = "1.2.840.113549.1.7.1";

        // Tagged content
        TaggedContent tagged = new TaggedContent();
        tagged.explicitContent.value = info; // content
        tagged.contentType.value = "1.2.840.113549.1.9.16.1.9";
        // The encoded block is split at contentOffset: everything before it is emitted first as
        // header, and everything from it on is emitted last as trailer, with the compressed
        // segments streamed in between.
        EncodedBlock encoded = tagged.encodeBlock();
        header = ByteUtil.subArray(encoded.data, 0, encoded.contentOffset);
        trailer = ByteUtil.subArray(encoded.data, encoded.contentOffset, encoded.data.length - encoded.contentOffset);
        compressor = new DeflateCompressor();
    }

    /**
     * Reads a byte from the stream.
     *
     * @return The byte read, or -1 if EOF.
     * @throws IOException on error.
     */
    @Override
    public int read() throws IOException {
        // This is a loop rather than a single refill because a stage can leave an empty buffer,
        // for example when a compress call returns no bytes yet. Reading continues until data
        // arrives or bufferLength turns -1.
        while (position >= bufferLength) {
            fillBuffer();
            if (bufferLength < 0) return -1;
        }
        return buffer[position++] & 0xff;
    }

    /**
     * Read the entire buffer from the stream.
     *
     * @param buf The buffer to be filled.
     * @return Number of bytes read.
     * @throws IOException on error.
     */
    @Override
    public int read(byte[] buf) throws IOException {
        return read(buf, 0, buf.length);
    }

    /**
     * Read the specified amount of data into the buffer from the stream.
     *
     * @param buf The buffer to be filled.
     * @param offset Buffer offset to start storing at.
     * @param length Maximum number of bytes to read.
     * @return Number of bytes read.
     * @throws IOException on error.
     */
    @Override
    public int read(byte[] buf, int offset, int length) throws IOException {
        // Copies across as many refills as needed and stops early only at end of stream. It
        // returns -1 only when nothing was copied and bytes were requested, so a zero length
        // returns 0.
        int bytes = 0;
        while (bytes < length) {
            if (position >= bufferLength) fillBuffer();
            if (bufferLength < 0) break;
            int count = Math.min(length - bytes, bufferLength - position);
            System.arraycopy(buffer, position, buf, offset + bytes, count);
            bytes += count;
            position += count;
        }
        return (bytes == 0 && length > 0) ? -1 : bytes;
    }

    /**
     * Gets the number of bytes available for reading without blocking.
     *
     * @return Number of bytes available.
     * @throws IOException on error.
     */
    @Override
    public int available() throws IOException {
        // The source's count is of uncompressed input, so the sum is only an estimate. After the
        // end, bufferLength of -1 can make it negative, hence the clamp to 0.
        int bytes = bufferLength - position + source.available();
        if (bytes <= 0) return 0;
        else return bytes;
    }

    /**
     * Closes the stream.
     *
     * @throws IOException on error.
     */
    @Override
    public void close() throws IOException {
        source.close();
    }
    
    /**
     * Each call resets position and fills buffer with the next stage's output. The states are: 0
     * the header; 1 the compressed leading text, skipped when that text is empty; 2 compressed
     * source chunks until the source ends and finish flushes; 3 the trailer; 4 end of stream,
     * which stays in place on further calls.
     */
    private void fillBuffer() throws IOException {
        position = 0;
        bufferLength = 0;
        
        switch (state) {
            case 0:
                buffer = ByteUtil.copy(header);
                bufferLength = buffer.length;
                if (content.length() > 0) state = 1;
                else state = 2;
            break;
            
            case 1:
                state = 2;
                byte[] bytes = compressor.compressBlock(ByteUtil.stringToBytes(content));
                if (bytes.length > 0) {
                    // The 6 extra bytes hold the largest possible prefix: a tag byte, a long-form
                    // marker and up to four length bytes.
                    buffer = new byte[bytes.length + 6];
                    int lengthLength = writeLengthPrefix(buffer, bytes.length);
                    System.arraycopy(bytes, 0, buffer, lengthLength, bytes.length);
                    bufferLength += lengthLength + bytes.length;
                }
            break;            
            
            case 2:
                byte[] ibuf = new byte[0x10000];
                int count = source.read(ibuf);
                // A read of 0 or -1 is taken as the end of the source: finish flushes the
                // compressor, and the trailer comes next.
                if (count > 0) bytes = compressor.compress(ibuf, 0, count);
                else {
                    bytes = compressor.finish();
                    state = 3;
                }
                if (bytes.length > 0) {
                    buffer = new byte[bytes.length + 6];
                    int lengthLength = writeLengthPrefix(buffer, bytes.length);
                    System.arraycopy(bytes, 0, buffer, lengthLength, bytes.length);
                    bufferLength += lengthLength + bytes.length;
                }
            break;
            
            case 3:
                buffer = ByteUtil.copy(trailer);
                bufferLength = buffer.length;
                state = 4;
            break;
            
            case 4:
                buffer = new byte[0];
                bufferLength = -1;
            break;
        }
    }
    
    /**
     * Writes an OCTET STRING tag (4) and a DER length, and returns how many bytes it used. A
     * length under 0x80 takes one byte. A larger one writes 0x80 plus the byte count, then the
     * length bytes, high byte first. For 300 (0x12C), shift becomes 2, the prefix is 04 82 01 2C
     * and the method returns 4.
     */
    private static int writeLengthPrefix(byte[] buf, int value) {
        int position = 0;
        buf[position++] = (byte)0x04;

        if (value < 0x80) {
            buf[position++] = (byte)value;
            return position;
        }

        int shift = 0;
        for (int i = 0; i < 4; i++)
            if (value >>> (i * 8) != 0) shift = i + 1;

        buf[position++] = (byte)(shift | 0x80);

        for (int i = shift; i > 0; i--)
            buf[position++] = (byte)((value >>> ((i * 8) - 8)) & 0xff);
        
        return position;
    }
}
