package app.crypto;

import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream that returns the Base-64 encoding of the wrapped stream,
 * with a line break after every 76 characters.
 */
class Base64InputStream2 extends InputStream {

  private static final char[] alphabet = new char[64];

  /**
   * Holds one encoded fill: 196608 source bytes give 262144 characters plus 3449 CRLF pairs,
   * 269042 bytes in all.
   */
  private byte[] buffer = new byte[327680];
  private int bufferPos = 0;
  private int bufferLength = 0;
  private InputStream source = null;

  static {
    // Link 'A' till 'Z' through index 0.. 25.
    alphabet[0] = 'A';
    alphabet[1] = 'B';
    alphabet[2] = 'C';
    alphabet[3] = 'D';
    alphabet[4] = 'E';
    alphabet[5] = 'F';
    alphabet[6] = 'G';
    alphabet[7] = 'H';
    alphabet[8] = 'I';
    alphabet[9] = 'J';
    alphabet[10] = 'K';
    alphabet[11] = 'L';
    alphabet[12] = 'M';
    alphabet[13] = 'N';
    alphabet[14] = 'O';
    alphabet[15] = 'P';
    alphabet[16] = 'Q';
    alphabet[17] = 'R';
    alphabet[18] = 'S';
    alphabet[19] = 'T';
    alphabet[20] = 'U';
    alphabet[21] = 'V';
    alphabet[22] = 'W';
    alphabet[23] = 'X';
    alphabet[24] = 'Y';
    alphabet[25] = 'Z';
    // Link 'a' till 'z' through index 26..51.
    alphabet[26] = 'a';
    alphabet[27] = 'b';
    alphabet[28] = 'c';
    alphabet[29] = 'd';
    alphabet[30] = 'e';
    alphabet[31] = 'f';
    alphabet[32] = 'g';
    alphabet[33] = 'h';
    alphabet[34] = 'i';
    alphabet[35] = 'j';
    alphabet[36] = 'k';
    alphabet[37] = 'l';
    alphabet[38] = 'm';
    alphabet[39] = 'n';
    alphabet[40] = 'o';
    alphabet[41] = 'p';
    alphabet[42] = 'q';
    alphabet[43] = 'r';
    alphabet[44] = 's';
    alphabet[45] = 't';
    alphabet[46] = 'u';
    alphabet[47] = 'v';
    alphabet[48] = 'w';
    alphabet[49] = 'x';
    alphabet[50] = 'y';
    alphabet[51] = 'z';
    // Link '0' till '9' through index 52..61.
    alphabet[52] = '0';
    alphabet[53] = '1';
    alphabet[54] = '2';
    alphabet[55] = '3';
    alphabet[56] = '4';
    alphabet[57] = '5';
    alphabet[58] = '6';
    alphabet[59] = '7';
    alphabet[60] = '8';
    alphabet[61] = '9';
    // Link symbols '+' and '/' through index 62, 63.
    alphabet[62] = '+';
    alphabet[63] = '/';
  }

  /**
   * Constructs a base-64 input stream that reads from the
   * specified `InputStream` instance.
   */
  public Base64InputStream2 (InputStream in) {
    source = in;
  }

  @Override
  public int read (byte[] sb, int off, int size) throws IOException {
    // Returns -1 only when the first byte is already at the end; an IOException after that ends
    // the read early and returns the bytes copied so far.
    int i = -1;
    int c = read();
    if (c != -1) {
      sb[off] = (byte)c;
      i = 1;
      while (i < size) {
        try {
          c = read();
          if (c == -1) {
            break;
          }
          sb[off + i++] = (byte)c;
        }
        catch (IOException e) {
          break;
        }
      }
    }
    return i;
  }

  @Override
  public int read (byte[] b) throws IOException {
    return read(b, 0, b.length);
  }

  /**
   * Reads a single byte of the Base-64 encoded output, encoding
   * the next block of the source when the buffer is used up.
   *
   * @return  the next encoded byte, or -1 at the end of the stream
   */
  @Override
  public int read () throws IOException {
    // Are there any octets left?
    if (bufferPos >= bufferLength) {
      // Read from the source and encode it.
      fillBuffer();
      // There's no more input left to process?
      if (bufferLength == 0) {
        return -1;
      }
    }
    // Every byte in the buffer is an alphabet character, '=', CR or LF, so the value is never
    // negative.
    return (int)buffer[(bufferPos++)];
  }

