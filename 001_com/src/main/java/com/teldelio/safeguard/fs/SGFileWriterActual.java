/*
 * OutputStreamWriter over the stream that SGFileOutputStream.create returns for each kind of
 * target. Characters are encoded with the platform default charset and then encrypted, or written
 * plainly for paths PathTransform allows. The append flag is passed through, and owner keeps a
 * back-reference to the SGFileWriter.
 */
package com.teldelio.safeguard.fs;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.OutputStreamWriter;

class SGFileWriterActual extends OutputStreamWriter {
	final SGFileWriter owner;

	SGFileWriterActual(SGFileWriter owner, File file, boolean append)
			throws FileNotFoundException {
		super(SGFileOutputStream.create(file, append));
		this.owner = owner;
	}

	SGFileWriterActual(SGFileWriter owner, File file) throws FileNotFoundException {
		super(SGFileOutputStream.create(file));
		this.owner = owner;
	}
	
	SGFileWriterActual(SGFileWriter owner, FileDescriptor fd)  {
		super(SGFileOutputStream.create(fd));
		this.owner = owner;
	}
	
	SGFileWriterActual(SGFileWriter owner, String name, boolean append) throws FileNotFoundException  {
		super(SGFileOutputStream.create(name, append));
		this.owner = owner;
	}
	
	SGFileWriterActual(SGFileWriter owner, String name) throws FileNotFoundException  {
		super(SGFileOutputStream.create(name));
		this.owner = owner;
	}	
}
