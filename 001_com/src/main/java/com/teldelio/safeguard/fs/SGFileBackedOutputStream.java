package com.teldelio.safeguard.fs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * An output stream that keeps its data in memory up to a threshold and beyond it in a temporary
 * file of the secure file store, so buffered bodies never reach the disk in clear. getSupplier()
 * reads back all that was written; it finishes the file, so write no more after it.
 */
public class SGFileBackedOutputStream extends OutputStream {

	/** Opens a new stream over the data written so far. */
	public interface Supplier {
		InputStream getInput() throws IOException;
	}

	private final int fileThreshold;
	private final boolean resetOnFinalize;
	private MemoryOutput memory = new MemoryOutput();
	private OutputStream out = memory;
	private File file;

	private static final class MemoryOutput extends ByteArrayOutputStream {
		InputStream read() {
			return new ByteArrayInputStream(buf, 0, count);
		}
	}

	public SGFileBackedOutputStream(int fileThreshold, boolean resetOnFinalize) {
		this.fileThreshold = fileThreshold;
		this.resetOnFinalize = resetOnFinalize;
	}

	public synchronized Supplier getSupplier() {
		return new Supplier() {
			@Override
			public InputStream getInput() throws IOException {
				synchronized (SGFileBackedOutputStream.this) {
					if (file == null) {
						return memory.read();
					}
					out.close();
					return SGFileInputStream.create(file.getPath());
				}
			}
		};
	}

	/** Drops the data and deletes the file, if any. */
	public synchronized void reset() throws IOException {
		try {
			out.close();
		} finally {
			memory = new MemoryOutput();
			out = memory;
			if (file != null) {
				file.delete();
				file = null;
			}
		}
	}

	private void update(int len) throws IOException {
		if (file == null && memory.size() + len > fileThreshold) {
			File temp = SGFile.createTempFile("FileBackedOutputStream", null);
			OutputStream transfer = SGFileOutputStream.create(temp);
			memory.writeTo(transfer);
			transfer.flush();
			out = transfer;
			file = temp;
			memory = null;
		}
	}

	@Override
	public synchronized void write(int b) throws IOException {
		update(1);
		out.write(b);
	}

	@Override
	public synchronized void write(byte[] b, int off, int len) throws IOException {
		update(len);
		out.write(b, off, len);
	}

	@Override
	public synchronized void flush() throws IOException {
		out.flush();
	}

	@Override
	public synchronized void close() throws IOException {
		out.close();
	}

	@Override
	protected void finalize() throws Throwable {
		try {
			if (resetOnFinalize) {
				reset();
			}
		} finally {
			super.finalize();
		}
	}
}
