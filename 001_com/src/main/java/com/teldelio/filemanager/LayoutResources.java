/*
 * Public int constants named after layouts; filelist_item is the one FileItemView inflates for
 * each row.
 */
package com.teldelio.filemanager;

public final class LayoutResources
{
    public static final int dialog_details = 2130968730;
    public static final int dialog_new_file = 2130968731;
    public static final int dialog_new_folder = 2130968732;
    public static final int dialog_warning = 2130968733;
    public static final int filelist = 2130968777;
    public static final int filelist_item = 2130968778;
    public static final int image_view = 2130968808;
    public static final int newpassword = 2130968852;
}
