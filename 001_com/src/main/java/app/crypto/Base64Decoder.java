/*
 * Decodes Base64 text into bytes. decode scans the range from first up to last, skips any byte the
 * lookup table rejects, and collects valid sextet values in quad. Each full group of four becomes
 * one to three output bytes, depending on padding. quad and quadCount are instance fields, so a
 * group left incomplete at the end of one call is finished by the next call on the same decoder.
 */
package app.crypto;

class Base64Decoder {
    private static final byte[] DECODE_TABLE;
    private static final int DECODE_TABLE_LENGTH;
    /**
     * Holds up to four decoded sextet values and may carry a partial group between calls.
     */
    private byte[] quad;
    private int quadCount;

    public Base64Decoder() {
        quad = new byte[4];
        quadCount = 0;
    }

    public byte[] decode(byte[] data, int first, int last) {
        ByteArrayBuilder byteArrayBuilder = new ByteArrayBuilder();
        while (first < last) {
            while (quadCount < 4) {
                if (first >= last) {
                    return byteArrayBuilder.toByteArray();
                }
                // Bytes with the high bit set are negative in Java and would index outside the
                // table, so the >= 0 test rejects them along with any byte whose table entry is
                // -1.
                if (data[first] >= 0 && data[first] < Base64Decoder.DECODE_TABLE_LENGTH
                        && Base64Decoder.DECODE_TABLE[data[first]] >= 0) {
                    quad[quadCount++] = Base64Decoder.DECODE_TABLE[data[first]];
                }
                ++first;
            }
            if (quadCount < 4) {
                return byteArrayBuilder.toByteArray();
            }
            // 99 marks the '=' padding character
            int result = (quad[3] == 99)
                    ? ((quad[2] == 99) ? 1 : 2)
                    : 3;
            // A group whose fourth value is 99 but third is not gives 2 bytes, one with both last
            // values 99 gives 1 byte, and a group without padding gives 3.
            switch (result) {
                case 1:
                    // The first byte is the 6 bits of quad[0] followed by the top 2 bits of
                    // quad[1].
                    byteArrayBuilder.writeByte((byte) ((quad[0] << 2 | quad[1] >>> 4) & 0xFF));
                    break;
                case 2:
                    byteArrayBuilder.writeByte((byte) ((quad[0] << 2 | quad[1] >>> 4) & 0xFF));
                    byteArrayBuilder.writeByte((byte) ((quad[1] << 4 | quad[2] >>> 2) & 0xFF));
                    break;
                // Four 6-bit values give 24 bits, packed as 6+2, 4+4 and 2+6 bits into three
                // bytes, each masked to 8 bits.
                case 3:
                    byteArrayBuilder.writeByte((byte) ((quad[0] << 2 | quad[1] >>> 4) & 0xFF));
                    byteArrayBuilder.writeByte((byte) ((quad[1] << 4 | quad[2] >>> 2) & 0xFF));
                    byteArrayBuilder.writeByte((byte) ((quad[2] << 6 | quad[3]) & 0xFF));
                    break;
            }
            // Reset so that the next four valid characters start a new group.
            quadCount = 0;
        }
        return byteArrayBuilder.toByteArray();
    }

    static {
        // Indexed by the input byte value: -1 marks a byte that is not accepted, and 99 is the
        // padding marker that decode tests for.
        DECODE_TABLE = new byte[]{
                -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
                -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
                -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 62, -1, -1, -1, 63,
                52, 53, 54, 55, 56, 57, 58, 59, 60, 61, -1, -1, -1, 99, -1, -1,
                -1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14,
                15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, -1, -1, -1, -1, -1,
                -1, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40,
                41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51, -1, -1, -1, -1, -1};
        DECODE_TABLE_LENGTH = Base64Decoder.DECODE_TABLE.length;
    }
}
