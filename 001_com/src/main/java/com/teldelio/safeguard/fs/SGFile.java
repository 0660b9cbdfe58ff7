package com.teldelio.safeguard.fs;

import com.teldelio.safeguard.SZSecurityLibFactory;
import com.teldelio.safeguard.proxy.OpensslAesUtility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.spec.SecretKeySpec;

/**
 * A file of the secure file store. It holds the logical path; the file operations act on the
 * stored file that PathTransform maps it to, and names read back are logical names again.
 */
public class SGFile extends File {

	private static final long serialVersionUID = 1L;
	private static final int BLOCK_SIZE = 16;
	private static final SecureRandom random = new SecureRandom();

	protected SGFile(String path) {
		super(path);
	}

	public static SGFile get(String path) {
		return new SGFile(path);
	}

	public static SGFile get(File parent, String child) {
		return new SGFile(new File(parent, child).getPath());
	}

	public static SGFile get(String parent, String child) {
		return new SGFile(new File(parent, child).getPath());
	}

	/**
	 * An empty new file in the store's temporary folder.
	 */
	public static SGFile createTempFile(String prefix, String suffix) throws IOException {
		SGFile dir = get(PathTransform.getEncryptedFSRoot(), "tmp");
		dir.mkdirs();
		while (true) {
			SGFile file = get(dir, prefix + Long.toString(random.nextLong() & Long.MAX_VALUE)
					+ (suffix == null ? ".tmp" : suffix));
			if (file.createNewFile()) {
				return file;
			}
		}
	}

	private File stored() {
		return PathTransform.getHashedFile(this);
	}

	@Override
	public boolean exists() {
		return stored().exists();
	}

	@Override
	public boolean isFile() {
		return stored().isFile();
	}

	@Override
	public boolean isDirectory() {
		return stored().isDirectory();
	}

	@Override
	public boolean canRead() {
		return stored().canRead();
	}

	@Override
	public boolean canWrite() {
		return stored().canWrite();
	}

	@Override
	public long lastModified() {
		return stored().lastModified();
	}

	@Override
	public boolean delete() {
		return stored().delete();
	}

	@Override
	public boolean mkdir() {
		return stored().mkdir();
	}

	@Override
	public boolean mkdirs() {
		return stored().mkdirs();
	}

	@Override
	public boolean createNewFile() throws IOException {
		return stored().createNewFile();
	}

	@Override
	public boolean renameTo(File dest) {
		return stored().renameTo(PathTransform.getHashedFile(dest));
	}

	@Override
	public SGFile getParentFile() {
		String parent = getParent();
		return parent == null ? null : new SGFile(parent);
	}

	@Override
	public String[] list() {
		String[] names = stored().list();
		if (names == null) {
			return null;
		}
		List<String> result = new ArrayList<String>();
		for (String name : names) {
			try {
				result.add(PathTransform.getUnhashedName(name));
			} catch (IllegalArgumentException e) {
				// not a file of the store
			}
		}
		return result.toArray(new String[result.size()]);
	}

	@Override
	public SGFile[] listFiles() {
		return listFiles((FilenameFilter) null);
	}

	@Override
	public SGFile[] listFiles(FilenameFilter filter) {
		String[] names = list();
		if (names == null) {
			return null;
		}
		List<SGFile> result = new ArrayList<SGFile>();
		for (String name : names) {
			if (filter == null || filter.accept(this, name)) {
				result.add(get(this, name));
			}
		}
		return result.toArray(new SGFile[result.size()]);
	}

	@Override
	public SGFile[] listFiles(FileFilter filter) {
		SGFile[] files = listFiles((FilenameFilter) null);
		if (files == null || filter == null) {
			return files;
		}
		List<SGFile> result = new ArrayList<SGFile>();
		for (SGFile file : files) {
			if (filter.accept(file)) {
				result.add(file);
			}
		}
		return result.toArray(new SGFile[result.size()]);
	}

	/**
	 * The plain length: the stored file is a 16-byte IV followed by the AES-CBC ciphertext, whose
	 * last block, decrypted with the block before it as IV, gives the padding. 0 while the store is
	 * locked or for a file that does not hold a whole cipher text.
	 */
	@Override
	public long length() {
		File stored = stored();
		long length = stored.length();
		SecretKeySpec key = SZSecurityLibFactory.getSqlCipherManager().getFilesystemKey();
		if (key == null || length < 2 * BLOCK_SIZE || length % BLOCK_SIZE != 0) {
			return 0;
		}
		try {
			RandomAccessFile raf = new RandomAccessFile(stored, "r");
			byte[] iv = new byte[BLOCK_SIZE];
			byte[] block = new byte[BLOCK_SIZE];
			try {
				raf.seek(length - 2 * BLOCK_SIZE);
				raf.readFully(iv);
				raf.readFully(block);
			} finally {
				raf.close();
			}
			InputStream in = new OpensslAesUtility(key, iv).decrypt(new ByteArrayInputStream(block));
			ByteArrayOutputStream tail = new ByteArrayOutputStream(BLOCK_SIZE);
			int b;
			while ((b = in.read()) != -1) {
				tail.write(b);
			}
			in.close();
			return length - 2 * BLOCK_SIZE + tail.size();
		} catch (IOException e) {
			return 0;
		}
	}
}
