package com.teldelio.safeguard.fs;

import com.teldelio.safeguard.AppLogger;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.proxy.OpensslAesUtility;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

import javax.crypto.spec.SecretKeySpec;

/**
 * Reads a file of the secure file store decrypted: the mirror of SGFileOutputStream. The stored
 * file starts with the 16-byte IV, followed by the AES-CBC ciphertext under the file-system key.
 * The superclass is opened on no file; all reads go to the decrypting stream. The factories for a
 * File or a descriptor declare no exception: a file that cannot be opened, or a locked store,
 * fails on the first read.
 */
public class SGFileInputStream extends FileInputStream {

	private final static String TAG = "SGFileInputStream";

	private final InputStream raw;
	private IOException failure;
	private InputStream delegate;

	private SGFileInputStream(InputStream raw, IOException failure) {
		super(new FileDescriptor());
		this.raw = raw;
		this.failure = failure;
	}

	public static FileInputStream create(String name) throws FileNotFoundException {
		AppLogger.d(TAG, "Opening SGFileInputStream at " + name);
		if (PathTransform.allowUnencryptedAccess(name)) {
			return new FileInputStream(name);
		}
		SGFileInputStream stream = new SGFileInputStream(new FileInputStream(PathTransform.getHashedPath(name)), null);
		try {
			stream.in();
		} catch (IOException e) {
			try {
				stream.close();
			} catch (IOException e1) {
			}
			throw new FileNotFoundException(e.getMessage());
		}
		return stream;
	}

	public static FileInputStream create(File file) {
		AppLogger.d(TAG, "Opening SGFileInputStream at " + file.getAbsolutePath());
		boolean plain = PathTransform.allowUnencryptedAccess(file);
		try {
			FileInputStream in = new FileInputStream(plain ? file : PathTransform.getHashedFile(file));
			return plain ? in : new SGFileInputStream(in, null);
		} catch (FileNotFoundException e) {
			return new SGFileInputStream(null, e);
		}
	}

	public static FileInputStream create(FileDescriptor fd) {
		AppLogger.d(TAG, "Opening SGFileInputStream at " + fd.toString());
		return new SGFileInputStream(new FileInputStream(fd), null);
	}

	/**
	 * Reads the IV from the raw stream and returns the decrypting stream over the rest. The key is
	 * checked first, so after a LockedException the raw stream is still at its start.
	 */
	public static InputStream initializeDecryption(InputStream raw) throws IOException {
		SecretKeySpec key = SZSecurityLibFactory.getSqlCipherManager().getFilesystemKey();
		if (key == null) {
			throw new LockedException();
		}
		byte[] iv = new byte[16];
		int read = 0;
		while (read < iv.length) {
			int n = raw.read(iv, read, iv.length - read);
			if (n == -1) {
				throw new IOException("End of file reached prematurely while reading IV");
			}
			read += n;
		}
		return new OpensslAesUtility(key, iv).decrypt(raw);
	}

	private InputStream in() throws IOException {
		if (failure != null) {
			throw failure;
		}
		if (delegate == null) {
			delegate = initializeDecryption(raw);
		}
		return delegate;
	}

	@Override
	public int read() throws IOException {
		return in().read();
	}

	@Override
	public int read(byte[] buffer) throws IOException {
		return in().read(buffer, 0, buffer.length);
	}

	@Override
	public int read(byte[] buffer, int offset, int count) throws IOException {
		return in().read(buffer, offset, count);
	}

	@Override
	public long skip(long count) throws IOException {
		return in().skip(count);
	}

	@Override
	public int available() throws IOException {
		return in().available();
	}

	@Override
	public void close() throws IOException {
		failure = new IOException("Stream closed");
		if (delegate != null) {
			delegate.close();
		} else if (raw != null) {
			raw.close();
		}
		super.close();
	}

	@Override
	public FileChannel getChannel() {
		AppLogger.e(TAG, "getChannel called but is not supported!");
		throw new UnsupportedOperationException();
	}
}
