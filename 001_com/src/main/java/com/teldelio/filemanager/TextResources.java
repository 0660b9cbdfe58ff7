package com.teldelio.filemanager;

import com.teldelio.safeguard.android.R;

/**
 * The file manager's strings (its R$string, like the other holders). These names are in no given R
 * class, so they have ids of their own from the app's resources.
 */
public final class TextResources
{
    public static final int deleting_files = R.string.deleting_files;
    public static final int folder_deleted = R.string.folder_deleted;
    public static final int file_deleted = R.string.file_deleted;
    public static final int error_deleting_folder = R.string.error_deleting_folder;
    public static final int error_deleting_child_file = R.string.error_deleting_child_file;
    public static final int error_deleting_file = R.string.error_deleting_file;
}
