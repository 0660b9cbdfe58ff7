package com.teldelio.safeguard.fs;

import android.util.Base64;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * Maps logical paths of the secure file store to the files that hold them. Every logical path
 * lives below the encrypted root (in the container's files directory), each of its components
 * renamed reversibly; a path below the root keeps only the part after the root. Names are mapped
 * without the key, so a path can be resolved while the store is locked.
 */
public final class PathTransform {

	private static final String ROOT = "sgfs";
	private static final int NAME_FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

	private PathTransform() {
	}

	public static File getEncryptedFSRoot() {
		return new File(SGContext.getApplicationContext().getFilesDir(), ROOT);
	}

	/**
	 * Files in the app's cache directory are scratch space outside the store and stay plain.
	 */
	public static boolean allowUnencryptedAccess(File file) {
		String cache = SGContext.getApplicationContext().getCacheDir().getAbsolutePath();
		String path = file.getAbsoluteFile().toPath().normalize().toString();
		return path.equals(cache) || path.startsWith(cache + File.separator);
	}

	public static boolean allowUnencryptedAccess(String path) {
		return allowUnencryptedAccess(new File(path));
	}

	public static File getHashedFile(File file) {
		File root = getEncryptedFSRoot();
		String path = file.getAbsoluteFile().toPath().normalize().toString();
		String rootPath = root.getAbsolutePath();
		if (path.equals(rootPath)) {
			return root;
		}
		String relative = path.startsWith(rootPath + File.separator) ? path.substring(rootPath.length() + 1) : path;
		File hashed = root;
		for (String name : relative.split(File.separator)) {
			if (name.length() > 0) {
				hashed = new File(hashed, getHashedName(name));
			}
		}
		return hashed;
	}

	public static String getHashedPath(String path) {
		return getHashedFile(new File(path)).getPath();
	}

	static String getHashedName(String name) {
		return Base64.encodeToString(name.getBytes(StandardCharsets.UTF_8), NAME_FLAGS);
	}

	/**
	 * The logical name of one stored path component; IllegalArgumentException for a name that the
	 * store did not make.
	 */
	public static String getUnhashedName(String hashedName) {
		return new String(Base64.decode(hashedName, NAME_FLAGS), StandardCharsets.UTF_8);
	}
}
