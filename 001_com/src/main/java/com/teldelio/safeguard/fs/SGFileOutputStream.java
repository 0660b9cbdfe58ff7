/*
 * Replaces FileOutputStream with a stream that writes encrypted data to the hashed counterpart of
 * a path, unless PathTransform lets the path be written plainly, in which case an ordinary
 * FileOutputStream is returned. The superclass is opened on a throwaway temp file, while every
 * write goes through encryptedOS, which encrypts into delegate, the stream on the hashed file. A
 * new file starts with a freshly generated IV followed by ciphertext. Appending to an existing
 * file instead resumes its cipher state from the file's last two blocks. Path-based creation needs
 * the filesystem key from the security library and fails with FileNotFoundException when it is
 * absent.
 */
package com.teldelio.safeguard.fs;

import android.util.Base64;

import com.teldelio.safeguard.AppLogger;
import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.proxy.AesUtility;
import com.teldelio.safeguard.proxy.OpensslAesUtility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;

import javax.crypto.spec.SecretKeySpec;

public class SGFileOutputStream extends FileOutputStream
{
	private final static String TAG = "SGFileOutputStream";

	/**
	 * Serializes every create overload, so placeholder creation, directory creation and stream
	 * setup for one caller finish before the next caller starts.
	 */
	private final static Object streamCreateLock = new Object();

	/**
	 * Cipher block length in bytes; setupAppendStream treats the hashed file as a sequence of
	 * whole blocks of this size.
	 */
	private static final long BLOCK_SIZE = 16;

	// Placeholder file backing the superclass FileOutputStream
	private File fakeFile;
	// Our actual outputstream
	private FileOutputStream delegate;
	// Our encrypted outputstream, which layers on top of the delegate
	private OutputStream encryptedOS;

	/**
	 * Cipher state for this stream: a new IV for fresh files, or the second-to-last ciphertext
	 * block when appending.
	 */
	private OpensslAesUtility aes;

	/**
	 * The parent directories of the requested path are created before it is mapped to its hashed
	 * location. With append true and an existing hashed file, new data continues the existing
	 * encrypted content.
	 */
	public static FileOutputStream create(File file, boolean append)
			throws FileNotFoundException
	{
		synchronized (streamCreateLock)
		{
			AppLogger.d(TAG, "Opening SGFileOutputStream at "
					+ file.getAbsolutePath());
			if (PathTransform.allowUnencryptedAccess(file))
			{
				return new FileOutputStream(file, append);
			}
			else
			{
				file.getParentFile().mkdirs();
				File hashedFile = PathTransform.getHashedFile(file);
				return new SGFileOutputStream(hashedFile, append, getFakeFile());
			}
		}
	}

	public static FileOutputStream create(File file)
			throws FileNotFoundException
	{
		synchronized (streamCreateLock)
		{
			AppLogger.d(TAG, "Opening SGFileOutputStream at "
					+ file.getAbsolutePath());
			if (PathTransform.allowUnencryptedAccess(file))
			{
				return new FileOutputStream(file);
			}
			else
			{
				file.getParentFile().mkdirs();
				File hashedFile = PathTransform.getHashedFile(file);
				return new SGFileOutputStream(hashedFile, getFakeFile());
			}
		}
	}

	/**
	 * Descriptor streams skip PathTransform and have no append handling, so the written content
	 * always starts with its own IV.
	 */
	public static FileOutputStream create(FileDescriptor fd)
	{
		synchronized (streamCreateLock)
		{
			AppLogger.d(TAG, "Opening SGFileOutputStream at " + fd.toString());
			return new SGFileOutputStream(fd, new FileDescriptor());
		}
	}

	public static FileOutputStream create(String name, boolean append)
			throws FileNotFoundException
	{
		synchronized (streamCreateLock)
		{
			AppLogger.d(TAG, "Opening SGFileOutputStream at " + name);
			if (PathTransform.allowUnencryptedAccess(name))
			{
				return new FileOutputStream(name, append);
			}
			else
			{
				SGFile.get(name).getParentFile().mkdirs();
				String hashedName = PathTransform.getHashedPath(name);
				return new SGFileOutputStream(hashedName, append,
						getFakeFile());
			}
		}
	}

	public static FileOutputStream create(String name)
			throws FileNotFoundException
	{
		synchronized (streamCreateLock)
		{
			AppLogger.d(TAG, "Opening SGFileOutputStream at " + name);
			if (PathTransform.allowUnencryptedAccess(name))
			{
				return new FileOutputStream(name);
			}
			else
			{
				SGFile.get(name).getParentFile().mkdirs();
				String hashedName = PathTransform.getHashedPath(name);
				return new SGFileOutputStream(hashedName, getFakeFile());
			}
		}
	}

	/**
	 * Creates an empty temp file in the cache directory for the superclass to open, so the
	 * inherited FileOutputStream has a valid target while the real data goes elsewhere; close
	 * deletes it. An IOException is rethrown as FileNotFoundException to match the create
	 * signatures.
	 */
	private static File getFakeFile() throws FileNotFoundException
	{
		try
		{
			return File.createTempFile("empty", ".tmp", SGContext
					.getApplicationContext().getCacheDir());
		}
		catch (IOException e)
		{
			throw new FileNotFoundException("Could not create a fake file O_o");
		}
	}

