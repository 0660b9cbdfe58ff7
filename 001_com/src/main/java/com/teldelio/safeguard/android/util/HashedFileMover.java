/*
 * Works on directory trees whose entry names are hashed, using PathTransform.getUnhashedName to
 * compare or rebuild plain names. findFileByName searches depth-first for a file whose unhashed
 * name matches a key. moveDirectoryHashed mirrors a source tree into a destination: it creates
 * folders under unhashed names and hands each file to moveFileHashed, which copies the bytes to
 * the hashed form of the destination path and then deletes the source. Errors are logged or
 * printed per entry and never propagate, so one bad entry does not stop the walk.
 */
package com.teldelio.safeguard.android.util;

import com.teldelio.safeguard.AppLogger;
import com.teldelio.safeguard.fs.PathTransform;
import com.teldelio.safeguard.fs.SGFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class HashedFileMover {

    public HashedFileMover() {

    }

    /**
     * The match ignores case and returns the first hit in listing order. Subdirectories are
     * searched recursively, a hit there stops the loop, and null means nothing matched.
     */
    public File findFileByName(String fileNameKey, File currentDirectory) {
        File currentHash = null;
        for (File file : currentDirectory.listFiles()) {
            try {
                String fileName = PathTransform.getUnhashedName(file.getName());
                if (file.isFile()) {
                    if (fileName.equalsIgnoreCase(fileNameKey)) {
                        return file;
                    }
                } else if (file.isDirectory()) {
                    currentHash = findFileByName(fileNameKey, file);
                    if (currentHash != null) {
                        break;
                    }
                } else {
                    AppLogger.error("PrintFileSystem", "error");
                }
            } catch (Exception e) {
                AppLogger.error("PrintFileSystem", "exception");
            }
        }
        return currentHash;
    }

    public void moveFileHashed(File file, File targetDirectory) {
        try {
            File dest = SGFile.get(targetDirectory.getAbsolutePath(), PathTransform.getUnhashedName(file.getName()));
            // An existing destination leaves the source untouched, so moving the same file twice
            // neither overwrites nor deletes anything.
            if (!dest.exists()) {
                dest.createNewFile();
                String[] split = dest.getAbsolutePath().split("/");
                InputStream is;
                is = new FileInputStream(file);
                OutputStream os;
                // The content goes to the hashed path derived from dest, not to the plain-named
                // file created above.
                os = new FileOutputStream(PathTransform.getHashedFile(dest));


                byte[] buffer = new byte[1024];
                int length;
                // The file is copied in 1 KB chunks until read returns -1 at end of stream.
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }

                is.close();
                os.close();
                // The source is deleted only when the copy and both closes finished without an
                // exception.
                file.delete();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void moveDirectoryHashed(File destinationDir, File sourceDir) {

        // Each subdirectory is created under its unhashed name if it is missing and then filled
        // recursively; files are placed directly in destinationDir.
        for (File current : sourceDir.listFiles()) {
            try {
                if (current.isDirectory()) {
                    File dest = SGFile.get(destinationDir, PathTransform.getUnhashedName(current.getName()));
                    if (!dest.exists()) {
                        dest.mkdir();
                    }
                    moveDirectoryHashed(dest, current);
                } else {
                    moveFileHashed(current, destinationDir);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
