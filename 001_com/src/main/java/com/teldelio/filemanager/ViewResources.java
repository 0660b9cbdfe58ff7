/*
 * Public compile-time int constants named after views, including detail-table rows, action buttons
 * and pass-code fields. FileItemView passes four of them (icon, text, info and
 * filelist_item_layout) to findViewById to locate the parts of an inflated row. Each of those four
 * must match an id inside the filelist_item layout, or the lookup returns null.
 */
package com.teldelio.filemanager;

public final class ViewResources
{
    public static final int TableLayout1 = 2131624377;
    public static final int TableRow01 = 2131624385;
    public static final int TableRow02 = 2131624379;
    public static final int TableRow03 = 2131624388;
    public static final int TableRow04 = 2131624391;
    public static final int action_multiselect = 2131624535;
    public static final int action_normal = 2131624533;
    public static final int button_compress_zip = 2131624539;
    public static final int button_copy = 2131624537;
    public static final int button_delete = 2131624538;
    public static final int button_move = 2131624536;
    public static final int button_pick = 2131624534;
    public static final int button_send = 2131624540;
    public static final int button_send_okay = 2131624541;
    public static final int check_icon_select = 2131624542;
    public static final int confirmPassCodeEdit = 2131624250;
    public static final int details_hidden_text = 2131624389;
    public static final int details_hidden_value = 2131624390;
    public static final int details_lastmodified_text = 2131624392;
    public static final int details_lastmodified_value = 2131624393;
    public static final int details_permissions_text = 2131624386;
    public static final int details_permissions_value = 2131624387;
    public static final int details_size_text = 2131624383;
    public static final int details_size_value = 2131624384;
    public static final int details_type_text = 2131624380;
    public static final int details_type_value = 2131624381;
    public static final int directory_buttons = 2131624532;
    public static final int empty = 2131624187;
    public static final int empty_text = 2131624543;
    /**
     * FileItemView looks this up as the row's inner LinearLayout. Its margins change with gallery
     * mode, and its parent receives the selection background.
     */
    public static final int filelist_item_layout = 2131624545;
    public static final int filename = 2131624395;
    public static final int filenametext = 2131624394;
    public static final int foldername = 2131624397;
    public static final int foldernametext = 2131624396;
    /**
     * FileItemView looks this up as the row's ImageView, which shows icons and thumbnails and
     * takes the selection colour filter.
     */
    public static final int icon = 2131624087;
    public static final int imageView1 = 2131624125;
    /**
     * FileItemView looks this up as the TextView that shows the item's path.
     */
    public static final int info = 2131624167;
    public static final int passCodeEdit = 2131624248;
    public static final int scan_progress = 2131624544;
    public static final int set_pass_code_button = 2131624251;
    public static final int showagaincheckbox = 2131624398;
    public static final int tableRow1 = 2131624382;
    /**
     * FileItemView looks this up as the TextView that shows the item's name.
     */
    public static final int text = 2131624313;
    public static final int textView1 = 2131624249;
    public static final int textView2 = 2131624247;
    public static final int textView3 = 2131624378;
    public static final int yunanzhaoimgview = 2131624581;
}