	/**
	 * Writes the IV unencrypted at delegate's current position and then layers the encrypting
	 * stream over delegate, so delegate must be set first. On a new file this makes the IV the
	 * leading block, which setupAppendStream relies on.
	 */
	private void initializeEncryption() throws IOException
	{
		// Make sure sglib is unlocked
		SecretKeySpec key = SZSecurityLibFactory.getSqlCipherManager()
				.getFilesystemKey();
		// A null key means the library is locked, and LockedException aborts setup before anything
		// is written.
		if (key == null)
		{
			throw new LockedException();
		}
		byte[] iv = AesUtility.generateIv();

		AppLogger
				.d(TAG, "iv is: " + Base64.encodeToString(iv, Base64.DEFAULT));

		aes = new OpensslAesUtility(key, iv);

		// Write out the IV
		delegate.write(iv, 0, iv.length);

		encryptedOS = aes.encrypt(delegate);
	}

	/**
	 * Worked example: a 48-byte file holds a 16-byte IV and two ciphertext blocks. The read starts
	 * at 48 - 32 = 16, taking bytes 16-31 as the IV and bytes 32-47 as the last block. The file is
	 * then truncated to 32 bytes, and the recovered plaintext is encrypted again ahead of whatever
	 * the caller writes next.
	 */
	private void setupAppendStream(File file) throws IOException
	{
		// Make sure sglib is unlocked
		SecretKeySpec key = SZSecurityLibFactory.getSqlCipherManager()
				.getFilesystemKey();
		if (key == null)
		{
			throw new LockedException();
		}

		// The last (padded) block is decrypted, truncated and its plaintext
		// re-encrypted so that new data continues the chain
		RandomAccessFile raf = new RandomAccessFile(file, "rw");
		try
		{
			// Make sure the file length is a multiple of the block lengths
			if (file.length() % BLOCK_SIZE != 0)
			{
				throw new IllegalArgumentException(
						"Invalid file length (not a multiple of block size)");
			}

			// Make sure the file is not just a single block
			if (file.length() == BLOCK_SIZE)
			{
				throw new IllegalArgumentException(
						"Invalid file length (need 2 blocks for iv and data)");
			}

			// Read the second-to-last block (used as iv) and the last block
			byte[] iv = new byte[16];
			byte[] block = new byte[16];

			// An empty existing file passes both checks and gets a seek position of -32, which
			// RandomAccessFile.seek rejects with an IOException, so the constructor fails.
			raf.seek(file.length() - BLOCK_SIZE * 2);

			for (int i = 0; i < iv.length; i++)
			{
				int next = raf.read();
				if (next == -1)
				{
					throw new IllegalStateException(
							"End of file reached prematurely while reading IV");
				}
				iv[i] = (byte) next;
			}

			for (int i = 0; i < block.length; i++)
			{
				int next = raf.read();
				if (next == -1)
				{
					throw new IllegalStateException(
							"End of file reached prematurely while reading ciphertext");
				}
				block[i] = (byte) next;
			}

			// Now, decrypt last block
			aes = new OpensslAesUtility(key, iv);
			// array collects whatever plaintext the decrypting stream yields for the last block.
			InputStream in = aes.decrypt(new ByteArrayInputStream(block));

			ByteArrayOutputStream array = new ByteArrayOutputStream(16);
			while (true)
			{
				int next = in.read();
				if (next == -1)
				{
					break;
				}
				array.write(next);
			}
			array.close();
			in.close();

			// Drop the last block; its plaintext is written again below
			raf.getChannel().truncate(file.length() - BLOCK_SIZE);
			// The RandomAccessFile is closed and nulled before the append stream opens, so the
			// finally block does not close it a second time.
			raf.close();
			raf = null;
			file = new File(file.getAbsolutePath());
			// Append mode places writes at the truncated end, where the removed block began.
			delegate = new FileOutputStream(file, true);
			// Start encryption of new data
			encryptedOS = aes.encrypt(delegate);
			// Write out old decrypted data
			byte[] oldData = array.toByteArray();
			// The old plaintext goes through encryptedOS rather than straight to delegate, so it
			// is encrypted again ahead of any new data.
			encryptedOS.write(oldData);
		}
		finally
		{
			if (raf != null)
			{
				raf.close();
			}
		}
	}
	
	/**
	 * The inherited channel would belong to the placeholder file rather than to the encrypted
	 * data, so it is refused.
	 */
	@Override
	public FileChannel getChannel()
	{
		AppLogger.e(TAG, "getChannel called but is not supported!");
		throw new UnsupportedOperationException();
	}

	/**
	 * Append with a missing file falls through to the new-file path, which writes a fresh IV.
	 */
	private void initialize(File file, boolean append) throws IOException
	{
		// Append is a special case
		if (append && file.exists())
		{
			setupAppendStream(file);
		}
		else
		{
			// Make sure sglib is unlocked before the file is truncated
			if (SZSecurityLibFactory.getSqlCipherManager().getFilesystemKey() == null)
			{
				throw new LockedException();
			}
			// Opening without append truncates any existing hashed file.
			delegate = new FileOutputStream(file);
			// No need to check for appendance here, it's a zeroth block
			initializeEncryption();
		}
	}

