package com.teldelio.filemanager.util;

import com.teldelio.safeguard.fs.SGFile;

import java.io.File;

/**
 * File helpers of the file manager, whose folders are all in the secure file store.
 */
public class FileUtils
{
	/** The file of that name in the folder, as a file of the secure store. */
	public static File getFile(final File dir, final String name)
	{
		return SGFile.get(dir, name);
	}
}
