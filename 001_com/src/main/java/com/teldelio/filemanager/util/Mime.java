package com.teldelio.filemanager.util;

import android.webkit.MimeTypeMap;

import com.teldelio.safeguard.util.FileUtilities;

/**
 * MIME types of files, from their extension.
 */
public class Mime
{
	/** The MIME type for the file name's extension, or null when there is none or it is unknown. */
	public String getMimeType(final String fileName)
	{
		final String extension = FileUtilities.getFilenameExtension(fileName);
		return (extension == null) ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
	}
}
