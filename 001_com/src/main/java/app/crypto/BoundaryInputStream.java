package app.crypto;

import java.io.IOException;
import java.io.InputStream;

/**
 * This class, when in boundary-detection mode, will return -2 to mark that
 * a new section is detected. Use `skipToBoundary()` to position behind the
 * section limit. The default buffer size is 20000.
 */
class BoundaryInputStream extends InputStream {

  private boolean hasMore = true;
  private int bufferCapacity = 20000;
  private int totalRead = 0;
  private int readPos = 0;
  /**
   * Lies past the buffer end, meaning no boundary is known; findBoundary uses bufferLength + 1 for
   * the same purpose.
   */
  private int boundaryPos = bufferCapacity+1;
  private int scanLimit = 0;
  private int bufferLength = 0;
  private byte[] buffer = new byte[bufferCapacity];

  IOException error = null;
  private boolean atBoundary = false;

  private boolean checkTerminator = false;

  private InputStream source;
  private byte[] boundary;

  /**
   * Constructs a new boundary-limited input stream with an initial
   * section separator.
   *
   * @param  source    the byte input stream to wrap
   * @param  boundary  the section separator bytes
   */
  BoundaryInputStream (InputStream source, byte[] boundary) {
    this.source = source;
    this.boundary = boundary;
  }

  /**
   * Sets scanLimit to the last offset where a whole boundary still fits, so the buffer is refilled
   * before a boundary could be split: 20000 bytes and a 10-byte boundary give 19991.
   */
  private void findBoundary() {
    // Determine the location where to carry out the search again.
    scanLimit = bufferLength - boundary.length + 1;
    // Search for the boundary.
    int idx = ByteArrayBuilder.indexOf(buffer, boundary, readPos, bufferLength);
    // When requested, only accept boundaries followed by a terminator or whitespace.
    while (checkTerminator && idx != -1 && buffer.length > idx + boundary.length) {
      // Check in case a terminator `--` is found, or whether whitespace follows.
      if (buffer[idx + boundary.length] == '-' ||
        buffer[idx + boundary.length] == '\r' ||
        buffer[idx + boundary.length] == '\n' ||
        buffer[idx + boundary.length] == ' '  ||
        buffer[idx + boundary.length] == '\t') {
        // A match followed by '-', CR, LF, space or tab is accepted; any other match is skipped
        // and the search resumes behind it.
        break;
      }
      else {
        // Search for the boundary once again.
        idx = ByteArrayBuilder.indexOf(buffer, boundary, idx + boundary.length, bufferLength);
      }
    }
    // Remember where the boundary was found (if any).
    boundaryPos = (idx == -1 ? bufferLength + 1 : idx);
  }

  /**
   * Set whether the boundary detector needs to be
   * checked against boundary termination `--`.
   *
   * @param  find  check for boundary termination
   */
  public void setCheckTerminator (boolean find) {
    checkTerminator = find;
  }

  /**
   * Activates boundary detection, so that any subsequent
   * invocation of `read()` will return -2 when the boundary is
   * detected. Identical behaviour holds for the alternative
   * `read(byte[] b, int off, int len)`.
   *
   * @param  boundary  the new separator bytes to use
   */
  void setBoundary(byte[] boundary) {
    // Not at a boundary yet.
    atBoundary = false;
    // Select the boundary for section-limited reading.
    this.boundary = boundary;
    // Fill the buffer when the boundary might not fit in the remaining data.
    if (readPos + boundary.length > bufferLength) {
      fill();
    }
    // Find out where a new boundary occurs.
    findBoundary();
  }

  private void fill() {
    // Back up any data that hasn't been used up.
    int leftover = bufferLength - readPos;
    // Unread bytes move to the front so the refill appends behind them.
    System.arraycopy(buffer, readPos, buffer, 0, leftover);
    // Update the limit for scanning for a boundary.
    scanLimit -= readPos;
    // Reset the read position.
    readPos = 0;
    // Reload a new batch of data.
    try {
      // A count of -1 marks the end of the source; from then on reads return only buffered bytes
      // and look for boundaries only within them.
      int count = source.read(buffer, leftover, bufferCapacity - leftover);
      // Keep track of whether we've read it all.
      hasMore = count != -1;
      // Check in case there is any data.
      bufferLength = leftover + (hasMore ? count : 0);
      totalRead += (hasMore ? count : 0);
    } catch (IOException e) {
      // The exception is kept and thrown by the next read call.
      error = e;
    }
  }

  // When the boundary exceeds the buffer size, extra buffer
  // space is needed to allow for correct boundary detection.
  private void growBuffer(int size) {
    // Back up any data that hasn't been used up.
    int leftover = bufferLength - readPos;
    // Remember the buffer contents in order
    // to be able to copy it into the new array.
    byte[] temp = buffer;
    // Set the new buffer capacity.
    bufferCapacity = size;
    // Reallocate the buffer.
    buffer = new byte[bufferCapacity];
    // Copy the old data into the buffer we can use.
    System.arraycopy(temp, readPos, buffer, 0, leftover);
    // Reset the read position.
    readPos = 0;
    // Reload a new batch of data.
    try {
      int count = source.read(buffer, leftover, bufferCapacity - leftover);
      // Keep track of whether we've read it all.
      hasMore = count != -1;
      // Check in case there is any data.
      bufferLength = leftover + (hasMore ? count : 0);
      totalRead += (hasMore ? count : 0);
    } catch (IOException e) {
      error = e;
    }
  }

