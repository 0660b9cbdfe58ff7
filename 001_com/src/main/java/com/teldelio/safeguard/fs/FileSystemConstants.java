package com.teldelio.safeguard.fs;

/**
 * Logical folders of the secure file store, below SGEnvironment's external storage directory.
 */
public final class FileSystemConstants {

	public static final String DOCUMENTS_PATH = SGEnvironment.EXTERNAL_STORAGE_PATH + "/Documents";
	public static final String PHOTOS_PATH = SGEnvironment.EXTERNAL_STORAGE_PATH + "/Photos";

	private FileSystemConstants() {
	}
}
