package com.teldelio.safeguard.fs;

import java.io.IOException;

/**
 * The secure file store is locked: the file-system key is not loaded.
 */
public class LockedException extends IOException {

	private static final long serialVersionUID = 1L;

	public LockedException() {
		super("secure file store is locked");
	}
}