  /**
   * Returns a byte from 0 to 255, -1 at the end, or -2 once per boundary; the boundary bytes
   * themselves are never returned.
   */
  @Override
  public int read() throws IOException {
    // Determine whether anything has thrown an error.
    if (error != null) throw error;
    // Instantiate a return value.
    int sb;
    // Determine if all data has been read.
    if (! hasMore && readPos != boundaryPos) {
      // At the end of the source the buffered bytes are returned up to each boundary, then -1.
      sb = (readPos < bufferLength ? buffer[readPos++] & 0xFF : -1);
    }
    else if (readPos == boundaryPos) {
      // Jump past the boundary as soon as it is detected.
      readPos += boundary.length;
      // Find the next boundary instance.
      findBoundary();
      // Indicate that we're at a boundary value.
      atBoundary = true;
      // Mark that the boundary has been read.
      return -2;
    }
    else if (readPos >= scanLimit) {
      // Fill up the buffer, and check again.
      fill();
      // Find the next boundary instance.
      findBoundary();
      sb = read();
    }
    else {
      sb = buffer[readPos++] & 0xFF;
    }
    return sb;
  }

  @Override
  public int read (byte[] b, int off, int len) throws IOException {
    // Throw any error from an earlier read.
    if (error != null) throw error;
    int read;
    if (! hasMore && readPos != boundaryPos) {
      int end = Math.min(boundaryPos, bufferLength);
      read = len >= end - readPos ? end - readPos : len;
      if (read == 0) {
        // Nothing left to copy, or a len of 0, gives -1.
        return -1;
      }
      System.arraycopy(buffer, readPos, b, off, read);
      readPos += read;
    }
    else if (readPos == boundaryPos) {
      // Jump past the boundary.
      readPos += boundary.length;
      // Find the next boundary instance.
      findBoundary();
      // Indicate that we're at a boundary value.
      atBoundary = true;
      // Indicate that the boundary was reached.
      return -2;
    }
    else if (readPos + len >= boundaryPos && boundaryPos < bufferLength) {
      // Read up to the boundary.
      read = boundaryPos - readPos;
      // Only the bytes before the boundary are returned; the next call returns -2.
      System.arraycopy(buffer, readPos, b, off, read);
      readPos = boundaryPos;
    }
    else if (readPos + len + boundary.length > bufferLength) {
      // Grow the buffer to hold the requested amount plus a boundary.
      growBuffer(len + boundary.length);
      // The search is redone in the larger buffer before the read is retried.
      findBoundary();
      read = read(b, off, len);
    }
    else if (readPos + len > scanLimit) {
      // Fill the buffer further to find any boundary within the requested range.
      fill();
      findBoundary();
      read = read(b, off, len);
    }
    else {
      // Copy the contents of the internal buffer.
      System.arraycopy(buffer, readPos, b, off, len);
      readPos = readPos + len;
      read = len;
    }
    return read;
  }

  // Returns the rest of the current section as a string.
  String readString (StringFactory sf) {
    // Create a new internal buffer.
    byte[] buffer = new byte[20000];
    // Build the read bytes.
    ByteArrayBuilder builder = new ByteArrayBuilder();
    // Read the data.
    int read;
    try {
      do {
        read = read(buffer);
        // Stops on -1 or -2, so only the current section is collected and a boundary that ends it
        // is consumed.
        if (read < 0) break;
        builder.append(buffer, 0, read);
      } while (true);
      return sf.fromBytes(builder.toByteArray());
    }
    catch (IOException e) {
      throw new CodedException(e);
    }
  }

  // Returns the rest of the current section as bytes.
  byte[] readAll () {
    // Create a new internal buffer.
    byte[] buffer = new byte[20000];
    // Build the read bytes.
    ByteArrayBuilder builder = new ByteArrayBuilder();
    // Read the data.
    int read;
    try {
      do {
        read = read(buffer);
        if (read < 0) break;
        builder.append(buffer, 0, read);
      } while (true);
      return builder.toByteArray();
    }
    catch (IOException e) {
      throw new CodedException(e);
    }
  }

  /**
   * Calculates the position within the total stream. Use this method to retrieve
   * the offset at which a new boundary starts or ends.
   *
   * @return  offset within the stream
   */
  long getPosition() {
    // Buffered but unread bytes are subtracted: 30000 read, 5000 buffered and 2000 consumed give
    // 27000.
    return totalRead - (bufferLength - readPos);
  }

  /**
   * Retrieves the total amount of bytes read from the wrapped stream since
   * construction of this object.
   */
  long getBytesRead() {
    return totalRead;
  }

  /**
   * Continues the read until the next boundary occurs.
   *
   * @return  true if the boundary was found, and false otherwise
   */
  boolean skipToBoundary() {
    // Read in chunks of this buffer size.
    byte[] rest = new byte[20000];
    int read;
    try {
      do {
        read = read(rest);
      } while (read >= 0);
    }
    catch (IOException e) {
      // Any read failure is reported as code 305.
      throw new CodedException(305, "Could not read file.");
    }
    // -2 means a boundary ended the section; -1 means the source ended first.
    return read == -2;
  }

  @Override
  public void close() throws IOException {
    source.close();
  }

}
