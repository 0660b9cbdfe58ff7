/*
 * Moves image files once out of the documents tree into the photos folder, guarded by an
 * "imagesMigrated" flag in the app's shared preferences. migrate runs migratePictures only while
 * the flag is false and sets the flag only when every image moved, so a partial failure is tried
 * again on the next call. The walk first deletes the thumbnail cache, then recursively renames
 * images to new names under PHOTOS_PATH, and deletes folders left empty along the way.
 */
package com.teldelio.safeguard.android.util;

import static com.teldelio.safeguard.fs.FileSystemConstants.DOCUMENTS_PATH;
import static com.teldelio.safeguard.fs.FileSystemConstants.PHOTOS_PATH;

import android.content.Context;
import android.content.SharedPreferences;

import com.teldelio.safeguard.AppLogger;
import com.teldelio.safeguard.android.utils.FileManagerUtils;
import com.teldelio.safeguard.fs.SGContext;
import com.teldelio.safeguard.fs.SGFile;

import java.io.File;

public class ImageMigrator {

    public static void migrate(final Context context) {
        SharedPreferences sharedPrefs = SGContext.getSharedPreferences(context.getPackageName(), 0);
        if (!sharedPrefs.getBoolean("imagesMigrated", false)) {
            if (migratePictures()) {
                AppLogger.info("ImageMigrator", "Picture migration complete!");
                sharedPrefs.edit().putBoolean("imagesMigrated", true).apply();
            } else {
                AppLogger.error("ImageMigrator", "Picture migration FAILED!");
            }
        }
    }

    private static boolean migratePictures() {
        AppLogger.info("ImageMigrator", "Starting picture migration!");
        boolean result;

        File photosDir = SGFile.get(PHOTOS_PATH);
        if (!photosDir.exists()) {
            photosDir.mkdirs();
        }

        File rootFolder = SGFile.get(DOCUMENTS_PATH);
        if (!rootFolder.exists()) {
            // A missing documents folder means there is nothing to move, which counts as success
            // so that the flag gets set.
            result = true;
        } else {
            deleteThumbnailCache();
            result = moveImages(rootFolder);
        }
        return result;
    }

    private static boolean moveImages(File folder) {
        boolean result = true;

        if (folder.isDirectory()) {
            File[] directoryListing = folder.listFiles();
            for (File child : directoryListing) {
                // The recursive call sits before the && so that every child is still visited after
                // a failure, while result stays false once any move fails.
                result = moveImages(child) && result;
            }

            // A folder, including the documents root, is deleted only if it is empty after its
            // children are processed, so folders holding non-image files remain.
            if (folder.list().length == 0) {
                folder.delete();
            }
        } else if (FileManagerUtils.isImage(folder)) {
            File dest = SGFile.get(PHOTOS_PATH, FileManagerUtils.getNextFileName(PHOTOS_PATH, folder.getName()));
            // The destination name comes from getNextFileName for PHOTOS_PATH, and a false return
            // from renameTo counts as a failed move.
            result = folder.renameTo(dest);
        }
        return result;
    }

    private static void deleteThumbnailCache() {
        // The cache is removed before the walk so that its thumbnail images are not moved into the
        // photos folder.
        File thumbnails = SGFile.get(DOCUMENTS_PATH, "Images/.thumbnails");
        if (thumbnails.exists()) {
            deleteRecursively(thumbnails);
        }
    }

    private static void deleteRecursively(File f) {
        // Children are removed first because File.delete fails on a non-empty directory.
        if (f.isDirectory()) {
            for (File c : f.listFiles()) {
                deleteRecursively(c);
            }
            f.delete();
        } else {
            f.delete();
        }
    }
}