  @Override
  public void close() throws IOException {
    source.close();
  }

  /**
   * Reads data from the source stream and encodes it as Base-64
   * text into the internal octet buffer.
   *
   * @throws  IOException  if an I/O error occurs
   */
  private void fillBuffer() throws IOException {
    // Read data from the source stream.
    byte[] tempBuffer = new byte[65536 * 3];
    // The source may return fewer bytes than requested, so keep reading until whole groups of
    // three are held or the source ends; no bytes leave the loop below unrun and the buffer
    // empty, so read reports the end.
    int total = 0;
    int count;
    while ((total == 0 || total % 3 != 0)
        && (count = source.read(tempBuffer, total, tempBuffer.length - total)) != -1) {
      total += count;
    }
    bufferPos = total;
    // Process data and put it into the read buffer.
    int bufferIndex = bufferPos > 0 ? Math.min(2, bufferPos - 1) : 0;
    int index = 0;
    // During the loop this counts characters on the current line; it is replaced by the total byte
    // count at the end.
    bufferLength = 0;
    // bufferIndex points at the last byte of the current group, and (bufferIndex + 1) % 3 gives
    // the group's size. With 5 bytes, index 2 encodes a full group, then index 4 encodes the last
    // two with one '='.
    while (bufferIndex < bufferPos) {
      switch ((bufferIndex + 1) % 3) {
        case 1 :
          // Take the upper 6 bits of the first byte.
          buffer[index++] = (byte)alphabet[(tempBuffer[bufferIndex] >>> 2) & 0x3F];
          // The single byte's lower two bits go to the top of the second index.
          buffer[index++] = (byte)alphabet[(tempBuffer[bufferIndex] << 4) & 0x30];
          // Apply the padding character.
          buffer[index++] = '=';
          buffer[index++] = '=';
          break;
        case 2 :
          // Take the upper 6 bits of the first byte.
          buffer[index++] = (byte)alphabet[(tempBuffer[bufferIndex - 1] >>> 2) & 0x3F];
          // Combine the lower 2 bits of the first byte with the
          // upper 4 bits of the second byte, if applicable.
          buffer[index++] = (byte)alphabet[((tempBuffer[bufferIndex - 1] << 4) & 0x30) +
            ((tempBuffer[bufferIndex] >>> 4) & 0x0F)];
          // Retrieve the lower 4 bits of the second byte.
          buffer[index++] = (byte)alphabet[(tempBuffer[bufferIndex] << 2) & 0x3C];
          // Apply the padding character.
          buffer[index++] = '=';
          break;
        // The masks clear any sign-extended bits, so >> and >>> give the same index here.
        case 0 :
          // Take the upper 6 bits of the first byte.
          buffer[index++] = (byte)alphabet[(tempBuffer[bufferIndex - 2] >> 2) & 0x3F];
          // Combine the lower 2 bits of the first byte
          // with the upper 4 bits of the second byte.
          buffer[index++] = (byte)alphabet[((tempBuffer[bufferIndex - 2] << 4) & 0x30) +
            ((tempBuffer[bufferIndex - 1] >> 4) & 0x0F)];
          // Combine the lower 4 bits of the second byte with
          // the upper 2 bits of the third byte.
          buffer[index++] = (byte)alphabet[((tempBuffer[bufferIndex - 1] << 2) & 0x3C) +
            ((tempBuffer[bufferIndex] >> 6) & 0x03)];
          // Strip the byte into its last 6 bits.
          buffer[index++] = (byte)alphabet[tempBuffer[bufferIndex] & 0x3F];
          break;
      }
      // Update the line length.
      bufferLength = bufferLength + 4;
      // Check whether we have reached a new line.
      if (bufferLength == 76) {
        // Only the first character of each separator is used, giving CR followed by LF.
        buffer[index++] = (byte)Constants.lineSeparatorCr[0];
        buffer[index++] = (byte)Constants.lineSeparatorLf[0];
        bufferLength = 0;
      }
      // Advance by up to three bytes.
      if (Math.min(3, bufferPos - bufferIndex - 1) == 0) {
        break;
      }
      else {
        bufferIndex += Math.min(3, bufferPos - bufferIndex - 1);
      }
    }
    // Update the buffer length.
    bufferLength = index;
    // The next read starts at the beginning of the newly filled buffer.
    bufferPos = 0;
  }

}