	/**
	 * fakeFile is stored before initialize runs so that close can delete the placeholder if setup
	 * fails. Any setup error, including LockedException, is logged and reported as
	 * FileNotFoundException.
	 */
	private SGFileOutputStream(File file, boolean append, File fakeFile)
			throws FileNotFoundException
	{
		super(fakeFile);
		this.fakeFile = fakeFile;

		try
		{
			initialize(file, append);
		}
		catch (Exception e)
		{
			AppLogger.e(TAG, "Exception while initializing encryption", e);
			try
			{
				this.close();
			}
			catch (IOException e1)
			{
			}
			throw new FileNotFoundException();
		}
	}

	/**
	 * Behaves like the append constructor with append set to false.
	 */
	private SGFileOutputStream(File file, File fakeFile)
			throws FileNotFoundException
	{
		super(fakeFile);
		this.fakeFile = fakeFile;
		try
		{
			initialize(file, false);
		}
		catch (Exception e)
		{
			AppLogger.e(TAG, "Exception while initializing encryption", e);
			try
			{
				this.close();
			}
			catch (IOException e1)
			{
			}
			throw new FileNotFoundException();
		}
	}

	/**
	 * The superclass gets an unopened descriptor and fakeFile stays null, so close deletes nothing.
	 * Setup failures here are only logged.
	 */
	private SGFileOutputStream(FileDescriptor fd, FileDescriptor fakeFd)
	{
		super(fakeFd);
		try
		{
			delegate = new FileOutputStream(fd);
			initializeEncryption();
		}
		catch (Exception e)
		{
			AppLogger.e(TAG, "Exception while initializing encryption", e);
			try
			{
				this.close();
			}
			catch (IOException e1)
			{
			}
		}
	}

	/**
	 * Name-based variant: the path string is wrapped in a File before setup.
	 */
	private SGFileOutputStream(String name, boolean append, File fakeFile)
			throws FileNotFoundException
	{
		super(fakeFile);
		this.fakeFile = fakeFile;
		try
		{
			initialize(new File(name), append);
		}
		catch (Exception e)
		{
			AppLogger.e(TAG, "Exception while initializing encryption", e);
			try
			{
				this.close();
			}
			catch (IOException e1)
			{
			}
			throw new FileNotFoundException();
		}
	}

	private SGFileOutputStream(String name, File fakeFile)
			throws FileNotFoundException
	{
		super(fakeFile);
		this.fakeFile = fakeFile;
		try
		{
			initialize(new File(name), false);
		}
		catch (Exception e)
		{
			AppLogger.e(TAG, "Exception while initializing encryption", e);
			try
			{
				this.close();
			}
			catch (IOException e1)
			{
			}
			throw new FileNotFoundException();
		}
	}

	/**
	 * All three write overloads go through encryptedOS. If setup failed in the descriptor
	 * constructor, encryptedOS is null, and the resulting exception is reported as an IOException.
	 */
	@Override
	public void write(byte[] buffer, int byteOffset, int byteCount)
			throws IOException
	{
		try
		{
			encryptedOS.write(buffer, byteOffset, byteCount);
		}
		catch (Exception e)
		{
			AppLogger.e(TAG, "Exception while writing", e);
			throw new IOException(e);
		}
	}

	@Override
	public void write(byte[] buffer) throws IOException
	{
		try
		{
			encryptedOS.write(buffer);
		}
		catch (Exception e)
		{
			AppLogger.e(TAG, "Exception while writing", e);
			throw new IOException(e);
		}
	}

	@Override
	public void write(int oneByte) throws IOException
	{
		try
		{
			encryptedOS.write(oneByte);
		}
		catch (Exception e)
		{
			AppLogger.e(TAG, "Exception while writing", e);
			throw new IOException(e);
		}
	}

	/**
	 * encryptedOS is flushed and closed before the placeholder is released, so any data it
	 * buffered is written out. Setting it to null makes a second close skip this step.
	 */
	@Override
	public void close() throws IOException
	{
		try
		{
			if (encryptedOS != null)
			{
				encryptedOS.flush();
				encryptedOS.close();
				encryptedOS = null;
			}
			
			super.close();
			
			if (fakeFile != null)
			{
				fakeFile.delete();
			}
		}
		catch (Exception e)
		{
			AppLogger.e(TAG, "Exception while closing", e);
			throw new IOException(e);
		}
	}

	/**
	 * Flushes the encrypting stream first, because super.flush only reaches the placeholder.
	 */
	@Override
	public void flush() throws IOException
	{
		try
		{
			if(encryptedOS != null)
			{
				encryptedOS.flush();
			}
			
			super.flush();
		}
		catch (Exception e)
		{
			AppLogger.e(TAG, "Exception while flushing", e);
			throw new IOException(e);
		}
	}
}
