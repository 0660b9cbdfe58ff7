/*
 * Helpers for file names and media type. One picks a file name that does not clash in a folder by
 * adding a numeric suffix; the other classifies names as images from the MIME type their extension
 * maps to.
 */
package com.teldelio.safeguard.android.utils;

import android.webkit.MimeTypeMap;

import com.teldelio.safeguard.fs.SGFile;

import java.io.File;

public class FileManagerUtils {

    public static final String FOLDER_DELIMITER = "/";
    
    public static final String IMAGE_MIME_TYPE = "image";

    private static final int DUPLICATE_FILE_MAX_COUNT = 99;

    public static final String FILENAME_EXTENSION_DELIMITER = ".";

    /**
     * The suffix goes before the last dot, and at the end for names without a dot. For example, if
     * report.pdf and report-1.pdf both exist, the result is report-2.pdf.
     */
    public static String getNextFileName(String pathFileName, String fileName) {
        int counter = 0;
        int extensionIndex = fileName.lastIndexOf(FILENAME_EXTENSION_DELIMITER);
        String strippedFileName = extensionIndex == -1 ? fileName : fileName.substring(0, extensionIndex);
        String extension = extensionIndex == -1 ? "" : fileName.substring(extensionIndex);
        String newFileName = strippedFileName + extension;
        while (SGFile.get(pathFileName + FOLDER_DELIMITER + newFileName).exists()) {
            counter++;
            newFileName = strippedFileName + "-" + counter + extension;

            // Candidates run up to -99; if that one exists too, the counter reaches 100 and the
            // original fileName is returned unchanged, even though it exists.
            if (counter > DUPLICATE_FILE_MAX_COUNT) {
                break;
            }
        }

        return counter <= DUPLICATE_FILE_MAX_COUNT ? newFileName : fileName;
    }

    public static boolean isImage(File file) {
        return isImage(file.getName());
    }

    /**
     * The extension is lowercased without its dot and looked up in the platform MIME map; any type
     * containing "image", such as image/png, counts.
     */
    public static boolean isImage(String filename) {
        String fileExtension = PolarisUtils.getFileExtension(filename);
        MimeTypeMap mimeTypeMapSingleton = MimeTypeMap.getSingleton();
        String mimeTypeFromExtension = mimeTypeMapSingleton.getMimeTypeFromExtension(fileExtension);

        return mimeTypeFromExtension != null && mimeTypeFromExtension.contains(IMAGE_MIME_TYPE);
    }

}
