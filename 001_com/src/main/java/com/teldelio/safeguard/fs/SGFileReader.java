/*
 * Replaces FileReader with a reader that decrypts through SGFileInputStream, returning a plain
 * FileReader for paths that PathTransform allows unencrypted. Each SGFileReader opens its
 * superclass on an empty temp file in the cache directory and forwards every read-side call to
 * delegate, an SGFileReaderActual that decodes characters from the decrypting stream. close
 * releases the delegate, deletes the placeholder and then closes the superclass, in that order.
 */
package com.teldelio.safeguard.fs;

import com.teldelio.safeguard.AppLogger;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.CharBuffer;

public class SGFileReader extends FileReader {
	private final static String TAG = "SGFileReader";
	
	/**
	 * Placeholder opened by the superclass; it is nulled on close so that it is deleted only once.
	 */
	private File fakeFile;
	/**
	 * Reader that does the real work. It is null after close, after which the forwarding methods
	 * fail and report the error wrapped.
	 */
	private SGFileReaderActual delegate;
	
	public static FileReader create(File file) throws FileNotFoundException
	{
		FileReader ret;
		AppLogger.d(TAG, "Opening SGFileReader at " + file.getAbsolutePath());
		if (PathTransform.allowUnencryptedAccess(file))
		{
			ret = new FileReader(file);
		}
		else
		{
			ret = new SGFileReader(file, getFakeFile());
		}
		return ret;
	}
	/**
	 * Unlike the path overloads, descriptor readers always go through decryption.
	 */
	public static FileReader create(FileDescriptor fd) throws FileNotFoundException
	{
		FileReader ret;
		AppLogger.d(TAG, "Opening SGFileReader at " + fd.toString());
		ret = new SGFileReader(fd, getFakeFile());
		return ret;
	}
	public static FileReader create(String name) throws FileNotFoundException
	{
		FileReader ret;
		AppLogger.d(TAG, "Opening SGFileReader at " + name);
		if (PathTransform.allowUnencryptedAccess(name))
		{
			ret = new FileReader(name);
		}
		else
		{
			ret = new SGFileReader(name, getFakeFile());
		}
		return ret;
	}
	
	/**
	 * fakeFile is set before the delegate is built so that close can delete the placeholder on
	 * failure. A locked library or a missing file surfaces as FileNotFoundException.
	 */
	private SGFileReader(String name, File fakeFile) throws FileNotFoundException{
		super(fakeFile);
		try
		{
			this.fakeFile = fakeFile;
			delegate = new SGFileReaderActual(this, name);
		}
		catch (Exception e)
		{
			AppLogger.e(TAG, "Exception while initializing encryption", e);
			try {this.close();} catch (IOException e1){}
			throw new FileNotFoundException();
		}
	}
	private SGFileReader(FileDescriptor fd, File fakeFile) throws FileNotFoundException{
		super(fakeFile);
		try
		{
			this.fakeFile = fakeFile;
			delegate = new SGFileReaderActual(this, fd);
		}
		catch (Exception e)
		{
			AppLogger.e(TAG, "Exception while initializing encryption", e);
			try {this.close();} catch (IOException e1){}
			throw new FileNotFoundException();
		}
	}
	private SGFileReader(File file, File fakeFile) throws FileNotFoundException{
		super(fakeFile);
		try
		{
			this.fakeFile = fakeFile;
			delegate = new SGFileReaderActual(this, file);
		}
		catch (Exception e)
		{
			AppLogger.e(TAG, "Exception while initializing encryption", e);
			try {this.close();} catch (IOException e1){}
			throw new FileNotFoundException();
		}
	}
	
	/**
	 * Gives the superclass a real, empty file to open; an IOException becomes
	 * FileNotFoundException to fit the constructors' signatures.
	 */
	private static File getFakeFile() throws FileNotFoundException{
		try {
			return File.createTempFile("empty", ".tmp", SGContext.getApplicationContext().getCacheDir());
		} catch (IOException e) {
			throw new FileNotFoundException("Could not create a fake file O_o");
		}
	}
	
	/**
	 * Synchronized and null-checked, so repeated or concurrent closes release the delegate and
	 * delete the placeholder only once.
	 */
	@Override
	public synchronized void close() throws IOException
	{
		if (delegate != null)
		{
			delegate.close();
			delegate = null;
		}
		if (fakeFile != null)
		{
			fakeFile.delete();
			fakeFile = null;
		}
		super.close();
	}

	/**
	 * getEncoding, markSupported and read() declare no IOException, so their failures are wrapped
	 * in RuntimeException instead.
	 */
	@Override
	public String getEncoding() {
		try {
			return delegate.getEncoding();
		} catch (Exception e) {
			AppLogger.e(TAG, "Exception in getEncoding:", e);
			throw new RuntimeException(e);
		}
	}

	@Override
	public void mark(int readAheadLimit) throws IOException {
		try {
			delegate.mark(readAheadLimit);
		} catch (Exception e) {
			AppLogger.e(TAG, "Exception in mark:", e);
			throw new IOException(e);
		}
	}

	@Override
	public boolean markSupported() {
		try {
			return delegate.markSupported();
		} catch (Exception e) {
			AppLogger.e(TAG, "Exception in markSupported:", e);
			throw new RuntimeException(e);
		}
	}

	@Override
	public int read() {
		try {
			return delegate.read();
		} catch (Exception e) {
			AppLogger.e(TAG, "Exception in read:", e);
			throw new RuntimeException(e);
		}
	}

	@Override
	public int read(char[] cbuf, int offset, int length) throws IOException {
		try {
			return delegate.read(cbuf, offset, length);
		} catch (Exception e) {
			AppLogger.e(TAG, "Exception in read:", e);
			throw new IOException(e);
		}
	}

	@Override
	public int read(char[] buf) throws IOException {
		try {
			return delegate.read(buf);
		} catch (Exception e) {
			AppLogger.e(TAG, "Exception in read:", e);
			throw new IOException(e);
		}
	}

	@Override
	public int read(CharBuffer target) throws IOException {
		try {
			return delegate.read(target);
		} catch (Exception e) {
			AppLogger.e(TAG, "Exception in read:", e);
			throw new IOException(e);
		}
	}

	@Override
	public boolean ready() throws IOException {
		try {
			return delegate.ready();
		} catch (Exception e) {
			AppLogger.e(TAG, "Exception in ready:", e);
			throw new IOException(e);
		}
	}

	@Override
	public void reset() throws IOException {
		try {
			delegate.reset();
		} catch (Exception e) {
			AppLogger.e(TAG, "Exception in reset:", e);
			throw new IOException(e);
		}
	}

	/**
	 * The count is passed straight to the delegate reader, which counts characters, not bytes.
	 */
	@Override
	public long skip(long byteCount) throws IOException {
		try {
			return delegate.skip(byteCount);
		} catch (Exception e) {
			AppLogger.e(TAG, "Exception in skip:", e);
			throw new IOException(e);
		}
	}

}
