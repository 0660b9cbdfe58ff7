/*
 * Turns a character Reader into a byte InputStream by encoding characters with a CharsetEncoder as
 * bytes are requested. The bulk read alternates between two steps: it hands out bytes already
 * encoded into a small byte buffer, and it refills the char buffer from the reader and encodes
 * more. The one-byte and whole-array reads both delegate to it. Malformed or unmappable characters
 * are replaced rather than raising an error.
 */
package com.teldelio.safeguard.android.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

public class ReaderInputStream extends InputStream {

	private final Reader reader;
	private final CharsetEncoder encoder;
	private final CharBuffer charBuffer;
	private final ByteBuffer byteBuffer;

	private boolean endOfInput;
	/**
	 * Result of the last encode call; an overflow means characters are still waiting in
	 * charBuffer, so the next refill skips reading from the reader.
	 */
	private CoderResult coderResult;

	public ReaderInputStream(Reader reader, Charset charset, int bufferSize) {
		// The byte buffer is fixed at 128 bytes whatever bufferSize is; bufferSize sizes only the
		// char buffer.
		this.byteBuffer = ByteBuffer.allocate(128);
		this.reader = reader;
		this.encoder = charset.newEncoder().onMalformedInput(CodingErrorAction.REPLACE)
				.onUnmappableCharacter(CodingErrorAction.REPLACE);
		charBuffer = CharBuffer.allocate(bufferSize);
		// Flipping the new buffer leaves it empty in read mode (limit 0), so the first compact in
		// read starts from an empty buffer.
		charBuffer.flip();
	}

	public ReaderInputStream(Reader reader, String charsetName, int bufferSize) {
		this(reader, Charset.forName(charsetName), bufferSize);
	}

	public ReaderInputStream(Reader reader, String charsetName) {
		this(reader, charsetName, 1024);
	}

	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		int read = 0;
		for (; len > 0;) {
			// byteBuffer stays in write mode between calls, so a position above zero means there
			// are encoded bytes not yet handed out; flip, copy and compact return it to write
			// mode.
			if (byteBuffer.position() > 0) {
				byteBuffer.flip();
				int limit = Math.min(byteBuffer.remaining(), len);
				byteBuffer.get(b, off, limit);
				len -= limit;
				off += limit;
				read += limit;
				byteBuffer.compact();
			} else {
				if (!endOfInput && (coderResult == null || coderResult.isUnderflow())) {
					// compact keeps any characters the encoder has not consumed ahead of the new
					// ones read into the backing array.
					charBuffer.compact();
					int pos = charBuffer.position();
					int c = reader.read(charBuffer.array(), pos, charBuffer.remaining());
					if (c == -1) {
						endOfInput = true;
					} else {
						charBuffer.position(pos + c);
					}
					charBuffer.flip();
				}
				coderResult = encoder.encode(charBuffer, byteBuffer, endOfInput);
				// Leaves the loop only when input has ended and the last encode produced no bytes,
				// so a short count can be returned.
				if (endOfInput && byteBuffer.position() == 0) {
					break;
				}
			}
		}
		// -1 is reported only when this call copied nothing after end of input.
		return ((read == 0) && endOfInput) ? -1 : read;
	}

	public int read(byte[] b) throws IOException {
		return read(b, 0, b.length);
	}

	public int read() throws IOException {
		byte[] b = new byte[1];
		int nbyte = read(b);
		// Masking maps the signed byte into 0..255, so byte -1 becomes 255 and is not confused
		// with end of stream.
		return (nbyte != -1) ? b[0] & 0xFF : -1;
	}

	public void close() throws IOException {
		reader.close();
	}
}
