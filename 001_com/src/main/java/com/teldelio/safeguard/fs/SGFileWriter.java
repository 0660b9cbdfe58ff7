package com.teldelio.safeguard.fs;

import com.teldelio.safeguard.AppLogger;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;

/**
 * FileWriter that writes encrypted into the secure file store, the mirror of SGFileReader: the
 * superclass is opened on an empty temp file only to satisfy its constructor, and all writes go to
 * the SGFileWriterActual delegate over SGFileOutputStream.
 */
public class SGFileWriter extends FileWriter {
	private final static String TAG = "SGFileWriter";

	private File fakeFile;
	private SGFileWriterActual delegate;

	public static FileWriter create(File file, boolean append) throws IOException {
		AppLogger.d(TAG, "Opening SGFileWriter at " + file.getAbsolutePath());
		if (PathTransform.allowUnencryptedAccess(file)) {
			return new FileWriter(file, append);
		}
		SGFileWriter writer = new SGFileWriter(getFakeFile());
		writer.delegate = new SGFileWriterActual(writer, file, append);
		return writer;
	}

	public static FileWriter create(File file) throws IOException {
		return create(file, false);
	}

	public static FileWriter create(FileDescriptor fd) throws IOException {
		AppLogger.d(TAG, "Opening SGFileWriter at " + fd.toString());
		SGFileWriter writer = new SGFileWriter(getFakeFile());
		writer.delegate = new SGFileWriterActual(writer, fd);
		return writer;
	}

	public static FileWriter create(String name, boolean append) throws IOException {
		AppLogger.d(TAG, "Opening SGFileWriter at " + name);
		if (PathTransform.allowUnencryptedAccess(name)) {
			return new FileWriter(name, append);
		}
		SGFileWriter writer = new SGFileWriter(getFakeFile());
		writer.delegate = new SGFileWriterActual(writer, name, append);
		return writer;
	}

	public static FileWriter create(String name) throws IOException {
		return create(name, false);
	}

	private SGFileWriter(File fakeFile) throws IOException {
		super(fakeFile);
		this.fakeFile = fakeFile;
	}

	private static File getFakeFile() throws FileNotFoundException {
		try {
			return File.createTempFile("empty", ".tmp", SGContext.getApplicationContext().getCacheDir());
		} catch (IOException e) {
			throw new FileNotFoundException("Could not create a fake file");
		}
	}

	@Override
	public synchronized void close() throws IOException {
		if (delegate != null) {
			delegate.close();
			delegate = null;
		}
		if (fakeFile != null) {
			fakeFile.delete();
			fakeFile = null;
		}
		super.close();
	}

	@Override
	public void flush() throws IOException {
		delegate.flush();
	}

	@Override
	public String getEncoding() {
		return delegate.getEncoding();
	}

	@Override
	public void write(int c) throws IOException {
		delegate.write(c);
	}

	@Override
	public void write(char[] buffer, int offset, int count) throws IOException {
		delegate.write(buffer, offset, count);
	}

	@Override
	public void write(String str, int offset, int count) throws IOException {
		delegate.write(str, offset, count);
	}
}
