package com.teldelio.safeguard.util;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

public class FileUtilities {

    /** Infers a MIME type from the file name when the given one is missing or generic. */
    public static String inferMimeType(final String filename, String mimetype) {

        String extension = getFilenameExtension(filename);
        boolean plainText = "text/plain".equalsIgnoreCase(mimetype);

        // Special case rfc822.
        if ("eml".equals(extension)) {
            return "message/rfc822";
        }

        // some files can come through with undefined filetype 
        if (plainText || "application/octet-stream".equalsIgnoreCase(mimetype) || TextUtils.isEmpty(mimetype)) {
            if (!TextUtils.isEmpty(extension)) {
                String extensionMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                if (TextUtils.isEmpty(extensionMimeType)) {
                    // Keeps text/plain when the extension is unknown, so text is not relabelled as
                    // application/<ext>.
                    if (!plainText) {
                        mimetype = "application/" + extension;
                    }
                } else {
                    mimetype = extensionMimeType;
                }
            } else {
                // With no extension, the type is cleared so the defaults below apply.
                mimetype = null;
            }
        }

        if (TextUtils.isEmpty(mimetype)) {
            if (plainText) {
                mimetype = "text/plain";
            } else {
                mimetype = "application/octet-stream";
            }
        }
        return mimetype.toLowerCase();
    }

    /** @param filename the file name
     * @return the lower-case file extension ("a.txt" -> "txt"), or null if there is none. */
    public static String getFilenameExtension(final String filename) {

        if (TextUtils.isEmpty(filename)) {
            return null;
        }
        int extidx = filename.lastIndexOf('.');
        // Rejects a leading or trailing dot, so ".bashrc" and "a." both yield null.
        if (extidx > 0 && extidx < filename.length() - 1) {
            return filename.substring(extidx + 1).toLowerCase();
        }
        return null;
    }

}
