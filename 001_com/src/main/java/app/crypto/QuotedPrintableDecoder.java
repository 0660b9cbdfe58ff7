/*
 * Decodes quoted-printable data in chunks. Each decode call joins the bytes held back from the
 * last call with the new input, turns =XX escapes into bytes and drops soft line breaks. Any
 * escape cut off at the end is kept in pending for the next call.
 */
package app.crypto;

/**
 * Decodes quoted printable encoded byte streams.
 *
 */
class QuotedPrintableDecoder {

    byte[] pending = new byte[0];

    public QuotedPrintableDecoder() { }

    /**
     * Removes quoted printable encoding from the specified data. Previous data
     * required for decoding is retained internally between calls.
     *
     * @param input The encoded bytes.
     * @param offset Start position.
     * @param length Number of bytes.
     * @return The unencoded bytes.
     */
    public byte[] decode(byte[] input, int offset, int length) {
        byte buf[] = new byte[pending.length + length];
        System.arraycopy(pending, 0, buf, 0, pending.length);
        System.arraycopy(input, offset, buf, pending.length, length);
        ByteArrayBuilder output = new ByteArrayBuilder();
        byte bytes[] = new byte[2];
        int position = 0;

        // position stays at the start of an incomplete escape so it is kept as pending data
        while (position < buf.length) {
            int next = position + 1;
            byte b = buf[position];

            if (b == (byte)'=') {
                if (next >= buf.length) break;
                b = buf[next++];

                if (b == (byte)'=') {
                    // A soft line break may follow an escape's '=' directly, as in "==\r\n41",
                    // which decodes to 0x41. Anything other than CR LF after the second '=' is a
                    // protocol error.
                    if (next + 2 >= buf.length) break;
                    if (buf[next++] != (byte)0x0d ||
                        buf[next++] != (byte)0x0a)
                        throw new CodedException(1,
                            "Protocol error.");
                    b = buf[next++];
                }

                bytes[0] = b;

                if (next >= buf.length) break;
                bytes[1] = buf[next++];
                position = next;

                if (bytes[0] == (byte)0x0d && bytes[1] == (byte)0x0a)
                    continue;

                try {
                    output.append(Integer.parseInt(ByteUtil.bytesToString(bytes), 16));
                } catch (NumberFormatException e) {
                    throw new CodedException(1, "Protocol error.");
                }
            }
            else {
                output.append((int)b);
                position = next;
            }
        }

        // Whatever lies from position onward, either an incomplete escape or nothing, is kept. If
        // one call ends with "=4" and the next brings "1x", the joined "=41x" yields 0x41 and x.
        pending = ByteUtil.subArray(buf, position, buf.length - position);
        return output.toByteArray();
    }
}
