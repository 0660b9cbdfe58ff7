/*
 * InputStreamReader over the decrypting stream that SGFileInputStream.create returns for a name,
 * descriptor or File, keeping a back-reference to its owning SGFileReader. No charset is given, so
 * decoding uses the platform default.
 */
package com.teldelio.safeguard.fs;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;

class SGFileReaderActual extends InputStreamReader {
	final SGFileReader owner;

	public SGFileReaderActual(SGFileReader owner, String name)
			throws FileNotFoundException {
		super(SGFileInputStream.create(name));
		this.owner = owner;
	}

	public SGFileReaderActual(SGFileReader owner, FileDescriptor fd) {
		super(SGFileInputStream.create(fd));
		this.owner = owner;
	}
	
	public SGFileReaderActual(SGFileReader owner, File file) {
		super(SGFileInputStream.create(file));
		this.owner = owner;
	}
}
