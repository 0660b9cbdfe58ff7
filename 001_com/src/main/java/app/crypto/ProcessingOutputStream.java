package app.crypto;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Passes written bytes to the encryptor, calling begin once before the first byte and end once on
 * close.
 */
class ProcessingOutputStream extends OutputStream {

  protected Encryptor encryptor;
  protected OutputTerminator terminator;
  protected boolean started;
  boolean closed;

  /**
   * Override in sub classes to perform operations
   * when the first byte is requested to be written.
   */
  protected void begin() {}

  /**
   * Override in sub classes to perform operations
   * after the last byte has been written.
   */
  protected void end() {}

  @Override
  public void write (int b) throws IOException {
    write(new byte[] { (byte)b }, 0, 1);
  }

  @Override
  public void write (byte[] b) throws IOException {
    write(b, 0, b.length);
  }

  @Override
  public void write (byte[] b, int off, int len) throws IOException {

    if (! closed) {

      // Verify whether the specified bounds are within the given array.
      if (off < 0 || off + len > b.length) {
        throw new ArrayIndexOutOfBoundsException("Array index out of bounds.");
      }

      // Signal that we have begun.
      if (! started) {
        begin();
        started = true;
      }

      // Pass on to the base encryptor.
      encryptor.encrypt(b, off, len);

    }
    else {
      throw new IOException("Output stream was already closed.");
    }

  }

  @Override
  public void close() {

    if (! closed) {

      // Signal that we have begun, even if no content was added.
      if (!started) {
        // begin also runs when nothing was written, so begin and end always run as a pair.
        begin();
      }

      // Finish the final bytes.
      encryptor.finish();

      // Let sub classes write any trailing data.
      end();

      // Flush and close the output.
      terminator.flush();
      // The terminator is closed last, after encryptor.finish and end have produced their bytes.
      terminator.close();

      // Set only after every step returns; if a step throws, a later close runs them all again.
      closed = true;

    }

  }

  @Override
  public void flush() throws IOException {
    if (! closed) {
      encryptor.flush();
      terminator.flush();
    }
    else {
      throw new IOException("Output stream was already closed.");
    }
  }

}
